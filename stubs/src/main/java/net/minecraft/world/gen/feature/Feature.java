// Stand-in for Minecraft's 1.16 Feature (only the ore feature is used).
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Feature<C> {
	public static final Feature<OreFeatureConfig> field_202290_aj = new Feature<>();

	public ConfiguredFeature<C> func_225566_b_(C config) { return new ConfiguredFeature<>(this, config); }

	/** Places up to size ore blocks in a random walk from pos, replacing only what the filler allows. */
	static boolean placeVein(World world, Random rand, BlockPos pos, BlockState ore, int size, OreFeatureConfig.FillerBlockType filler) {
		boolean placed = false;
		BlockPos p = pos;
		for (int i = 0; i < size; i++) {
			if (filler.test(world.func_180495_p(p))) { world.func_180501_a(p, ore, 2); placed = true; }
			p = p.func_177972_a(net.minecraft.util.Direction.func_82600_a(rand.nextInt(6)));
		}
		return placed;
	}

	boolean place(World world, Random rand, BlockPos pos, C config) {
		OreFeatureConfig c = (OreFeatureConfig) config;
		return placeVein(world, rand, pos, c.field_202443_c, c.field_202442_b, c.field_202441_a);
	}
}
