// Stand-in for Minecraft's NBTTagCompound (1.12 names; 1.16 CompoundNBT extends it and shares the store).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
	protected final Map<String, Object> map;

	public NBTTagCompound() {
		this(new LinkedHashMap<>());
	}

	NBTTagCompound(Map<String, Object> map) {
		this.map = map;
	}

	private Number num(String key) {
		Object v = map.get(key);
		return v instanceof Number ? (Number) v : 0;
	}

	public void func_74768_a(String key, int value) { map.put(key, value); }
	public int func_74762_e(String key) { return num(key).intValue(); }
	public void func_74774_a(String key, byte value) { map.put(key, value); }
	public byte func_74771_c(String key) { return num(key).byteValue(); }
	public void func_74777_a(String key, short value) { map.put(key, value); }
	public short func_74765_d(String key) { return num(key).shortValue(); }
	public void func_74772_a(String key, long value) { map.put(key, value); }
	public long func_74763_f(String key) { return num(key).longValue(); }
	public void func_74780_a(String key, double value) { map.put(key, value); }
	public double func_74769_h(String key) { return num(key).doubleValue(); }
	public void func_74757_a(String key, boolean value) { map.put(key, (byte) (value ? 1 : 0)); }
	public boolean func_74767_n(String key) { return num(key).byteValue() != 0; }

	/**
	 * A null value removes the key here, while Minecraft's compound rejects a null string with an
	 * exception.
	 */
	public void func_74778_a(String key, String value) {
		if (value == null) map.remove(key); else map.put(key, value);
	}

	public String func_74779_i(String key) {
		Object v = map.get(key);
		return v instanceof String ? (String) v : "";
	}

	public void func_74782_a(String key, NBTBase value) { map.put(key, value); }

	/** 1.16 put: stores the tag and returns the one it replaced. */
	public NBTBase func_218657_a(String key, NBTBase value) {
		// The old value comes back only if it was a nested tag, and a replaced number or string
		// gives null here.
		Object old = map.put(key, value);
		return old instanceof NBTBase ? (NBTBase) old : null;
	}

	/**
	 * A number or string entry gives null here, while Minecraft returns the tag object that wraps
	 * it.
	 */
	public NBTBase func_74781_a(String key) {
		Object v = map.get(key);
		return v instanceof NBTBase ? (NBTBase) v : null;
	}

	public NBTTagCompound func_74775_l(String key) {
		Object v = map.get(key);
		return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
	}

	public NBTTagList func_150295_c(String key, int type) {
		Object v = map.get(key);
		if (v instanceof NBTTagList) {
			NBTTagList l = (NBTTagList) v;
			if (l.func_74745_c() == 0 || l.func_150303_d() == type) return l;
		}
		return new NBTTagList();
	}

	public boolean func_74764_b(String key) { return map.containsKey(key); }

	public boolean func_150297_b(String key, int type) {
		byte t = typeOf(map.get(key));
		return t == type || (type == 99 && t >= 1 && t <= 6);
	}

	public void func_82580_o(String key) { map.remove(key); }

	@Override
	public NBTTagCompound func_74737_b() {
		CompoundNBT c = new CompoundNBT();
		for (Map.Entry<String, Object> e : map.entrySet()) c.map.put(e.getKey(), copyValue(e.getValue()));
		return c;
	}

	@Override
	public byte func_74732_a() { return 10; }

	@Override
	public boolean equals(Object o) {
		return o instanceof NBTTagCompound && map.equals(((NBTTagCompound) o).map);
	}

	@Override
	public int hashCode() { return map.hashCode(); }

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		for (Map.Entry<String, Object> e : map.entrySet()) {
			if (sb.length() > 1) sb.append(',');
			String k = e.getKey();
			sb.append(k.matches("[A-Za-z0-9._+-]+") ? k : quote(k)).append(':').append(write(e.getValue()));
		}
		return sb.append('}').toString();
	}
}
