package com.dorlaro.omegacraft.Blocks;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;

/**
 * A block tinted per model layer; ClientInit binds getColor as its block colour handler.
 */
public interface IColoredBlock {

	int getColor(BlockState state, IBlockReader world, @Nullable BlockPos pos, int layer);
}
