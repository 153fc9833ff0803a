/*
 * Covers Gen A utilities inside x 6850-6899. One chunk is filled with stone, the world generators
 * run on it, and the chunk is scanned to count each of the six ores. A tooltip event must drop the
 * enchantment level-0 line. The config init renames the file in its own folder, and the test then
 * restores the shared settings that init changes.
 */
package com.dorlaro.omegacraft.Utilities;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.Config.mainConfigFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

/** Gen A's ore generation, tooltip clean-up and config file (x 6850-6899). */
public class GenAUtilitiesTest extends ModTest
{
	@Test
	public void worldGeneratorPutsGenAOresIntoTheStoneOfANewChunk()
	{
		// 6864 >> 4 = 429, so the chunk covers x 6864 to 6879, inside this test's range.
		int cx = 6864 >> 4, cz = 0;
		// Only y 1 to 79 are filled, so the ores can only form in that band.
		for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 1; y < 80; y++)
			host.world.func_180501_a(new BlockPos(cx * 16 + x, y, cz * 16 + z), Blocks.field_150348_b.func_176223_P(), 2);
		// Seed 7 makes the generation repeat from run to run; the last two arguments are null.
		for (IWorldGenerator g : GameRegistry.WORLD_GENERATORS) g.generate(new Random(7), cx, cz, host.world, null, null);
		List<Block> ores = new ArrayList<>();
		for (EBlocks o : new EBlocks[] {EBlocks.ORE_COPPER, EBlocks.ORE_TIN, EBlocks.ORE_LEAD, EBlocks.ORE_SILVER, EBlocks.ORE_ALUMINIUM, EBlocks.ORE_MAGMITE})
			ores.add(o.getBlock());
		// found[i] counts the ore at position i of ores, so index 5 is magmite.
		int[] found = new int[6];
		int magmiteAbove21 = 0;
		for (int x = 0; x < 16; x++) for (int z = 0; z < 16; z++) for (int y = 1; y < 80; y++) {
			BlockPos p = new BlockPos(cx * 16 + x, y, cz * 16 + z);
			int i = ores.indexOf(host.world.func_180495_p(p).func_177230_c());
			if (i >= 0) found[i]++;
			// Any magmite above y 24, which is 21 plus 3, is counted as out of range.
			if (i == 5 && y > 21 + 3) magmiteAbove21++;
			// Each scanned block is cleared so the chunk is empty again for other tests.
			host.world.func_180501_a(p, Blocks.field_150350_a.func_176223_P(), 2);
		}
		for (int i = 0; i < 6; i++) assertTrue(Arrays.toString(found), found[i] > 0);
		assertEquals(0, magmiteAbove21);
	}

	@Test
	public void tooltipLosesTheFirstEnchantmentLevelZeroLine()
	{
		List<String> lines = new ArrayList<>(Arrays.asList("Wrench", "Unbreaking enchantment.level.0", "X:1 Y:2 Z:3"));
		MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(new ItemStack(EItems.CAVE_WRENCH.getItem()), lines));
		// Only the level-0 line goes; the lines before and after it keep their order.
		assertEquals(Arrays.asList("Wrench", "X:1 Y:2 Z:3"), lines);
	}

	@Test
	public void configFileIsRenamedButStaysInItsFolder()
	{
		// The override flag is saved because init can change it.
		boolean tson = MainClass.tsonOreOverride;
		File dir = host.gameDir.resolve("omegacraft-pack/config").toFile();
		try {
			mainConfigFile.init(new File(dir, "omegacraft.cfg"));
			// Init given omegacraft.cfg leaves Omega Craft.cfg in the same folder.
			assertTrue(new File(dir, "Omega Craft.cfg").isFile());
		} finally {
			new File(dir, "Omega Craft.cfg").delete();
			MainClass.tsonOreOverride = tson;
			// Init appends ore entries, so each list is trimmed back to its first 6 to match the
			// generation test and LifecycleTest.
			for (List<?> l : Arrays.asList(MainClass.oresToGenerate, MainClass.clustersPerChunk, MainClass.clusterSize, MainClass.oreMinHeight, MainClass.oreMaxHeight))
				while (l.size() > 6) l.remove(l.size() - 1);
		}
	}
}
