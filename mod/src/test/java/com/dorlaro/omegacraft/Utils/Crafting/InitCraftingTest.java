/*
 * Provides crush, a helper also used by RecipeLoaderTest. It places a basic crusher at y 13,
 * charges it, opens it as the player, puts the input in slot 0 of the open container, ticks the
 * world and returns that container. The test checks that the built-in recipe turns one copper ore
 * into 2 dirty copper dust.
 */
package com.dorlaro.omegacraft.Utils.Crafting;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ContentTest;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.ModTest;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.energy.CapabilityEnergy;

import org.junit.Test;

public class InitCraftingTest extends ModTest
{
	/** A basic crusher, given energy and one input in slot 0 by the player, ticked until idle; returns the container. */
	public static net.minecraft.inventory.Container crush(int x, ItemStack input, int ticks)
	{
		BlockPos pos = new BlockPos(x, 13, 0);
		TileEntity te = ContentTest.place(new ItemStack(EBlocks.BASIC_CRUSHER.getBlock()), pos);
		// Offers 100000 energy through the top side's capability with simulate false. The machine
		// keeps only as much as its storage accepts.
		te.getCapability(CapabilityEnergy.ENERGY, Direction.UP).orElse(null).receiveEnergy(100000, false);
		// This must come before the slot is set: until the block is used, the player's open
		// container is not the crusher's.
		host.world.func_180495_p(pos).func_177230_c().func_225533_a_(host.world.func_180495_p(pos), host.world, pos, host.player, Hand.MAIN_HAND, null);
		host.player.field_71070_bA.func_75139_a(0).func_75215_d(input);
		for (int i = 0; i < ticks; i++)
			host.world.func_72835_b();
		// The player's open container is returned rather than the tile entity; callers read slot 0
		// as input and slots 1 and 2 as outputs.
		return host.player.field_71070_bA;
	}

	@Test
	public void builtInTagRecipeCrushesAnOreIntoItsDirtyDust()
	{
		net.minecraft.inventory.Container c = crush(2300, new ItemStack(EBlocks.ORE_COPPER.getBlock()), 400);
		assertTrue(c.func_75139_a(0).func_75211_c().func_190926_b());
		ItemStack out = c.func_75139_a(1).func_75211_c();
		assertSame(EItems.DIRTY_DUST_COPPER.getItem(), out.func_77973_b());
		assertEquals(2, out.func_190916_E());
	}
}
