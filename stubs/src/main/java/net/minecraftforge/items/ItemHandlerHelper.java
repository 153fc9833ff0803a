// Stand-in for Forge's ItemHandlerHelper: the stack comparisons the handlers below rely on.
package net.minecraftforge.items;

import java.util.Objects;

import net.minecraft.item.ItemStack;

public final class ItemHandlerHelper {
	private ItemHandlerHelper() {}

	/** Same item, same meta and same tag: the two may share one slot. */
	public static boolean canItemStacksStack(ItemStack a, ItemStack b) {
		if (a.func_190926_b() || b.func_190926_b() || a.func_77973_b() != b.func_77973_b()) return false;
		return a.func_77960_j() == b.func_77960_j() && Objects.equals(a.func_77978_p(), b.func_77978_p());
	}

	public static ItemStack copyStackWithSize(ItemStack stack, int size) {
		if (size <= 0) return ItemStack.field_190927_a;
		ItemStack copy = stack.func_77946_l();
		copy.func_190920_e(size);
		return copy;
	}
}
