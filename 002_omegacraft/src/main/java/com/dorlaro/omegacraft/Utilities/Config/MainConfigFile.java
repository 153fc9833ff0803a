/*
 * Reads the mod's Forge configuration at startup, adding any missing entries with their defaults,
 * and copies the values into static fields of other classes. Six ore sections each append one
 * value to each of five parallel lists on MainClass, always in the order copper, tin, lead,
 * silver, aluminium, magmite, so index i of every list describes the same ore. Code that reads
 * those lists depends on that order. It also sets one cosmetic flag and two balance values on
 * SoilTE and GeneratorTE. The path recorded in configFileName is later used by RecipeLoader, so
 * init must run before RecipeLoader.init.
 */
package com.dorlaro.omegacraft.Utilities.Config;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil.SoilTE;
import com.dorlaro.omegacraft.MainClass;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class MainConfigFile {
	/**
	 * Holds the absolute path of the file passed to init, taken before the file is renamed. It
	 * stays empty until init runs.
	 */
	public static String configFileName = "";

	public static void init(File configFile) {

		configFileName = configFile.getAbsolutePath();
		// Every occurrence of "omegacraft" in the full path is replaced, so
		// ".../config/omegacraft.cfg" is read from ".../config/Omega Craft.cfg".
		configFile = new File(configFileName.replace("omegacraft", "Omega Craft"));

		Configuration config = new Configuration(configFile);

		try {
			// config.get creates an entry with the given default when the key is absent.
			// getBoolean and getInt return their argument when the stored text cannot be parsed.
			config.load();

			// Each append here must be matched by one append to each of the other four lists.
			// Skipping one would shift the indexes of every later ore.
			MainClass.oresToGenerate
					.add(config.get("Copper Ore Gen", "Generate Copper Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
					.add(config.get("Copper Ore Gen", "Ore clusters per Chunk", 12).getInt(12));
			MainClass.clusterSize
					.add(config.get("Copper Ore Gen", "Ore blocks per cluster", 12).getInt(12));
			MainClass.oreMinHeight
					.add(config.get("Copper Ore Gen", "Minimum Y value for ore spawn", 20).getInt(20));
			MainClass.oreMaxHeight
					.add(config.get("Copper Ore Gen", "Maximum Y value for ore spawn", 80).getInt(80));

			MainClass.oresToGenerate
					.add(config.get("Tin Ore Gen", "Generate Tin Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
					.add(config.get("Tin Ore Gen", "Ore clusters per Chunk", 12).getInt(12));
			MainClass.clusterSize
					.add(config.get("Tin Ore Gen", "Ore blocks per cluster", 12).getInt(12));
			MainClass.oreMinHeight
					.add(config.get("Tin Ore Gen", "Minimum Y value for ore spawn", 16).getInt(16));
			MainClass.oreMaxHeight
					.add(config.get("Tin Ore Gen", "Maximum Y value for ore spawn", 72).getInt(72));

			MainClass.oresToGenerate
					.add(config.get("Lead Ore Gen", "Generate Lead Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
					.add(config.get("Lead Ore Gen", "Ore clusters per Chunk", 8).getInt(8));
			MainClass.clusterSize
					.add(config.get("Lead Ore Gen", "Ore blocks per cluster", 8).getInt(8));
			MainClass.oreMinHeight
					.add(config.get("Lead Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight
					.add(config.get("Lead Ore Gen", "Maximum Y value for ore spawn", 36).getInt(36));

			MainClass.oresToGenerate
			.add(config.get("Silver Ore Gen", "Generate Silver Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
		.add(config.get("Silver Ore Gen", "Ore clusters per Chunk", 8).getInt(8));
			MainClass.clusterSize
			.add(config.get("Silver Ore Gen", "Ore blocks per cluster", 8).getInt(8));
			MainClass.oreMinHeight
			.add(config.get("Silver Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight
			.add(config.get("Silver Ore Gen", "Maximum Y value for ore spawn", 36).getInt(36));

			MainClass.oresToGenerate
			.add(config.get("Aluminium Ore Gen", "Generate Aluminium Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
		.add(config.get("Aluminium Ore Gen", "Ore clusters per Chunk", 10).getInt(10));
			MainClass.clusterSize
			.add(config.get("Aluminium Ore Gen", "Ore blocks per cluster", 10).getInt(10));
			MainClass.oreMinHeight
			.add(config.get("Aluminium Ore Gen", "Minimum Y value for ore spawn", 6).getInt(6));
			MainClass.oreMaxHeight
			.add(config.get("Aluminium Ore Gen", "Maximum Y value for ore spawn", 48).getInt(48));

			MainClass.oresToGenerate
			.add(config.get("Magmite Ore Gen", "Generate Magmite Ore", true).getBoolean(true));
			MainClass.clustersPerChunk
		.add(config.get("Magmite Ore Gen", "Ore clusters per Chunk", 4).getInt(4));
			MainClass.clusterSize
			.add(config.get("Magmite Ore Gen", "Ore blocks per cluster", 6).getInt(6));
			MainClass.oreMinHeight
			.add(config.get("Magmite Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight
			.add(config.get("Magmite Ore Gen", "Maximum Y value for ore spawn", 21).getInt(21));
			
			MainClass.usingNewTextures = config.get("Cosmetic", "Using New Minecraft Textures", false).getBoolean(false);
			
			// The value is stored as read; the "1-80" in the key is only label text and is not
			// checked here.
			SoilTE.pwrMulti = config.get("Gameplay Balance", "Powered Soil Power Multiplier (1-80)", 1).getInt(1);
			GeneratorTE.coalTime = config.get("Gameplay Balance", "Coal Generator Burn Speed (Same energy just slower as the value increases)", 1).getInt(1);
			
		} catch (Exception e) {

		} finally {
			// Saving in finally writes out every default that get added. A new file therefore
			// gains those keys even when the empty catch has swallowed an exception part way
			// through.
			config.save();
		}
	}
}
