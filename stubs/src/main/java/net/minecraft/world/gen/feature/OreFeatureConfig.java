// Stand-in for Minecraft's 1.16 OreFeatureConfig: which blocks an ore replaces, the ore state and the vein size.
package net.minecraft.world.gen.feature;

import java.util.function.Predicate;
import net.minecraft.block.BlockState;

public class OreFeatureConfig {
	public final FillerBlockType field_202441_a;
	public final BlockState field_202443_c;
	public final int field_202442_b;

	public OreFeatureConfig(FillerBlockType target, BlockState state, int size) { this.field_202441_a = target; this.field_202443_c = state; this.field_202442_b = size; }

	/** What an ore may replace. */
	public static final class FillerBlockType {
		public static final FillerBlockType field_241882_a = new FillerBlockType(s -> s.func_177230_c() == net.minecraft.block.Blocks.field_150348_b);
		private final Predicate<BlockState> test;

		private FillerBlockType(Predicate<BlockState> test) { this.test = test; }

		public boolean test(BlockState state) { return test.test(state); }
	}
}
