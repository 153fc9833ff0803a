// Stand-in for Minecraft's 1.16 BlockRayTraceResult (the block face a player clicked; the project only passes it on).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) { }
}
