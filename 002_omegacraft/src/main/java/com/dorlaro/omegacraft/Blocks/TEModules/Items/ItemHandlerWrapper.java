/*
 * Exposes an ItemStackHandler to one side of a block, passing reads straight through but filtering
 * insertion and extraction. Insertion needs both the side predicate for that slot and the item
 * predicate to pass; extraction needs only the output predicate. A refused insertion returns the
 * whole stack, meaning nothing was taken, and a refused extraction returns the empty stack.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.items.ItemStackHandler;

public class ItemHandlerWrapper implements IItemHandlerModifiable {
	private ItemStackHandler module;
	private IItemHandlerTest inputPredicate;
	private IItemHandlerTest outputPredicate;
	private IItemHandlerTestSlot validItemPredicate;
	private Direction dir;
	
	/**
	 * Accepts any stack in any slot; the four-argument constructor uses it.
	 */
	public static IItemHandlerTestSlot defaultPredicate = (i, s) -> true;

	public ItemHandlerWrapper(ItemStackHandler module, IItemHandlerTest inputPredicate,
			IItemHandlerTest outputPredicate, IItemHandlerTestSlot validItemPredicate, Direction dir) {
		this.module = module;
		this.inputPredicate = inputPredicate;
		this.outputPredicate = outputPredicate;
		this.validItemPredicate = validItemPredicate;
		this.dir = dir;
	}
	
	public ItemHandlerWrapper(ItemStackHandler module, IItemHandlerTest inputPredicate,
			IItemHandlerTest outputPredicate, Direction dir) {
		this(module, inputPredicate, outputPredicate, defaultPredicate, dir);
	}

	@Override
	public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
		// setStackInSlot and isItemValid skip the predicates, so direct writes are not limited by
		// side.
		module.setStackInSlot(slot, stack);
	}

	@Override
	public int getSlots() {
		return module.getSlots();
	}

	@Override
	@Nonnull
	public ItemStack getStackInSlot(int slot) {
		return module.getStackInSlot(slot);
	}

	@Override
	@Nonnull
	public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
		return inputPredicate.test(slot, dir) && validItemPredicate.test(slot, stack)
				? module.insertItem(slot, stack, simulate)
				: stack;
	}

	@Override
	@Nonnull
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		return outputPredicate.test(slot, dir) ? module.extractItem(slot, amount, simulate)
				: ItemStack.field_190927_a;
	}

	@Override
	public int getSlotLimit(int slot) {
		return module.getSlotLimit(slot);
	}

	@Override
	public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
		return module.isItemValid(slot, stack);
	}

}
