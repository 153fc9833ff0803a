/*
 * Places the mod's ores as chunks are populated. generate picks a branch by dimension id and
 * passes block coordinates (chunk index times 16). Only the overworld branch places anything: it
 * walks six ore blocks and reads each one's enable flag, cluster count, cluster size and height
 * range from MainClass lists at the same index.
 */
package com.dorlaro.omegacraft.Utilities.WorldGen;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkGenerator;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.fml.common.Loader;

public class oreGen implements IWorldGenerator {

	private void generateEnd(World world, Random rand, int chunkX, int chunkZ) {

	}
	
	private void generateSurface(World world, Random rand, int chunkX, int chunkZ) {
		if(MainClass.tsonOreOverride && Loader.isModLoaded("cavecraft")) return;
		// order matches the indices of the ore config lists in MainClass
		ArrayList<EBlocks> ores = new ArrayList();
		ores.add(EBlocks.ORE_COPPER);
		ores.add(EBlocks.ORE_TIN);
		ores.add(EBlocks.ORE_LEAD);
		ores.add(EBlocks.ORE_SILVER);
		ores.add(EBlocks.ORE_ALUMINIUM);
		ores.add(EBlocks.ORE_MAGMITE);
		
		for(int i = 0; i < ores.size(); i++) {
			if(MainClass.oresToGenerate.get(i)) {
				for(int k = 0; k < MainClass.clustersPerChunk.get(i); k++) {
					// chunkX is already a block coordinate here, so this picks one of the 16
					// columns inside the chunk.
					int x1 = chunkX + rand.nextInt(16);
					// The height runs from oreMinHeight to one below oreMaxHeight, so 10 and 40
					// give 10 to 39; if the max is not above the min, nextInt throws.
					int y1 = rand.nextInt(MainClass.oreMaxHeight.get(i) - MainClass.oreMinHeight.get(i)) + MainClass.oreMinHeight.get(i);
					int z1 = chunkZ + rand.nextInt(16);
					(new WorldGenMinable(ores.get(i).getBlock().func_176223_P(), MainClass.clusterSize.get(i))).func_180709_b(world, rand, new BlockPos(x1, y1, z1));
				}
			}
		}
	}
	
	private void generateNether(World world, Random rand, int chunkX, int chunkZ) {
		
	}

	@Override
	public void generate(Random random, int chunkX, int chunkZ, World world,
			IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

		// Any dimension other than -1, 0 or 1 falls through the switch and gets no ores.
		switch (world.field_73011_w.getDimension()) {
		case -1:
			generateNether(world, random, chunkX * 16, chunkZ * 16);
			break;
		case 0:
			this.generateSurface(world,random, chunkX * 16, chunkZ * 16);
			break;
		case 1:
			generateEnd(world,random, chunkX * 16, chunkZ * 16);
			break;
		}
	}

}
