/*
 * Upgrade slot that is live only while the machine's te.configOpen flag is set: every override
 * tests it, and func_75211_c reports null while the flag is clear. It accepts only the
 * ENERGY_UPGRADE item and refuses a null stack. machineSlot applies the opposite condition, so the
 * two kinds of slot trade places when the flag flips.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class machineEnergySlot extends Slot {

	MachineTE te = null;
	
	public machineEnergySlot(MachineTE inventoryIn, int index,
			int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		te = inventoryIn;
	}

	@Override
	public boolean func_111238_b() {
		return te.configOpen;
	}
	
	@Override
	public boolean func_75216_d() {
		return super.func_75216_d()&&te.configOpen;
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		return stack != null && stack.func_77973_b().equals(EItems.ENERGY_UPGRADE.getItem())&&te.configOpen;
	}

	@Nullable
	@Override
	public ItemStack func_75211_c() {
		if (!te.configOpen) return null;
		return super.func_75211_c();
	}
}
