// Stand-in for Minecraft's 1.12 ITileEntityProvider (a block that makes its tile entity).
package net.minecraft.block;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public interface ITileEntityProvider {
	TileEntity func_149915_a(World world, int meta);
}
