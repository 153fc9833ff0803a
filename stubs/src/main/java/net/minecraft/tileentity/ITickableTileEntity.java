// Stand-in for Minecraft's 1.16 ITickableTileEntity (a tile entity ticked by the world).
package net.minecraft.tileentity;

public interface ITickableTileEntity {
	void func_73660_a();
}
