// Stand-in for Minecraft's IInventory (1.12 names; also the 1.16 interface of the same name).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public interface IInventory {
	int func_70302_i_();

	ItemStack func_70301_a(int index);

	ItemStack func_70298_a(int index, int count);

	ItemStack func_70304_b(int index);

	void func_70299_a(int index, ItemStack stack);

	void func_70296_d();

	default boolean func_191420_l() {
		for (int i = 0; i < func_70302_i_(); i++) if (!func_70301_a(i).func_190926_b()) return false;
		return true;
	}

	default int func_70297_j_() { return 64; }
	/**
	 * Any player may use the inventory by default here, whereas Minecraft's interface leaves this
	 * check for each inventory to implement.
	 */
	default boolean func_70300_a(EntityPlayer player) { return true; }
	default void func_174889_b(EntityPlayer player) {}
	default void func_174886_c(EntityPlayer player) {}
	default boolean func_94041_b(int index, ItemStack stack) { return true; }
	default int func_174887_a_(int id) { return 0; }
	default void func_174885_b(int id, int value) {}
	default int func_174890_g() { return 0; }

	default void func_174888_l() {
		for (int i = 0; i < func_70302_i_(); i++) func_70299_a(i, ItemStack.field_190927_a);
	}

	default String func_70005_c_() { return "container"; }
	default boolean func_145818_k_() { return false; }
}
