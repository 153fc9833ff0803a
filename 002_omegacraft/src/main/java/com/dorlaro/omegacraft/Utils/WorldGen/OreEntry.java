/*
 * Stores world-generation settings for six ores. preInit creates the entries with default numbers
 * and a null block state. init then fills each state from EBlocks by list position and replaces
 * the enabled flag and numbers with MainConfig.MAIN values at the same index. So preInit must run
 * before init, and the config lists need matching order and at least as many entries.
 */
package com.dorlaro.omegacraft.Utils.WorldGen;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;

public class OreEntry
{
	/**
	 * The constructor appends to this list, so an entry's index is its creation order.
	 */
	public static List<OreEntry> ores = new ArrayList<OreEntry>();
	public static void preInit()
	{
		// The arguments are name, state, enabled, perChunk, perCluster, min and max. For example,
		// Copper has 12 per chunk, 12 per cluster, min 20 and max 80.
		new OreEntry("Copper", null, true, 12, 12, 20, 80);
		new OreEntry("Tin", null, true, 12, 12, 16, 72);
		new OreEntry("Lead", null, true, 8, 8, 0, 36);
		new OreEntry("Silver", null, true, 8, 8, 0, 36);
		new OreEntry("Aluminum", null, true, 10, 10, 6, 48);
		new OreEntry("Magmite", null, true, 6, 6, 0, 21);
	}
	public static void init()
	{
		// These indices assume preInit's order: 0 is Copper, up to 5, which is Magmite.
		ores.get(0).state = EBlocks.ORE_COPPER.getBlock().func_176223_P();
		ores.get(1).state = EBlocks.ORE_TIN.getBlock().func_176223_P();
		ores.get(2).state = EBlocks.ORE_LEAD.getBlock().func_176223_P();
		ores.get(3).state = EBlocks.ORE_SILVER.getBlock().func_176223_P();
		ores.get(4).state = EBlocks.ORE_ALUMINUM.getBlock().func_176223_P();
		ores.get(5).state = EBlocks.ORE_MAGMITE.getBlock().func_176223_P();
		
		for(int i = 0; i < ores.size(); i++)
		{
			OreEntry o = ores.get(i);
			MainConfig.MainCfgFile config = MainConfig.MAIN;
			o.enabled = config.enabled.get(i).get();
			o.perCluster = config.perClusters.get(i).get();
			o.perChunk = config.perChunks.get(i).get();
			o.min = config.mins.get(i).get();
			o.max = config.maxs.get(i).get();
		}
	}
	
	public String name;
	public BlockState state;
	public int perChunk, perCluster;
	public int min, max;
	public boolean enabled;	
	/**
	 * Constructing an entry also registers it in ores; note that perChunk comes before perCluster
	 * in the argument order.
	 */
	public OreEntry(String name, BlockState state, boolean enabled, int perChunk, int perCluster, int min, int max)
	{
		this.name = name;
		this.state = state;
		this.enabled = enabled;
		this.perChunk = perChunk;
		this.perCluster = perCluster;
		this.min = min;
		this.max = max;
		
		ores.add(this);
	}
}
