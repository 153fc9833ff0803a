/*
 * machineSlot that refuses every stack offered to it. Its configOpen gating for showing and taking
 * stacks comes from machineSlot.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class machineOutputSlot extends machineSlot {

	public machineOutputSlot(MachineTE inventoryIn, int index,
			int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	@Override
	public boolean func_75214_a(@Nullable ItemStack stack) {
		return false;
	}
}
