// Stand-in for Minecraft's 1.16 BlockState; it implements the 1.12 IBlockState so both eras share one state object.
package net.minecraft.block;

import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.state.StateHolder;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;

public class BlockState extends StateHolder<Block, BlockState> implements IBlockState {
	public BlockState(Block block, Map<IProperty<?>, Comparable<?>> values) { super(block, values); }

	public Block func_177230_c() { return field_235892_c_; }
	public <T extends Comparable<T>, V extends T> BlockState func_177226_a(IProperty<T> property, V value) { return func_206870_a(property, value); }
	public Material func_185904_a() { return field_235892_c_.material; }
	public float func_185887_b(World world, BlockPos pos) { return field_235892_c_.hardness; }
	public float func_185887_b(IBlockReader world, BlockPos pos) { return field_235892_c_.hardness; }
	public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return field_235892_c_.func_176221_a(this, world, pos); }
	public BlockState func_185907_a(Rotation rot) { return field_235892_c_.func_185499_a(this, rot); }
	public boolean isAir(IBlockReader world, BlockPos pos) { return field_235892_c_.isAir(this, world, pos); }
	/**
	 * This reads the block's resistance field directly, so a block that overrides
	 * getExplosionResistance is never asked; Forge's state calls the block's method instead.
	 */
	public float getExplosionResistance(IBlockReader world, BlockPos pos, net.minecraft.world.Explosion explosion) { return field_235892_c_.resistance; }
}
