/*
 * Builds the slot layout for the combiner screen and handles shift-click transfers between the
 * machine and the player. Machine slots come first: three inputs, two outputs, and speed and
 * energy upgrade slots only at upgrade level 2. The 27 main-inventory slots and the 9 hotbar slots
 * follow. Shift-clicks do nothing while the tile entity's config view is open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.machineEnergySlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSpeedSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class combinerContainer extends Container
{
    public combinerTE te;

    public combinerContainer(IInventory playerInv, combinerTE te)
    {
    	this.te = te;
    	
    	this.func_75146_a(new machineSlot(te, 0, 30, 9));
    	this.func_75146_a(new machineSlot(te, 1, 30, 35));
    	this.func_75146_a(new machineSlot(te, 2, 30, 62));
    	this.func_75146_a(new machineOutputSlot(te, 3, 116, 35));
    	this.func_75146_a(new machineOutputSlot(te, 4, 146, 35));
    	// Because upgrade slots are added only here, player slots start at container index 5 or 7,
    	// depending on the level.
    	if(te.upgradeLevel == 2)
    	{
    		this.func_75146_a(new machineSpeedSlot(te, 5, 92, 36));
    		this.func_75146_a(new machineEnergySlot(te, 6, 92, 56));
    	}
    	
    	for(int y = 0; y < 3; y++)
    	{
    		for(int x = 0; x < 9; x++)
    		{
    			// Player inventory indexes 9 to 35 sit in three rows of 18-pixel cells; indexes 0
    			// to 8, the hotbar, follow in one row at y 142.
    			this.func_75146_a(new Slot(playerInv, x + y*9 + 9, 8 + x*18, 84 + y*18));
    		}
    	}
    	
    	for(int x = 0; x < 9; x++)
		{
    		this.func_75146_a(new Slot(playerInv, x, 8 + x*18, 142));
		}
    }
    
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return te.func_70300_a(playerIn);
    }
    
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
    	ItemStack previous = null;
    	if(!te.configOpen)
    	{
	        Slot slot = this.field_75151_b.get(fromSlot);
	
	        if (slot != null && slot.func_75216_d())
	        {
	            ItemStack current = slot.func_75211_c();
	            previous = current.func_77946_l();
	            // Machine slots move into the player range starting at te.func_70302_i_(). Player
	            // slots move into the machine's inputs 0 to 2 and its upgrade slots, never its outputs.
	            if (fromSlot < te.func_70302_i_())
	            {
	            	try {
	                    // The end index adds the length of the player's main inventory to the
	                    // machine size. Any exception is printed, and the method carries on with
	                    // the stack as it now stands.
	                    if(!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
	                    {
	                    	return null;
	                    }
	            	} catch(Exception e) {
	            		e.printStackTrace();
	            	}
	            } else {
	                if (!this.func_75135_a(current, 0, 3, false) && (te.func_70302_i_() <= 5 || !this.func_75135_a(current, 5, te.func_70302_i_(), false))) {
	                    return null;
	                }
	            }
	
	            // A fully moved stack leaves the slot empty; otherwise the slot is told its
	            // contents changed.
	            if (current.field_77994_a == 0)
	            {
	                slot.func_75215_d((ItemStack)null);
	            }
	            else
	            {
	                slot.func_75218_e();
	            }
	
	            // Returning null when the count is unchanged reports that nothing moved; otherwise
	            // the slot's take hook runs and the copy made before the move is returned.
	            if (current.field_77994_a == previous.field_77994_a)
	            {
	                return null;
	            }
	            slot.func_82870_a(playerIn, current);
	        }
    	}
        return previous;
    }
    
    @Override
    public void func_75142_b() { 
    	super.func_75142_b();
    }
}
