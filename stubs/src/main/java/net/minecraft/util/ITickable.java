// Stand-in for Minecraft's 1.12 ITickable (a tile entity ticked by the world).
package net.minecraft.util;

public interface ITickable {
	void func_73660_a();
}
