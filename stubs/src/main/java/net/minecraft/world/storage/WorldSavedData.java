// Stand-in for Minecraft's 1.16 WorldSavedData (named data kept with a world, read and written as NBT by the project).
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	public WorldSavedData(String name) { }

	public abstract void func_76184_a(CompoundNBT nbt);
	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	/** Marks the data changed; nothing saves worlds here, so no mark is kept. */
	public void func_76185_a() { }
}
