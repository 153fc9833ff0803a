/*
 * Read-only view of one slot in the selected channel's item store, shown only while the
 * VSDContainer is on page 2. The base class gets a null handler; getItemHandler resolves it on
 * each call from vsd.getSelectedChannel(), so the slot follows whichever channel is selected.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class VSD_Slot extends SlotItemHandler {
	VSDContainer vsd;

	public VSD_Slot(VSDContainer vsd, int index, int xPosition, int yPosition) {
		super(null, index, xPosition, yPosition);
		this.vsd = vsd;
	}

	@Override
	public boolean func_111238_b() {
		return vsd.page == 2;
	}

	@Override
	public boolean func_75216_d() {
		return vsd.page == 2 && super.func_75216_d();
	}

	@Override
	@Nonnull
	public ItemStack func_75211_c() {
		if (vsd.page != 2) return ItemStack.field_190927_a;
		return super.func_75211_c();
	}

	/**
	 * Puts, pickups and insertions are all refused, and func_75209_a returns the current stack
	 * without removing anything from the store.
	 */
	@Override
	public void func_75215_d(@Nonnull ItemStack stack) {}

	@Override
	public boolean func_82869_a(PlayerEntity playerIn) {
		return false;
	}

	@Override
	public boolean func_75214_a(@Nonnull ItemStack stack) {
		return false;
	}

	@Override
	@Nonnull
	public ItemStack func_75209_a(int amount) {
		return func_75211_c();
	}

	@Override
	public IItemHandler getItemHandler() {
		return vsd.getSelectedChannel().itemStore;
	}
}
