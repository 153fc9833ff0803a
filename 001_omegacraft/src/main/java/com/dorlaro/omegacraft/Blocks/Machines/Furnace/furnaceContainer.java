/*
 * Connects a furnaceTE's inventory to the player's inventory for a GUI and moves stacks between
 * them on shift-click. Machine slots are added first, then 27 main-inventory slots, then 9 hotbar
 * slots. There are three machine slots, plus two more when upgradeLevel is 2. The transfer method
 * relies on this order: it treats indexes below the tile entity's func_70302_i_() as machine
 * slots. Shift-clicks do nothing while configOpen is set.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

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

public class furnaceContainer extends Container {

	public furnaceTE te;
	
	public furnaceContainer(IInventory playerInv, furnaceTE te)
	{
		this.te = te;
		
		this.func_75146_a(new machineSlot(te, 0, 62, 16));
		
		this.func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		
		this.func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		
		// Slots 3 and 4 are added only at upgradeLevel 2, so the container holds either three or
		// five machine slots.
		if(te.upgradeLevel == 2)
		{
			this.func_75146_a(new machineSpeedSlot(te, 3, 92, 36));
			
			this.func_75146_a(new machineEnergySlot(te, 4, 92, 56));
		}
		
		for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 9; x++)
            {
                // Player indexes 9 to 35 fill three rows spaced 18 pixels apart; y = 1, x = 0
                // gives index 18, drawn at 8, 102.
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; x++)
        {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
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
        
        // With the config view open nothing is moved and null is returned.
        if(!te.configOpen)
        {
	        Slot slot = (Slot)this.field_75151_b.get(fromSlot);
	
	        if (slot != null && slot.func_75216_d())
	        {
	            ItemStack current = slot.func_75211_c();
	            previous = current.func_77946_l();
	
	            if (fromSlot < te.func_70302_i_())
	            {
	            	try {
						// Stacks from machine slots go to the player range. An exception here is
						// printed, and the method carries on as if the merge had succeeded.
						if (!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
						{
						    return null;
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
	            }
	            else if (!this.func_75135_a(current, 0, 2, false) && (te.func_70302_i_() <= 3 || !this.func_75135_a(current, 3, te.func_70302_i_(), false)))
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
	
	            // An unchanged field_77994_a means nothing moved, so null is returned in place of
	            // the copy.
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
