// Stand-in for Minecraft's 1.12 IBlockState; every state object is a net.minecraft.block.BlockState.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public interface IBlockState {
	Block func_177230_c();
	<T extends Comparable<T>> T func_177229_b(IProperty<T> property);
	<T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value);
	float func_185887_b(World world, BlockPos pos);
	IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
}
