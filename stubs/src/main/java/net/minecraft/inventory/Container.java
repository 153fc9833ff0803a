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
}
