// Stand-in for Minecraft's 1.16 BlockRayTraceResult (the block face a player clicked).
package net.minecraft.util.math;

import net.minecraft.util.Direction;
import net.minecraft.util.math.vector.Vector3d;

public class BlockRayTraceResult {
	private final Vector3d hitVec;
	private final Direction face;
	private final BlockPos pos;
	private final boolean inside;

	public BlockRayTraceResult(Vector3d hitVec, Direction face, BlockPos pos, boolean inside) { this.hitVec = hitVec; this.face = face; this.pos = pos; this.inside = inside; }

	public BlockPos func_216350_a() { return pos; }
	public Direction func_216354_b() { return face; }
}
