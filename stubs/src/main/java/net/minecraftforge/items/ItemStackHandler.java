// Stand-in for Forge's ItemStackHandler: slot storage with insert, extract and NBT save.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.util.INBTSerializable;

public class ItemStackHandler implements IItemHandler, IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler() { this(1); }

	public ItemStackHandler(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

	public ItemStackHandler(NonNullList<ItemStack> stacks) { this.stacks = stacks; }

	public void setSize(int size) { stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a); }

	@Override
	public void setStackInSlot(int slot, ItemStack stack) {
		stacks.set(slot, stack);
		onContentsChanged(slot);
	}

	@Override
	public int getSlots() { return stacks.size(); }

	@Override
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

	/** Moves as much of the stack into the slot as there is room for (the slot limit or the stack's own maximum, whichever is lower, less what is there); returns the rest. */
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.func_190926_b()) return ItemStack.field_190927_a;
		if (!isItemValid(slot, stack)) return stack;
		ItemStack there = stacks.get(slot);
		boolean empty = there.func_190926_b();
		if (!empty && !ItemHandlerHelper.canItemStacksStack(stack, there)) return stack;
		int room = Math.min(getSlotLimit(slot), stack.func_77976_d()) - (empty ? 0 : there.func_190916_E());
		int moved = Math.min(room, stack.func_190916_E());
		if (moved <= 0) return stack;
		int rest = stack.func_190916_E() - moved;
		if (!simulate) {
			if (empty) stacks.set(slot, rest == 0 ? stack : ItemHandlerHelper.copyStackWithSize(stack, moved));
			else there.func_190920_e(there.func_190916_E() + moved);
			onContentsChanged(slot);
		}
		return rest == 0 ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(stack, rest);
	}

	/** Takes up to amount (never more than one full stack) out of the slot; a simulation changes nothing. */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		if (amount <= 0) return ItemStack.field_190927_a;
		ItemStack there = stacks.get(slot);
		if (there.func_190926_b()) return ItemStack.field_190927_a;
		int taken = Math.min(amount, Math.min(there.func_190916_E(), there.func_77976_d()));
		if (!simulate) {
			int left = there.func_190916_E() - taken;
			stacks.set(slot, left == 0 ? ItemStack.field_190927_a : ItemHandlerHelper.copyStackWithSize(there, left));
			onContentsChanged(slot);
		}
		// Every extraction returns a copy here, whereas Forge hands back the slot's own stack
		// object when a real extraction empties the slot.
		return ItemHandlerHelper.copyStackWithSize(there, taken);
	}

	@Override
	public int getSlotLimit(int slot) { return 64; }

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return true; }

	/**
	 * Slots are saved as an "Items" compound keyed by slot index, whereas Forge writes a list of
	 * compounds that each carry a "Slot" int, a layout Forge's deserializeNBT does not read.
	 */
	@Override
	public CompoundNBT serializeNBT() {
		CompoundNBT items = new CompoundNBT();
		for (int i = 0; i < stacks.size(); i++) {
			if (!stacks.get(i).func_190926_b()) {
				CompoundNBT item = new CompoundNBT();
				stacks.get(i).func_77955_b(item);
				items.func_218657_a(Integer.toString(i), item);
			}
		}
		CompoundNBT nbt = new CompoundNBT();
		nbt.func_218657_a("Items", items);
		nbt.func_74768_a("Size", stacks.size());
		return nbt;
	}

	@Override
	public void deserializeNBT(CompoundNBT nbt) {
		setSize(nbt.func_74764_b("Size") ? nbt.func_74762_e("Size") : stacks.size());
		CompoundNBT items = nbt.func_74775_l("Items");
		for (int i = 0; i < stacks.size(); i++) {
			if (items.func_74764_b(Integer.toString(i))) stacks.set(i, ItemStack.func_199557_a(items.func_74775_l(Integer.toString(i))));
		}
		onLoad();
	}

	protected void onLoad() {}

	protected void onContentsChanged(int slot) {}
}
