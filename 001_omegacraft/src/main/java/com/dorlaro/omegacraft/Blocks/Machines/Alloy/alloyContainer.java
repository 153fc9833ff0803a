/*
 * Builds the alloy machine's slot layout and handles shift-clicks in its window. Machine slots
 * come first: two machineSlots, a redstone slot, two output slots, and speed and energy slots only
 * at upgrade level 2. After them come the 27 main player slots and the 9 hotbar slots. Shift-click
 * moves stacks between the machine group and the player group, but only while the configuration
 * view is closed.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.machineEnergySlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSpeedSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class alloyContainer extends Container {
	public alloyTE te;
	
	public alloyContainer(IInventory playerInv, alloyTE te) {
		this.te = te;
		
		func_75146_a(new machineSlot(te, 0, 42, 16));
		func_75146_a(new machineSlot(te, 1, 82, 16));
		func_75146_a(new machineRedstoneSlot(te, 2, 62, 54));
		func_75146_a(new machineOutputSlot(te, 3, 116, 35));
		func_75146_a(new machineOutputSlot(te, 4, 146, 35));
		if(te.upgradeLevel == 2) {
			func_75146_a(new machineSpeedSlot(te, 5, 92, 36));
			func_75146_a(new machineEnergySlot(te, 6, 92, 56));
		}

		// Main player slots use indices 9 to 35, spaced 18 pixels apart from (8, 84). For example,
		// x 2, y 1 maps to index 20 drawn at (44, 102).
		for(int y = 0; y < 3; ++y) {
            for(int x = 0; x < 9; ++x)
            	func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
        }

        for(int x = 0; x < 9; ++x)
        	func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.func_70300_a(playerIn);
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = null;
	    if (!te.configOpen) {
		    Slot slot = (Slot)this.field_75151_b.get(fromSlot);
	
		    if(slot != null && slot.func_75216_d()) {
		        ItemStack current = slot.func_75211_c();
		        previous = current.func_77946_l();
		
		            // A stack taken from a machine slot merges into the player slots, filling from
		            // the end of the range because the last argument is true.
		            if(fromSlot < this.te.func_70302_i_()) {		
		                try {
		                	if(!this.func_75135_a(current, this.te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + this.te.func_70302_i_(), true)) return null;
		                } catch (Exception e){ e.printStackTrace(); }
		            } else {
		                // A stack from a player slot tries slots 0 to 2 first. It then tries 5 up
		                // to the machine size, but only when the machine has more than five slots,
		                // so output slots 3 and 4 never receive shift-clicked items.
		                if(!this.func_75135_a(current, 0, 3, false) && (this.te.func_70302_i_() <= 5 || !this.func_75135_a(current, 5, this.te.func_70302_i_(), false))) {
		                    return null;
		                }
		            }
		
		        if(current.field_77994_a == 0) {
		            slot.func_75215_d((ItemStack)null);
		        } else {
		            slot.func_75218_e();
		        }
		
		        // An unchanged count means nothing moved, so null is returned.
		        if (current.field_77994_a == previous.field_77994_a) return null;
		
		        slot.func_82870_a(playerIn, current);
		    }
	    }
	    return previous;
	}
	
	@Override
	public void func_75142_b() 
	{
		super.func_75142_b();
	}

}
