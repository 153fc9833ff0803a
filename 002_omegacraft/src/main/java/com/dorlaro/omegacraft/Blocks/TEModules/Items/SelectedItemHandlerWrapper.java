/*
 * Presents a window of size slots of an ItemStackHandler, starting at offset, as a handler of its
 * own. Each call adds offset to the slot index, so with offset 2, slot 0 here is slot 2 of the
 * module.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class SelectedItemHandlerWrapper implements IItemHandler {
	private int offset;
	private int size;
	private ItemStackHandler module;
	
	public SelectedItemHandlerWrapper(ItemStackHandler module, int offset, int size) {
		this.module = module;
		this.offset = offset;
		this.size = size;
	}

	@Override
	public int getSlots() {
		// Callers are expected to stay within 0 to size-1, since slot i always maps to module slot
		// i + offset.
		return size;
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return module.getStackInSlot(slot + offset);
	}

	@Override
	@Nonnull
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		return module.insertItem(slot + offset, stack, simulate);
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return module.extractItem(slot + offset, amount, simulate);
	}

	@Override
	public int getSlotLimit(int slot) {
		return module.getSlotLimit(slot + offset);
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return module.isItemValid(slot + offset, stack);
	}

}
