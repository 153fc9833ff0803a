/*
 * Inventory slot that works only while the MachineTE's configOpen flag is true. While the flag is
 * false, the slot is disabled, cannot be taken from, rejects every stack and reports itself empty.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Items.Machine.MachineUpgrade;

import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class MachineUpgradeSlot extends Slot{
	
	MachineTE te = null;

	public MachineUpgradeSlot(MachineTE inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
		te = inventoryIn;
	}
	
	@Override
    public boolean func_111238_b() {
        return te.configOpen;
    }
	
	@Override
    public boolean func_75216_d() {
        return super.func_75216_d() && te.configOpen;
    }
	
	@Override
    public boolean func_75214_a(@Nullable ItemStack stack){
        // While open, only MachineUpgrade items are accepted.
        return (stack.func_77973_b() instanceof MachineUpgrade) && te.configOpen;
    }
	
	@Override
    @Nullable
    public ItemStack func_75211_c() {
		// While closed, the empty stack is returned even if the slot holds an item.
		if(!te.configOpen)
			return ItemStack.field_190927_a;
		
    	return super.func_75211_c();
    }
	
	

}
