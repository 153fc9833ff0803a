/*
 * Reads ore-generation settings from a Forge Configuration file and appends them to five parallel
 * lists on MainClass. Each call adds one entry per ore in a fixed order: copper, tin, lead,
 * silver, aluminium, magmite. So index 2 in every list describes lead. It also sets
 * MainClass.tsonOreOverride. If reading throws, the entries this call appended are dropped and
 * replaced with built-in defaults, so all five lists keep the same length.
 */
package com.dorlaro.omegacraft.Utilities.Config;

import com.dorlaro.omegacraft.MainClass;

import java.io.File;

import net.minecraftforge.common.config.Configuration;

public class mainConfigFile
{
	/**
	 * Each call appends six more entries per list rather than replacing earlier ones, so calling
	 * it twice leaves twelve entries per list, with the second call's values at indexes 6 to 11.
	 */
	public static void init(File configFile)
	{
		// Only the file name is renamed, for example config/omegacraft.cfg becomes config/Omega
		// Craft.cfg; directory names stay as they are.
		configFile = new File(configFile.getAbsoluteFile().getParentFile(), configFile.getName().replace("omegacraft", "Omega Craft"));
		
		Configuration config = new Configuration(configFile);
		// Only the size of oresToGenerate is read, so all five lists must have equal length on
		// entry. The catch block cuts every list back to this index.
		int start = MainClass.oresToGenerate.size();
		
		try
		{
			config.load();
			
			/**
			 * Ore Generation and Options
			 */
			
			MainClass.tsonOreOverride = config.get("Ore Gen", "Disable ore gen if TSON Craft is installed", true).getBoolean(true);
		
			// Each ore block adds exactly one entry to each of the five lists, in the same order.
			// Adding or moving an ore means changing all five calls together and putting its
			// defaults at the same position in the arrays of the catch block.
			MainClass.oresToGenerate.add(config.get("Copper Ore Gen", "Generate Copper Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Copper Ore Gen", "Ore clusters per Chunk", 12).getInt(12));
			MainClass.clusterSize.add(config.get("Copper Ore Gen", "Ore blocks per cluster", 12).getInt(12));
			MainClass.oreMinHeight.add(config.get("Copper Ore Gen", "Minimum Y value for ore spawn", 20).getInt(20));
			MainClass.oreMaxHeight.add(config.get("Copper Ore Gen", "Maximum Y value for ore spawn", 80).getInt(80));
			
			MainClass.oresToGenerate.add(config.get("Tin Ore Gen", "Generate Tin Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Tin Ore Gen", "Ore clusters per Chunk", 12).getInt(12));
			MainClass.clusterSize.add(config.get("Tin Ore Gen", "Ore blocks per cluster", 12).getInt(12));
			MainClass.oreMinHeight.add(config.get("Tin Ore Gen", "Minimum Y value for ore spawn", 16).getInt(16));
			MainClass.oreMaxHeight.add(config.get("Tin Ore Gen", "Maximum Y value for ore spawn", 72).getInt(72));
			
			MainClass.oresToGenerate.add(config.get("Lead Ore Gen", "Generate Lead Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Lead Ore Gen", "Ore clusters per Chunk", 8).getInt(8));
			MainClass.clusterSize.add(config.get("Lead Ore Gen", "Ore blocks per cluster", 8).getInt(8));
			MainClass.oreMinHeight.add(config.get("Lead Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight.add(config.get("Lead Ore Gen", "Maximum Y value for ore spawn", 36).getInt(36));
			
			MainClass.oresToGenerate.add(config.get("Silver Ore Gen", "Generate Silver Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Silver Ore Gen", "Ore clusters per Chunk", 8).getInt(8));
			MainClass.clusterSize.add(config.get("Silver Ore Gen", "Ore blocks per cluster", 8).getInt(8));
			MainClass.oreMinHeight.add(config.get("Silver Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight.add(config.get("Silver Ore Gen", "Maximum Y value for ore spawn", 36).getInt(36));
			
			MainClass.oresToGenerate.add(config.get("Aluminium Ore Gen", "Generate Aluminium Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Aluminium Ore Gen", "Ore clusters per Chunk", 10).getInt(10));
			MainClass.clusterSize.add(config.get("Aluminium Ore Gen", "Ore blocks per cluster", 10).getInt(10));
			MainClass.oreMinHeight.add(config.get("Aluminium Ore Gen", "Minimum Y value for ore spawn", 6).getInt(6));
			MainClass.oreMaxHeight.add(config.get("Aluminium Ore Gen", "Maximum Y value for ore spawn", 48).getInt(48));
			
			MainClass.oresToGenerate.add(config.get("Magmite Ore Gen", "Generate Magmite Ore", true).getBoolean(true));
			MainClass.clustersPerChunk.add(config.get("Magmite Ore Gen", "Ore clusters per Chunk", 4).getInt(4));
			MainClass.clusterSize.add(config.get("Magmite Ore Gen", "Ore blocks per cluster", 6).getInt(6));
			MainClass.oreMinHeight.add(config.get("Magmite Ore Gen", "Minimum Y value for ore spawn", 0).getInt(0));
			MainClass.oreMaxHeight.add(config.get("Magmite Ore Gen", "Maximum Y value for ore spawn", 21).getInt(21));
		}
		
		catch (Exception e)
		{
			// The exception is printed and not rethrown, so a read failure doesn't stop start-up.
			// tsonOreOverride is not reset here, so it keeps its earlier value if the failure came
			// before it was assigned.
			e.printStackTrace();
			// Replace this call's entries with the defaults above so the lists stay parallel.
			int[] perChunk = {12, 12, 8, 8, 10, 4};
			// Index i in each array is the ore at position i in the try block; for example, i = 2
			// gives lead with 8 clusters of 8 blocks between Y 0 and 36.
			int[] blocks = {12, 12, 8, 8, 10, 6};
			int[] minY = {20, 16, 0, 0, 6, 0};
			int[] maxY = {80, 72, 36, 36, 48, 21};
			// subList(start, size).clear() removes only this call's entries, however far the
			// reading got, and leaves earlier entries in place. If reading failed right after
			// tin's cluster count, oresToGenerate and clustersPerChunk hold two new entries and
			// the other three lists one each; all five go back to start.
			MainClass.oresToGenerate.subList(start, MainClass.oresToGenerate.size()).clear();
			MainClass.clustersPerChunk.subList(start, MainClass.clustersPerChunk.size()).clear();
			MainClass.clusterSize.subList(start, MainClass.clusterSize.size()).clear();
			MainClass.oreMinHeight.subList(start, MainClass.oreMinHeight.size()).clear();
			MainClass.oreMaxHeight.subList(start, MainClass.oreMaxHeight.size()).clear();
			// The loop runs six times, once per ore, and switches every ore on here regardless of
			// what the file said.
			for (int i = 0; i < perChunk.length; i++)
			{
				MainClass.oresToGenerate.add(true);
				MainClass.clustersPerChunk.add(perChunk[i]);
				MainClass.clusterSize.add(blocks[i]);
				MainClass.oreMinHeight.add(minY[i]);
				MainClass.oreMaxHeight.add(maxY[i]);
			}
        }
        finally
        {
        	// Runs even when loading threw. Keys that config.get created with their defaults are
        	// therefore written out. The exception is logged, and the lists fall back to the
        	// default settings for every ore.
        	config.save();
        }
	}
}
