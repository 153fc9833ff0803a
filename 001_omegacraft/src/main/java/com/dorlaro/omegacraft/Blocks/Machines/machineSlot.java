/*
 * Base slot for a machine's ordinary slots, gated on the inverse of te.configOpen. While the flag
 * is set, the slot is inactive, reports no stack and refuses insertion on top of Slot's own check.
 * te holds the same MachineTE passed to the parent constructor, and subclasses add item rules.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class machineSlot extends Slot {

	MachineTE te = null;
	
	public machineSlot(MachineTE inventoryIn, int index,
			int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		te = inventoryIn;
	}

	@Override
	public boolean func_111238_b() {
		return !te.configOpen;
	}
	
	@Override
	public boolean func_75216_d() {
		return super.func_75216_d()&&!te.configOpen;
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		return super.func_75214_a(stack)&&!te.configOpen;
	}

	@Nullable
	@Override
	public ItemStack func_75211_c() {
		if (te.configOpen) return null;
		return super.func_75211_c();
	}
}
