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
	private boolean despawns = true;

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

	/** Default pickup delay; nothing picks items up here, so the delay is not kept. */
	public void func_174868_q() {
	}

	/** Never picked up; not kept either (see above). */
	public void func_174871_r() {
	}

	/** Never despawns from now on. */
	public void func_174873_u() {
		despawns = false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (despawns && ++age >= lifespan) field_70128_L = true;
	}
}
