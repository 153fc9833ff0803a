// Stand-in for Minecraft 1.12's Container (the 1.16 container.Container extends it): slots, merging and clicks.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	public List<ItemStack> field_75153_a = new ArrayList<>();
	public int field_75152_c;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		field_75153_a.add(ItemStack.field_190927_a);
		return slot;
	}

	public Slot func_75139_a(int index) {
		return field_75151_b.get(index);
	}

	public abstract boolean func_75145_c(EntityPlayer player);

	/** Notes which slots changed since the last call (the real game sends them to the client). */
	public void func_75142_b() {
		for (int i = 0; i < field_75151_b.size(); i++) {
			ItemStack now = field_75151_b.get(i).func_75211_c();
			if (!ItemStack.func_77989_b(field_75153_a.get(i), now)) field_75153_a.set(i, now.func_77946_l());
		}
	}

	/** Shift-click: the base moves nothing. */
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		return ItemStack.field_190927_a;
	}

	public void func_75134_a(EntityPlayer player) {
		ItemStack carried = player.field_71071_by.func_70445_o();
		if (!carried.func_190926_b()) {
			player.field_71071_by.func_70441_a(carried);
			player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		}
	}

	/**
	 * Merges the stack into slots [start, end): first onto equal stacks, then into the first empty slot,
	 * from the end when reverse is set; honours isItemValid and the slot limits. Returns whether
	 * anything moved; the stack's count is reduced by what moved.
	 */
	protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		if (stack.func_77985_e()) {
			for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				ItemStack have = slot.func_75211_c();
				if (!have.func_190926_b() && ItemStack.func_185132_d(stack, have)) {
					int max = Math.min(slot.func_178170_b(have), stack.func_77976_d());
					int total = have.func_190916_E() + stack.func_190916_E();
					if (total <= max) {
						stack.func_190920_e(0);
						have.func_190920_e(total);
						slot.func_75218_e();
						moved = true;
					} else if (have.func_190916_E() < max) {
						stack.func_190918_g(max - have.func_190916_E());
						have.func_190920_e(max);
						slot.func_75218_e();
						moved = true;
					}
				}
			}
		}
		if (!stack.func_190926_b()) {
			for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1) {
				Slot slot = field_75151_b.get(i);
				if (!slot.func_75216_d() && slot.func_75214_a(stack)) {
					int max = slot.func_178170_b(stack);
					slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), max)));
					moved = true;
					break;
				}
			}
		}
		return moved;
	}

	/**
	 * A player's click on a slot. PICKUP: left button (0) takes, places, merges or swaps the whole
	 * stack with the one the player carries; right button (1) takes half or places one.
	 * QUICK_MOVE: shift-click, calling func_82846_b until it moves nothing (empty or, from older code, null).
	 */
	public ItemStack func_184996_a(int slotId, int button, ClickType type, EntityPlayer player) {
		net.minecraft.entity.player.InventoryPlayer inv = player.field_71071_by;
		if (slotId < 0 || slotId >= field_75151_b.size()) return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			ItemStack result = ItemStack.field_190927_a;
			for (ItemStack moved = func_82846_b(player, slotId); moved != null && !moved.func_190926_b(); moved = func_82846_b(player, slotId)) {
				result = moved.func_77946_l();
				if (!slot.func_75216_d() || !ItemStack.func_179545_c(slot.func_75211_c(), moved)) break;
			}
			func_75142_b();
			return result;
		}
		ItemStack have = slot.func_75211_c();
		ItemStack carried = inv.func_70445_o();
		if (carried.func_190926_b()) {
			if (!have.func_190926_b() && slot.func_82869_a(player)) {
				int n = button == 0 ? have.func_190916_E() : (have.func_190916_E() + 1) / 2;
				ItemStack taken = slot.func_75209_a(n);
				inv.func_70437_b(taken);
				slot.func_190901_a(player, taken);
			}
		} else if (slot.func_75214_a(carried)) {
			if (have.func_190926_b()) {
				int n = Math.min(button == 0 ? carried.func_190916_E() : 1, slot.func_178170_b(carried));
				slot.func_75215_d(carried.func_77979_a(n));
			} else if (ItemStack.func_185132_d(carried, have)) {
				int n = Math.min(button == 0 ? carried.func_190916_E() : 1, slot.func_178170_b(have) - have.func_190916_E());
				if (n > 0) {
					carried.func_190918_g(n);
					have.func_190917_f(n);
					slot.func_75218_e();
				}
			} else if (carried.func_190916_E() <= slot.func_178170_b(carried) && slot.func_82869_a(player)) {
				slot.func_75215_d(carried);
				inv.func_70437_b(have);
			}
		}
		if (inv.func_70445_o().func_190926_b()) inv.func_70437_b(ItemStack.field_190927_a);
		func_75142_b();
		return inv.func_70445_o();
	}
}
