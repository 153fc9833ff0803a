// Stand-in for Minecraft's 1.12 WorldGenMinable: places a vein of an ore state into stone.
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class WorldGenMinable {
	private final IBlockState ore;
	private final int count;

	public WorldGenMinable(IBlockState ore, int count) { this.ore = ore; this.count = count; }

	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		return Feature.placeVein(world, rand, pos, (net.minecraft.block.BlockState) ore, count, OreFeatureConfig.FillerBlockType.field_241882_a);
	}
}
