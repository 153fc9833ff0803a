/*
 * Checks the ore world generation. Nether biomes get no underground ore features, and plains get
 * one feature per OreEntry. It fills a 16 by 16 by 90 block of stone, runs every plains ore
 * feature there with a fixed seed, then scans a wider box. Each of six ores must appear, and its
 * highest y must stay under its entry's max plus a small margin.
 */
package com.dorlaro.omegacraft.Utils.WorldGen;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.ModTest;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

import org.junit.Test;

public class OreGenTest extends ModTest
{
	@Test
	public void overworldBiomesGrowTheConfiguredOresInStoneBelowTheirMaximum()
	{
		assertTrue(host.biomes.get(Biome.Category.NETHER).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).isEmpty());
		List<ConfiguredFeature> ores = host.biomes.get(Biome.Category.PLAINS).getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES);
		assertEquals(OreEntry.ores.size(), ores.size());
		for (int x = 4608; x < 4624; x++)
			for (int z = 0; z < 16; z++)
				for (int y = 0; y < 90; y++) host.world.func_175656_a(new BlockPos(x, y, z), Blocks.field_150348_b.func_176223_P());
		// Seed 4 makes the same veins come out on every run.
		Random rand = new Random(4);
		for (ConfiguredFeature f : ores) f.func_242765_a(host.world, rand, new BlockPos(4608, 0, 0));
		// This order must match OreEntry.ores, because index i ties each block to its max.
		EBlocks[] blocks = {EBlocks.ORE_COPPER, EBlocks.ORE_TIN, EBlocks.ORE_LEAD, EBlocks.ORE_SILVER, EBlocks.ORE_ALUMINUM, EBlocks.ORE_MAGMITE};
		for (int i = 0; i < blocks.length; i++)
		{
			Block ore = blocks[i].getBlock();
			int found = 0, top = -1;
			// The scan covers 8 blocks past each horizontal edge and up to y 99, so ore placed
			// outside the filled area is still counted.
			for (int x = 4600; x < 4632; x++)
				for (int z = -8; z < 24; z++)
					for (int y = 0; y < 100; y++)
						if (host.world.func_180495_p(new BlockPos(x, y, z)).func_177230_c() == ore) { found++; top = Math.max(top, y); }
			assertTrue(blocks[i] + " grew", found > 0);
			// The check allows the top to reach max plus 2. For example, with a max of 40, an ore
			// at y 42 passes and one at y 43 fails.
			assertTrue(blocks[i] + " stays below " + OreEntry.ores.get(i).max, top < OreEntry.ores.get(i).max + 3);
		}
	}
}
