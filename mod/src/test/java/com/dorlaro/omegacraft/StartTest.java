/*
 * Checks the Gen C registration: the numbers of fluids, blocks and items in Forge's registries,
 * and that each registered block, item and source fluid is the very object found under its
 * registry name.
 */
package com.dorlaro.omegacraft;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Fluids.OmegaFluidHolder;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.Test;

public class StartTest extends ModTest
{
	@Test
	public void startRegistersEveryGenCBlockItemAndFluidOnce()
	{
		int fluids = MainClass.registeredFluids.size();
		// Seven fluid holders are expected, which fixes the extra counts below.
		assertEquals(7, fluids);
		// each fluid holder registers its source and flowing fluid, its fluid block and its bucket
		assertEquals(2 * fluids, ForgeRegistries.get(Fluid.class).getValues().size());
		// The block count is the mod's blocks plus one fluid block per holder.
		assertEquals(MainClass.registeredBlocks.size() + fluids, ForgeRegistries.get(Block.class).getValues().size());
		for (Block b : MainClass.registeredBlocks)
			assertSame(b, ForgeRegistries.get(Block.class).getValue(b.getRegistryName()));
		// every block comes with its block item
		assertEquals(MainClass.registeredItems.size() + fluids, ForgeRegistries.get(Item.class).getValues().size());
		for (Item i : MainClass.registeredItems)
			assertSame(i, ForgeRegistries.get(Item.class).getValue(i.getRegistryName()));
		for (OmegaFluidHolder f : MainClass.registeredFluids)
			assertSame(f.getSourceFluid(), ForgeRegistries.get(Fluid.class).getValue(f.getSourceFluid().getRegistryName()));
	}
}
