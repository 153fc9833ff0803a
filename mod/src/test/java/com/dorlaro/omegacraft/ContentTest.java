/*
 * Checks every registered block that has a tile entity: placed from its own block item, it must
 * get a tile entity, and the saved id of that entity must name a registered tile-entity type. The
 * public place helper is shared with other tests so they place blocks the way an item does, which
 * carries item data such as stored energy into the block.
 */
package com.dorlaro.omegacraft;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class ContentTest extends ModTest
{
	/** Places the block of a block item stack as the item would: state for placement, then onBlockPlacedBy. */
	public static TileEntity place(ItemStack stack, BlockPos pos)
	{
		Block b = ((BlockItem) stack.func_77973_b()).func_179223_d();
		BlockState s = b.func_196258_a(new BlockItemUseContext(host.world, host.player, Hand.MAIN_HAND, stack, pos, Direction.UP));
		host.world.func_180501_a(pos, s, 3);
		b.func_180633_a(host.world, pos, s, (net.minecraft.entity.LivingEntity) host.player, stack);
		// Returns null if the block made no tile entity; callers assert on the result.
		return host.world.func_175625_s(pos);
	}

	@Test
	public void eachTileEntityBlockPlacedFromItsItemGetsItsRegisteredTileEntity()
	{
		// x moves one block east for each tested block, so placements never overlap; n counts the
		// blocks tested.
		int x = 2000, n = 0;
		for (Block b : MainClass.registeredBlocks)
		{
			if (!b.hasTileEntity(b.func_176223_P()))
				continue;
			Item item = ForgeRegistries.get(Item.class).getValue(b.getRegistryName());
			// The item under the block's registry name must be a block item for this very block,
			// or place would cast or place the wrong thing.
			assertTrue(b.getRegistryName().toString(), item instanceof BlockItem && ((BlockItem) item).func_179223_d() == b);
			BlockPos pos = new BlockPos(x++, 10, 0);
			TileEntity te = place(new ItemStack(item), pos);
			assertNotNull(b.getRegistryName().toString(), te);
			CompoundNBT saved = host.world.saveTileEntity(pos);
			// The id in the saved tag must resolve in the tile-entity registry.
			assertNotNull(b.getRegistryName().toString(), ForgeRegistries.get(TileEntityType.class).getValue(new ResourceLocation(saved.func_74779_i("id"))));
			host.world.func_175698_g(pos);
			n++;
		}
		// Requiring more than 60 keeps the loop from passing when few or no blocks have tile
		// entities.
		assertTrue(n > 60);
	}
}
