// Stand-in for Forge's 1.12 SidedInvWrapper: the slots of one face of an ISidedInventory, honouring canInsert/canExtract.
package net.minecraftforge.items.wrapper;

import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * Forge's SidedInvWrapper compares wrappers by inventory and face in equals and hashCode; this
 * stub keeps Object's identity equality, so two wrappers of one face differ.
 */
public class SidedInvWrapper implements IItemHandlerModifiable {
	private final ISidedInventory inv;
	private final EnumFacing side;

	public SidedInvWrapper(ISidedInventory inv, EnumFacing side) {
		this.inv = inv;
		this.side = side;
	}

	private int slot(int i) {
		int[] slots = inv.func_180463_a(side);
		return i < slots.length ? slots[i] : -1;
	}

	@Override
	public int getSlots() { return inv.func_180463_a(side).length; }

	@Override
	public ItemStack getStackInSlot(int i) {
		int s = slot(i);
		return s == -1 ? ItemStack.field_190927_a : inv.func_70301_a(s);
	}

	@Override
	public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
		int s = slot(i);
		if (s == -1 || stack.func_190926_b() || !inv.func_180462_a(s, stack, side)) return stack;
		return InvWrapper.insert(inv, s, stack, simulate);
	}

	@Override
	public ItemStack extractItem(int i, int amount, boolean simulate) {
		int s = slot(i);
		if (s == -1 || amount == 0) return ItemStack.field_190927_a;
		ItemStack existing = inv.func_70301_a(s);
		if (existing.func_190926_b() || !inv.func_180461_b(s, existing, side)) return ItemStack.field_190927_a;
		return InvWrapper.extract(inv, s, amount, simulate);
	}

	@Override
	public int getSlotLimit(int i) { return inv.func_70297_j_(); }

	@Override
	public boolean isItemValid(int i, ItemStack stack) {
		int s = slot(i);
		return s != -1 && inv.func_94041_b(s, stack);
	}

	@Override
	public void setStackInSlot(int i, ItemStack stack) {
		int s = slot(i);
		if (s != -1) inv.func_70299_a(s, stack);
	}
}
