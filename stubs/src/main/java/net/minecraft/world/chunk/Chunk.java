// Stand-in for Minecraft's 1.12 Chunk: a view of one 16x16 column of a world.
package net.minecraft.world.chunk;

import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;

public class Chunk {
	private final World world;
	private final int x, z;

	public Chunk(World world, int x, int z) { this.world = world; this.x = x; this.z = z; }

	public ChunkPos func_76632_l() { return new ChunkPos(x, z); }
	/** Marks the chunk as needing a save; the simulated world saves on request, so nothing is kept. */
	public void func_76630_e() {}
}
