/*
 * Defines an item-handler slot whose limits are capped at one item, for use as a filter entry.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FilterItemSlot extends SlotItemHandler {

	public FilterItemSlot(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
	}

	public int func_75219_a() {
		return 1;
	}

	/**
	 * Keeps the inherited per-stack limit but never lets it exceed one.
	 */
	public int func_178170_b(@Nonnull ItemStack stack) {
		return Math.min(super.func_178170_b(stack), 1);
	}

}
