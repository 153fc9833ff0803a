/*
 * Checks the wrench on a basic crusher. A plain use turns the machine's facing. A sneaking use
 * dismantles it into a single dropped item that keeps its stored energy, and placing that item
 * restores the energy. The wrench helper toggles the player's sneaking around one use of the item.
 */
package com.dorlaro.omegacraft.Items;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;

import org.junit.Test;

public class WrenchItemTest extends ModTest
{
	/**
	 * Sets the player's sneaking from the argument for one use and resets it to false in finally,
	 * so a sneaking use never carries over into later calls or tests.
	 */
	private static ActionResultType wrench(ItemStack wrench, BlockPos pos, boolean sneaking)
	{
		host.player.func_70095_a(sneaking);
		try
		{
			return wrench.func_77973_b().onItemUseFirst(wrench, new ItemUseContext(host.world, host.player, Hand.MAIN_HAND, wrench, pos, Direction.UP));
		}
		finally
		{
			host.player.func_70095_a(false);
		}
	}

	@Test
	public void wrenchRotatesAndDismantlesAMachineKeepingItsEnergy()
	{
		ItemStack wrench = new ItemStack(EItems.WRENCH.getItem());
		BlockPos pos = new BlockPos(2500, 14, 0);
		// Placing through ContentTest gives the crusher its tile entity and energy capability.
		TileEntity te = ContentTest.place(new ItemStack(EBlocks.BASIC_CRUSHER.getBlock()), pos);
		te.getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).receiveEnergy(3000, false);
		Direction facing = host.world.func_180495_p(pos).func_177229_b(MachineBlock.FACING);
		assertEquals(ActionResultType.SUCCESS, wrench(wrench, pos, false));
		// A plain use moves the facing exactly one step from the value read before.
		assertEquals(facing.func_176746_e(), host.world.func_180495_p(pos).func_177229_b(MachineBlock.FACING));

		// The entity count is taken so the drop can be found as the one appended at that index.
		int entities = host.world.getEntities().size();
		wrench(wrench, pos, true);
		// The sneaking use removes the tile entity and adds exactly one entity.
		assertNull(host.world.func_175625_s(pos));
		assertEquals(entities + 1, host.world.getEntities().size());
		Entity e = host.world.getEntities().get(entities);
		ItemStack drop = ((ItemEntity) e).func_92059_d();
		// The drop is taken out of the world's list so it does not stay there for later tests.
		host.world.getEntities().remove(e);
		assertSame(EBlocks.BASIC_CRUSHER.getBlock().func_199767_j(), drop.func_77973_b());
		// The drop keeps the 3000 stored before dismantling, and placing it gives them back to the
		// new block.
		assertEquals(3000, drop.getCapability(CapabilityEnergy.ENERGY).orElse(null).getEnergyStored());
		assertEquals(3000, ContentTest.place(drop, pos).getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).getEnergyStored());
		host.world.func_175698_g(pos);
		assertEquals(ActionResultType.PASS, wrench(wrench, pos, false)); // a block that is no IWrenchable is left alone
	}
}
