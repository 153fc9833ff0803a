/*
 * machineSlot that also accepts only Items.field_151131_as. A null stack is refused before the
 * base check runs, and the configOpen gating comes from machineSlot, so stacks are refused while
 * the flag is set.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import javax.annotation.Nullable;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class machineFluidSlot extends machineSlot {

	public machineFluidSlot(MachineTE inventoryIn, int index,
			int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		if (stack==null) return false;
		return super.func_75214_a(stack)&&stack.func_77973_b().equals(Items.field_151131_as);
	}
}
