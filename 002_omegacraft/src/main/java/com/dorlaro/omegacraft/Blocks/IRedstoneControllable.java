package com.dorlaro.omegacraft.Blocks;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A device whose work follows a redstone mode: 0 ignores redstone, 1 runs only while powered, and
 * any other value (2 in the GUIs) runs only while unpowered.
 */
public interface IRedstoneControllable {

	int getRedstoneMode();

	void setRedstoneMode(int mode);

	default boolean canRun(World world, BlockPos pos) {
		int mode = getRedstoneMode();
		if(mode == 0) {
			return true;
		}
		return mode == 1 ? isPowered(world, pos) : !isPowered(world, pos);
	}

	default boolean isPowered(World world, BlockPos pos) {
		return world.func_175640_z(pos);
	}
}
