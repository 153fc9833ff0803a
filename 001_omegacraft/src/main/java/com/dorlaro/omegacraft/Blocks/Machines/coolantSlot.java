/*
 * Inventory slot that accepts a stack only when the base slot accepts it and its item equals the
 * item of one fixed vanilla block.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import javax.annotation.Nullable;

import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class coolantSlot extends Slot {

	public coolantSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);

	}
	
	@Override
	public boolean func_75214_a(@Nullable ItemStack stack){
		// A null stack is always refused before the item comparison.
		if(stack==null)
			return false;
		return super.func_75214_a(stack)&&stack.func_77973_b().equals(new ItemStack(Blocks.field_150432_aD).func_77973_b());
	}

}
