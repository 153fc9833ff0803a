// Stand-in for Minecraft 1.16's CompoundNBT: the 1.12 NBTTagCompound store with 1.16 return types.
package net.minecraft.nbt;

import java.util.LinkedHashMap;

public class CompoundNBT extends NBTTagCompound {
	public CompoundNBT() {
		super(new LinkedHashMap<>());
	}

	private CompoundNBT(NBTTagCompound shared) {
		super(shared.map);
	}

	/** The given tag seen as a CompoundNBT: the same object, or a view sharing its store. */
	public static CompoundNBT of(NBTTagCompound tag) {
		return tag == null ? null : tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT(tag);
	}

	@Override
	public CompoundNBT func_74775_l(String key) {
		return of(super.func_74775_l(key));
	}

	@Override
	public CompoundNBT func_74737_b() {
		return (CompoundNBT) super.func_74737_b();
	}
}
