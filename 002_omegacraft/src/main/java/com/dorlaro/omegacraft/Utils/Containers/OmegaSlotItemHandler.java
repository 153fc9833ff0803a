package com.dorlaro.omegacraft.Utils.Containers;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

/**
 * Slot over a tile entity's item handler that also asks the tile entity whether a stack may go in
 * (a charge slot, for instance, takes only chargeable items).
 */
public class OmegaSlotItemHandler extends SlotItemHandler {
	protected OmegaContainer<?> container;
	private final int index;

	public OmegaSlotItemHandler(OmegaContainer<?> container, IItemHandler handler, int index, int x, int y) {
		super(handler, index, x, y);
		this.container = container;
		this.index = index;
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		return super.func_75214_a(stack) && container.te.isItemValid(index, stack);
	}
}
