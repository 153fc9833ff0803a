// Stand-in for Forge's 1.12 InvWrapper: an IItemHandler view of an IInventory.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemHandlerHelper;

public class InvWrapper implements IItemHandlerModifiable {
	private final IInventory inv;

	public InvWrapper(IInventory inv) { this.inv = inv; }

	@Override
	public int getSlots() { return inv.func_70302_i_(); }

	@Override
	public ItemStack getStackInSlot(int slot) { return inv.func_70301_a(slot); }

	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return insert(inv, slot, stack, simulate); }

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) { return extract(inv, slot, amount, simulate); }

	@Override
	public int getSlotLimit(int slot) { return inv.func_70297_j_(); }

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return inv.func_94041_b(slot, stack); }

	@Override
	public void setStackInSlot(int slot, ItemStack stack) { inv.func_70299_a(slot, stack); }

	static ItemStack insert(IInventory inv, int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		ItemStack existing = inv.func_70301_a(slot);
		if (!existing.func_190926_b() && !ItemHandlerHelper.canItemStacksStack(stack, existing)) return stack;
		if (!inv.func_94041_b(slot, stack)) return stack;
		int have = existing.func_190926_b() ? 0 : existing.func_190916_E();
		int room = Math.min(stack.func_77976_d(), inv.func_70297_j_()) - have;
		if (room <= 0) return stack;
		int moved = Math.min(room, stack.func_190916_E());
		if (!simulate) {
			// This stub always stores a fresh copy, whereas Forge stores the caller's own stack
			// when all of it fits into an empty slot.
			inv.func_70299_a(slot, ItemHandlerHelper.copyStackWithSize(stack, have + moved));
			inv.func_70296_d();
		}
		return moved == stack.func_190916_E() ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - moved);
	}

	static ItemStack extract(IInventory inv, int slot, int amount, boolean simulate) {
		if (amount == 0) return ItemStack.field_190927_a;
		ItemStack s = inv.func_70301_a(slot);
		if (s.func_190926_b()) return ItemStack.field_190927_a;
		int n = Math.min(s.func_190916_E(), amount);
		if (simulate) return ItemHandlerHelper.copyStackWithSize(s, n);
		ItemStack taken = inv.func_70298_a(slot, n);
		inv.func_70296_d();
		return taken;
	}
}
