// Stand-in for Minecraft 1.12's InventoryPlayer (1.16 PlayerInventory extends it): main, armour and off-hand stacks.
package net.minecraft.entity.player;

import java.util.AbstractList;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	/** Main inventory, 36 stacks (0-8 the hotbar). Read as a list (size()) by 1.12 code and as an array (length) by 1.10 code. */
	public final Stacks field_70462_a = new Stacks(36);
	public final Stacks field_70460_b = new Stacks(4);
	public final Stacks field_184439_c = new Stacks(1);
	public int field_70461_c;
	public final PlayerEntity field_70458_d;

	public InventoryPlayer(PlayerEntity player) {
		this.field_70458_d = player;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	private Stacks part(int[] index) {
		int i = index[0];
		if (i < 36) return field_70462_a;
		index[0] -= 36;
		if (index[0] < 4) return field_70460_b;
		index[0] -= 4;
		return index[0] < 1 ? field_184439_c : null;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		int[] i = { index };
		Stacks s = index < 0 ? null : part(i);
		return s == null ? ItemStack.field_190927_a : s.get(i[0]);
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		return func_70301_a(index).func_77979_a(count);
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack s = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return s;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		int[] i = { index };
		Stacks s = index < 0 ? null : part(i);
		if (s != null) s.set(i[0], stack);
	}

	/**
	 * Does nothing here, while Minecraft counts each change.
	 */
	@Override
	public void func_70296_d() {
	}

	/** A fixed-size list of stacks that also answers {@code length}. */
	public static final class Stacks extends AbstractList<ItemStack> {
		public final int length;
		private final ItemStack[] stacks;

		Stacks(int size) {
			this.length = size;
			this.stacks = new ItemStack[size];
			java.util.Arrays.fill(stacks, ItemStack.field_190927_a);
		}

		@Override
		public ItemStack get(int i) {
			return stacks[i];
		}

		@Override
		public ItemStack set(int i, ItemStack s) {
			ItemStack old = stacks[i];
			// A null stack becomes the empty stack here, whereas Minecraft's NonNullList rejects
			// null.
			stacks[i] = s == null ? ItemStack.field_190927_a : s;
			return old;
		}

		@Override
		public int size() {
			return length;
		}
	}
}
