/*
 * Links a crusherTE to a player's inventory screen. It lays out the machine slots, adding the
 * speed and energy upgrade slots only at upgrade level 2, followed by 27 main inventory slots and
 * 9 hotbar slots. Shift-clicks move a stack between the machine range and the player range, and do
 * nothing while the machine's config view is open. Whether the player may keep using the screen is
 * left to the tile entity.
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

public class crusherContainer extends Container
{
	public crusherTE te;

    public crusherContainer(IInventory playerInv, crusherTE te) 
    {
        this.te = te;
    	// Container slot indices follow the order of these calls: input 0, redstone 1, outputs 2
    	// and 3, then upgrades 4 and 5 when present.
    	func_75146_a(new machineSlot(te, 0, 62, 16));
    	func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
    	func_75146_a(new machineOutputSlot(te, 2, 116, 35));
    	func_75146_a(new machineOutputSlot(te, 3, 146, 35));
    	if (te.upgradeLevel == 2)
    	{
    		func_75146_a(new machineSpeedSlot(te, 4, 92, 36));
    		func_75146_a(new machineEnergySlot(te, 5, 92, 56));
    	}

        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 9; ++x)
            {
                // Player inventory indices 9 to 35 form a 3 by 9 grid with 18 pixel spacing; for
                // example x 2, y 1 maps to index 20 at pixel 44, 102.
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

    	// While the config view is open, the method returns null without touching any slot.
    	if (!te.configOpen)
    	{
    		   Slot slot = (Slot)this.field_75151_b.get(fromSlot);

    	        if (slot != null && slot.func_75216_d())
    	        {
    	            ItemStack current = slot.func_75211_c();
    	            previous = current.func_77946_l();
    	            
    	            // Slots below the tile entity's inventory size belong to the machine and move
    	            // toward the player range. All other slots move into the machine's input and
    	            // upgrade slots, never its outputs.
    	            if (fromSlot < te.func_70302_i_())
    	            {
    	            	try {
	    	    			// The end index is exclusive; with a 6 slot machine and a 36 slot
	    	    			// player inventory this covers slots 6 to 41, filled from the end
	    	    			// first.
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
    	            else if (!func_75135_a(current, 0, 2, false) && (te.func_70302_i_() <= 4 || !func_75135_a(current, 4, te.func_70302_i_(), false)))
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
    	            // An unchanged count means nothing moved, so null is returned.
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
