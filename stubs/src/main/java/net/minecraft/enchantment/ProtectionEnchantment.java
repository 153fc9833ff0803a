// Stand-in for Minecraft 1.16's ProtectionEnchantment (blast protection knock-back reduction).
package net.minecraft.enchantment;

import net.minecraft.entity.LivingEntity;

public class ProtectionEnchantment extends Enchantment {
	private ProtectionEnchantment(int id) {
		super(id);
	}

	/** Blast knock-back after the entity's blast protection; the simulated armour carries none, so it is unchanged. */
	public static double func_92092_a(LivingEntity entity, double knockback) {
		return knockback;
	}
}
