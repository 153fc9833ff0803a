// Stand-in for Minecraft's 1.16 IWorldReader.
package net.minecraft.world;

public interface IWorldReader extends IBlockReader {
	boolean func_201670_d();
}
