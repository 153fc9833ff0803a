// Stand-in for Minecraft's 1.12 IChunkGenerator.
package net.minecraft.world.chunk;

public interface IChunkGenerator {
}
