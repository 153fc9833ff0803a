/*
 * Checks what the Gen A lifecycle sets up once the mod is built: its GUI handler, its five network
 * channels, the renamed config file, ore dictionary names, crusher and crafting recipes, a single
 * ore generator and one registration per block.
 */
package com.dorlaro.omegacraft.Proxy;

import static org.junit.Assert.*;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.ModTest;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.guiHandler;
import com.dorlaro.omegacraft.Utilities.Recipes.crusherRecipe;
import com.dorlaro.omegacraft.Utilities.WorldGen.oreGen;

import java.nio.file.Files;
import java.util.stream.Collectors;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.Test;

public class LifecycleTest extends ModTest
{
	@Test
	public void startRunsGenALifecycleAfterConstruction()
	{
		// The failure message names the mod's class.
		assertTrue(host.mod.getClass().getName(), NetworkRegistry.INSTANCE.getGuiHandler(host.mod) instanceof guiHandler);
		// Only the first word of each channel's string is kept, and the names are joined with
		// commas.
		String channels = SimpleNetworkWrapper.CHANNELS.stream().map(c -> c.toString().split(" ")[0]).collect(Collectors.joining(","));
		for (String c : new String[] {"omegacraftchat", "omegacraft3", "omegacraft4", "omegacraft5", "omegacraftpipe"})
			assertTrue(channels, ("," + channels + ",").contains("," + c + ","));
		assertTrue(Files.isRegularFile(host.configDir.resolve("Omega Craft.cfg")));
		// the config was read once: one entry per ore
		assertEquals(6, MainClass.oresToGenerate.size());
		// The mod's iron dust must be listed under the ore name dustIron.
		assertTrue(OreDictionary.getOres("dustIron").stream().anyMatch(s -> s.func_77973_b() == EItems.DUST_IRON.getItem()));
		assertFalse(crusherRecipe.recipes.isEmpty());
		assertFalse(GameRegistry.RECIPES.isEmpty());
		// Exactly one registered world generator is the mod's ore generator, so a second run of
		// the setup would show up here.
		assertEquals(1, GameRegistry.WORLD_GENERATORS.stream().filter(g -> g instanceof oreGen).count());
		// MainClass.init ran once: every 1.12 block is registered under its own name, with its ItemBlock
		assertEquals(MainClass.blocks.size(), GameRegistry.BLOCKS.size());
	}
}
