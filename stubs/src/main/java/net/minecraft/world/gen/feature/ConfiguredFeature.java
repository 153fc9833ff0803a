// Stand-in for Minecraft's 1.16 ConfiguredFeature: a feature with its config and placement (height range, spread, count).
package net.minecraft.world.gen.feature;

import java.util.Random;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ConfiguredFeature<C> {
	public final Feature<C> field_222737_a;
	public final C field_222738_b;
	private int maxHeight = 256, count = 1;

	public ConfiguredFeature(Feature<C> feature, C config) { this.field_222737_a = feature; this.field_222738_b = config; }

	private ConfiguredFeature<C> copy(int maxHeight, int count) { ConfiguredFeature<C> f = new ConfiguredFeature<>(field_222737_a, field_222738_b); f.maxHeight = maxHeight; f.count = count; return f; }

	/** Height range 0..max-1. */
	public ConfiguredFeature<C> func_242733_d(int max) { return copy(max, count); }
	/** Spread over the chunk's x and z (placement is always spread here). */
	public ConfiguredFeature<C> func_242728_a() { return copy(maxHeight, count); }
	/** Placements per chunk. */
	public ConfiguredFeature<C> func_242731_b(int n) { return copy(maxHeight, n); }

	/** Generates this feature in the chunk whose lowest corner is chunkOrigin. */
	public boolean func_242765_a(World world, Random rand, BlockPos chunkOrigin) {
		boolean any = false;
		for (int i = 0; i < count; i++)
			any |= field_222737_a.place(world, rand, chunkOrigin.func_177982_a(rand.nextInt(16), rand.nextInt(Math.max(1, maxHeight)), rand.nextInt(16)), field_222738_b);
		return any;
	}
}
