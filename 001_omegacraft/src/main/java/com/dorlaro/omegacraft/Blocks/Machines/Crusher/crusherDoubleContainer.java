/*
 * Links a crusherDoubleTE to the player's inventory screen with two inputs, a redstone slot, four
 * outputs and, at upgrade level 2, speed and energy slots, followed by the player's main inventory
 * and hotbar. Shift-clicking moves stacks from the machine to the player, or from the player into
 * the inputs, the redstone slot and the upgrade slots. Nothing moves while the config view is
 * open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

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

public class crusherDoubleContainer extends Container
{
	public crusherDoubleTE te;

    public crusherDoubleContainer(IInventory playerInv, crusherDoubleTE te) 
    {
        this.te = te;
        
    	// Container indices follow call order, not the tile entity index: container slots 4 and 5
    	// hold tile entity slots 5 and 4, because the outputs are added as 3, 5, 4, 6.
    	func_75146_a(new machineSlot(te, 0, 47, 16));
    	func_75146_a(new machineSlot(te, 1, 47, 54));
    	func_75146_a(new machineRedstoneSlot(te, 2, 27, 35));
    	func_75146_a(new machineOutputSlot(te, 3, 110, 16));
    	func_75146_a(new machineOutputSlot(te, 5, 110, 54));
    	func_75146_a(new machineOutputSlot(te, 4, 134, 12));
    	func_75146_a(new machineOutputSlot(te, 6, 134, 58));
    	
    	// Without level 2 the machine range ends at container index 6, and the player slots start
    	// at 7.
    	if (te.upgradeLevel == 2)
    	{
    		func_75146_a(new machineSpeedSlot(te, 7, 92, 36));
    		func_75146_a(new machineEnergySlot(te, 8, 92, 56));
    	}

        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 9; ++x)
            {
                // Indices 9 to 35 cover the main inventory row by row; the hotbar, 0 to 8, follows
                // at y 142.
                func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x)
        {
            func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return te.func_70300_a(playerIn);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
    	ItemStack previous = null;

    	// With the config view open nothing moves and null is returned.
    	if (!te.configOpen)
    	{
    		   Slot slot = (Slot)this.field_75151_b.get(fromSlot);

    	        if (slot != null && slot.func_75216_d())
    	        {
    	            ItemStack current = slot.func_75211_c();
    	            previous = current.func_77946_l();
    	            
    	            if (fromSlot < te.func_70302_i_())
    	            {
    	            	try {
	    	    			// The player range starts right after the tile entity's slots and
	    	    			// spans the player's main inventory length, filled from the last slot
	    	    			// backwards.
	    	    			if (!func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
	    	    			{
	    	    				return null;
	    	    			}
    	            	}
    	            	catch (Exception e)
    	            	{
    	            		e.printStackTrace();
    	            	}
    	            }
    	            else if (!func_75135_a(current, 0, 3, false) && (te.func_70302_i_() <= 7 || !func_75135_a(current, 7, te.func_70302_i_(), false)))
	    			{
	    				return null;
	    			}

    	            if (current.field_77994_a == 0)
    	            {
    	                slot.func_75215_d((ItemStack)null);
    	            }
    	            else
    	            {
    	                slot.func_75218_e();
    	            }
    	            // If no item moved, null stops the transfer.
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
    public void func_75142_b() 
    {
    	super.func_75142_b();
    }
}
