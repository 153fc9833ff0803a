package com.dorlaro.omegacraft;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Fluids.OmegaFluidHolder;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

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
		assertEquals(7, fluids);
		// each fluid holder registers its source and flowing fluid, its fluid block and its bucket
		assertEquals(2 * fluids, ForgeRegistries.get(Fluid.class).getValues().size());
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

	@Test
	public void reportListsWhatWasRegistered()
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		host.report(new PrintStream(out));
		String report = out.toString();
		for (String part : new String[] {"1.16 Block: " + (MainClass.registeredBlocks.size() + 7), "TileEntityType: 40", "ContainerType: 24", "JEI 7 categories: 15", "JEI 4 categories: 6", "1.12 GUI handler"})
			assertTrue(part, report.contains(part));
	}
}
