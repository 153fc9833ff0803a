// Stand-in for Minecraft 1.12's Slot (the 1.16 container.Slot extends it): one index of an inventory at a screen position.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;
	public int field_75222_d;
	public int field_75223_e;
	public int field_75221_f;

	public Slot(IInventory inventory, int index, int x, int y) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
		this.field_75223_e = x;
		this.field_75221_f = y;
	}

	public ItemStack func_75211_c() {
		ItemStack s = field_75224_c.func_70301_a(slotIndex);
		return s == null ? ItemStack.field_190927_a : s;
	}

	public boolean func_75216_d() {
		return !func_75211_c().func_190926_b();
	}

	public void func_75215_d(ItemStack stack) {
		field_75224_c.func_70299_a(slotIndex, stack == null ? ItemStack.field_190927_a : stack);
		func_75218_e();
	}

	public void func_75218_e() {
		if (field_75224_c != null) field_75224_c.func_70296_d();
	}

	public boolean func_75214_a(ItemStack stack) {
		return true;
	}

	public int func_75219_a() {
		return field_75224_c.func_70297_j_();
	}

	public int func_178170_b(ItemStack stack) {
		return Math.min(func_75219_a(), stack.func_77976_d());
	}

	public ItemStack func_75209_a(int amount) {
		return field_75224_c.func_70298_a(slotIndex, amount);
	}

	/** Called when a stack taken by shift-click differs in size from the one before (crafting hooks). */
	public void func_75220_a(ItemStack now, ItemStack before) {
		int n = before.func_190916_E() - now.func_190916_E();
		if (n > 0) func_75210_a(before, n);
	}

	protected void func_75210_a(ItemStack stack, int amount) {
	}

	public boolean func_82869_a(EntityPlayer player) {
		return true;
	}

	public ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		func_75218_e();
		return stack;
	}

	/** 1.10 onPickupFromSlot, kept for older callers; same as onTake. */
	public void func_82870_a(EntityPlayer player, ItemStack stack) {
		func_190901_a(player, stack);
	}

	public boolean func_111238_b() {
		return true;
	}
}
