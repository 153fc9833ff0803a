// Stand-in for Minecraft 1.16's LivingEntity: health from the MAX_HEALTH attribute of its type, equipment.
package net.minecraft.entity;

import net.minecraft.block.BlockState;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.HandSide;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private float health;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		this.health = func_110138_aP();
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float h) {
		health = Math.max(0, Math.min(h, func_110138_aP()));
	}

	public void func_70691_i(float amount) {
		if (health > 0) func_70606_j(health + amount);
	}

	public float func_110138_aP() {
		// Minecraft reads the entity's own attribute with its modifiers; here it is only the
		// type's map or the attribute default.
		return (float) AttributeModifierMap.valueFor(func_200600_R(), Attributes.field_233818_a_);
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Damage comes straight off health here, without Minecraft's armour, invulnerability ticks
		// or death handling.
		if (health <= 0 || amount <= 0) return false;
		func_70606_j(health - amount);
		return true;
	}

	public abstract Iterable<ItemStack> func_184193_aE();

	public abstract ItemStack func_184582_a(EquipmentSlotType slot);

	public abstract void func_184201_a(EquipmentSlotType slot, ItemStack stack);

	public abstract HandSide func_184591_cq();

	// ---- hooks the game calls while ticking; plain here ----
	protected void func_145775_I() {}
	protected void func_191955_a(BlockState state) {}
	protected void func_213282_i(double x, double y, double z) {}
	public boolean func_70094_T() { return false; }
	public boolean func_70104_M() { return true; }
	public void func_70623_bb() {}
	public boolean func_70648_aU() { return false; }
	public void func_233627_a_(float strength, double ratioX, double ratioZ) {
		func_70024_g(-ratioX * strength, 0, -ratioZ * strength);
	}
	protected void func_82167_n(Entity other) {}
	public boolean func_241849_j(Entity other) { return true; }
	public IPacket<?> func_213297_N() { return null; }
}
