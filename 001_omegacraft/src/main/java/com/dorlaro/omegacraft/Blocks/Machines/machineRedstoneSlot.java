/*
 * machineSlot that also accepts only Items.field_151137_ax, the same item machine5Slots lets into
 * its power slot. A null stack is refused before the base check runs.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class machineRedstoneSlot extends machineSlot {

	public machineRedstoneSlot(MachineTE inventoryIn, int index,
			int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		if (stack==null) return false;
		return super.func_75214_a(stack)&&stack.func_77973_b().equals(Items.field_151137_ax);
	}
}
