/*
 * Slot over an IItemHandler that only reports itself and its contents while the shared
 * VSDContainer is on page 3, and that caps both its own limit and the per-stack limit at one.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class VSD_FilterItemSlot extends SlotItemHandler {
	VSDContainer vsd;

	public VSD_FilterItemSlot(VSDContainer vsd, IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(itemHandler, index, xPosition, yPosition);
		this.vsd = vsd;
	}

	@Override
	public int func_75219_a() {
		return 1;
	}

	@Override
	public int func_178170_b(@Nonnull ItemStack stack) {
		// If the handler would allow 64 of this stack the result is 1, while a handler limit of 0
		// stays 0.
		return Math.min(super.func_178170_b(stack), 1);
	}

	@Override
	public boolean func_111238_b() {
		return vsd.page == 3;
	}

	@Override
	public boolean func_75216_d() {
		return vsd.page == 3 && super.func_75216_d();
	}

	@Override
	@Nonnull
	public ItemStack func_75211_c() {
		if (vsd.page != 3) return ItemStack.field_190927_a;
		return super.func_75211_c();
	}
}
