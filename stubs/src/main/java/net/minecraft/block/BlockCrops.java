// Stand-in for Minecraft's 1.12 BlockCrops (wheat): a crop of ages 0 to 7 that bonemeal and random ticks grow.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.state.IntegerProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockCrops extends Block implements IGrowable {
	public static final IntegerProperty field_176488_a = IntegerProperty.func_177719_a("age", 0, 7);

	public BlockCrops() { super(Material.field_151585_k); }

	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, field_176488_a); }

	/** canGrow: until the last age. */
	@Override public boolean func_176473_a(World world, BlockPos pos, IBlockState state, boolean isClient) { return state.func_177229_b(field_176488_a) < 7; }

	/** grow, as bonemeal does: two to five ages at once. */
	@Override public void func_176474_b(World world, Random rand, BlockPos pos, IBlockState state) { grow(world, pos, state, 2 + rand.nextInt(4)); }

	/** A random tick: one age. */
	@Override public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) { grow(world, pos, state, 1); }

	private void grow(World world, BlockPos pos, IBlockState state, int ages) {
		world.func_180501_a(pos, state.func_177226_a(field_176488_a, Math.min(7, state.func_177229_b(field_176488_a) + ages)), 2);
	}
}
