// Stand-in for Minecraft's 1.12 IChunkProvider.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
