// Stand-in for Minecraft's Enchantment: one object per numeric id.
package net.minecraft.enchantment;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<>();
	public final int id;

	protected Enchantment(int id) {
		this.id = id;
	}

	/** 1.12 getEnchantmentByID. */
	public static Enchantment func_185262_c(int id) {
		return BY_ID.computeIfAbsent(id, Enchantment::new);
	}
}
