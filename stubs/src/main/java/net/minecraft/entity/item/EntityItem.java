// Stand-in for Minecraft 1.12's EntityItem: a stack lying in the world (1.16 ItemEntity extends it).
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	/** Ticks until the item despawns (Forge). */
	public int lifespan = 6000;
	private ItemStack stack = ItemStack.field_190927_a;
	private int age;
	private int pickupDelay;

	public EntityItem(World world) {
		super(world);
		this.field_70130_N = this.field_70131_O = 0.25F;
	}

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		this(world);
		func_70107_b(x, y, z);
		this.stack = stack;
	}

	public ItemStack func_92059_d() {
		return stack;
	}

	public void func_92058_a(ItemStack stack) {
		this.stack = stack;
	}

	/** No pickup delay. */
	public void func_174869_p() {
		pickupDelay = 0;
	}

	/** Pickup delay back to the default 10 ticks. */
	public void func_174868_q() {
		pickupDelay = 10;
	}

	/** Never picked up. */
	public void func_174871_r() {
		pickupDelay = 32767;
	}

	/** Never despawns. */
	public void func_174873_u() {
		age = -32768;
	}

	public boolean cannotPickup() {
		return pickupDelay > 0;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (pickupDelay > 0 && pickupDelay != 32767) pickupDelay--;
		if (age != -32768 && ++age >= lifespan) field_70128_L = true;
	}
}
