// Stand-in for Minecraft's NBTTagList (1.12 names).
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	final List<Object> list = new ArrayList<>();

	/**
	 * Any tag is appended here, while Minecraft's list refuses, with a warning, a tag whose type
	 * differs from the list's element type.
	 */
	public void func_74742_a(NBTBase tag) {
		list.add(tag);
	}

	void addValue(Object v) {
		list.add(v);
	}

	public NBTTagCompound func_150305_b(int i) {
		Object v = i >= 0 && i < list.size() ? list.get(i) : null;
		return v instanceof NBTTagCompound ? CompoundNBT.of((NBTTagCompound) v) : new CompoundNBT();
	}

	public int func_74745_c() {
		return list.size();
	}

	public int func_150303_d() {
		return list.isEmpty() ? 0 : typeOf(list.get(0));
	}

	@Override
	public NBTTagList func_74737_b() {
		NBTTagList l = new NBTTagList();
		for (Object o : list) l.list.add(copyValue(o));
		return l;
	}

	@Override
	public byte func_74732_a() { return 9; }

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagList && list.equals(((NBTTagList) o).list);
	}

	@Override
	public int hashCode() { return list.hashCode(); }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("[");
		for (Object o : list) sb.append(sb.length() > 1 ? "," : "").append(write(o));
		return sb.append(']').toString();
	}
}
