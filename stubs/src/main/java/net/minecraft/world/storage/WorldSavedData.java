// Stand-in for Minecraft's 1.16 WorldSavedData (named data kept with a world, saved as NBT).
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	private final String name;
	private boolean dirty;

	public WorldSavedData(String name) { this.name = name; }

	public abstract void func_76184_a(CompoundNBT nbt);
	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	public void func_76185_a() { dirty = true; }
	public void func_76186_a(boolean dirty) { this.dirty = dirty; }
	public boolean func_76188_b() { return dirty; }
}
