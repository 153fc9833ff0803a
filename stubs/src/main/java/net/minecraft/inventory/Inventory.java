// Stand-in for Minecraft 1.16's Inventory: a plain list of stacks (used as a recipe input).
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Inventory implements IInventory {
	private final ItemStack[] stacks;

	public Inventory(ItemStack... stacks) {
		this.stacks = new ItemStack[stacks.length];
		for (int i = 0; i < stacks.length; i++) this.stacks[i] = stacks[i] == null ? ItemStack.field_190927_a : stacks[i];
	}

	public Inventory(int size) {
		this(new ItemStack[size]);
	}

	@Override public int func_70302_i_() { return stacks.length; }
	@Override public ItemStack func_70301_a(int i) { return i >= 0 && i < stacks.length ? stacks[i] : ItemStack.field_190927_a; }

	@Override
	public ItemStack func_70298_a(int i, int count) {
		return func_70301_a(i).func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int i) {
		ItemStack s = func_70301_a(i);
		if (i >= 0 && i < stacks.length) stacks[i] = ItemStack.field_190927_a;
		return s;
	}

	@Override public void func_70299_a(int i, ItemStack stack) { stacks[i] = stack == null ? ItemStack.field_190927_a : stack; }
	/**
	 * Does nothing, whereas Minecraft's Inventory tells its listeners about the change here.
	 */
	@Override public void func_70296_d() {}
}
