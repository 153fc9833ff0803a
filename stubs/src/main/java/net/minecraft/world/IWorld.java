// Stand-in for Minecraft's 1.16 IWorld.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
}
