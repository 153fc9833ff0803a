// Stand-in for Minecraft's NBT tag base (1.12 NBTBase, also serving as 1.16 INBT).
package net.minecraft.nbt;

public abstract class NBTBase {
	public abstract NBTBase func_74737_b();

	public abstract byte func_74732_a();

	/**
	 * Entries here are plain boxed values or nested tags rather than Minecraft's tag objects, so
	 * only nested tags get copied.
	 */
	static Object copyValue(Object v) {
		return v instanceof NBTBase ? ((NBTBase) v).func_74737_b() : v;
	}

	static byte typeOf(Object v) {
		if (v instanceof Byte) return 1;
		if (v instanceof Short) return 2;
		if (v instanceof Integer) return 3;
		if (v instanceof Long) return 4;
		if (v instanceof Float) return 5;
		if (v instanceof Double) return 6;
		if (v instanceof String) return 8;
		if (v instanceof NBTBase) return ((NBTBase) v).func_74732_a();
		return 0;
	}

	static String write(Object v) {
		if (v instanceof String) return quote((String) v);
		if (v instanceof Byte) return v + "b";
		if (v instanceof Short) return v + "s";
		if (v instanceof Long) return v + "L";
		if (v instanceof Float) return v + "f";
		if (v instanceof Double) return v + "d";
		return String.valueOf(v);
	}

	static String quote(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
