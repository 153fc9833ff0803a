/*
 * Slot that, on top of the parent's rules, accepts only the magmite, cave magmite and empty fuel
 * rod items.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class RodSlot extends Slot{
	
	public RodSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}
	@Override
    public boolean func_75214_a(@Nullable ItemStack stack){
        // Items are compared with equals against each EItems entry's getItem().
        return super.func_75214_a(stack) && ((stack.func_77973_b().equals(EItems.MAGMITE_FUEL_ROD.getItem())) || (stack.func_77973_b().equals(EItems.EMPTY_FUEL_ROD.getItem())) || (stack.func_77973_b().equals(EItems.CAVE_MAGMITE_FUEL_ROD.getItem())));
    }

}
