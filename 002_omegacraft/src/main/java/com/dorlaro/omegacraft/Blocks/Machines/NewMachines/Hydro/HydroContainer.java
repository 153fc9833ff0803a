/*
 * Builds the slot layout for the hydro machine and moves stacks between the machine and the player
 * on shift-click. The constructor adds five fixed machine slots, then zero, two or four upgrade
 * slots depending on the tile's upgradeLevel, then the player's inventory. The shift-click handler
 * relies on that order to tell machine slots from player slots. It does nothing while the tile's
 * config view is open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineFluidSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot order is tile slots first, then the 27 main player slots, then the 9 hotbar slots. The
 * shift-click ranges rely on the indices before the player slots being tile slots.
 */
public class HydroContainer extends Container
{
	public HydroTE te;
	public HydroContainer(IInventory playerInv, HydroTE tile)
	{
		te = tile;
		
		func_75146_a(new machineSlot(tile, 0, 62, 16));
		
		func_75146_a(new machineFluidSlot(tile, 1, 36, 60));
		
		func_75146_a(new machineRedstoneSlot(tile, 2, 62, 54));
		
		func_75146_a(new machineOutputSlot(tile, 3, 116, 35));
		func_75146_a(new machineOutputSlot(tile, 4, 146, 35));
		
		// Level 1 or higher adds slots 5 and 6. Level 2 adds slots 7 and 8 only when the tile's
		// inventory holds more than 7 slots, so these slots never index past the end of a smaller
		// inventory.
		if(tile.upgradeLevel >= 1)
		{
			func_75146_a(new MachineUpgradeSlot(tile, 5, 44, 164));
			func_75146_a(new MachineUpgradeSlot(tile, 6, 67, 164));
			
			if(tile.upgradeLevel == 2 && tile.func_70302_i_() > 7)
			{
				func_75146_a(new MachineUpgradeSlot(tile, 7, 93, 164));
				func_75146_a(new MachineUpgradeSlot(tile, 8, 116, 164));
			}
		}
		
		for (int y = 0; y < 3; ++y)
		{
			for (int x = 0; x < 9; ++x)
			{
				// Player indices 0-8 are the hotbar, so the main grid starts at 9. For example,
				// y=1, x=2 gives inventory index 20, drawn at (44, 102).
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
		// The container stays usable with no distance or ownership check.
		return true;
	}
	
	@Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
		ItemStack previous = ItemStack.field_190927_a;

        // While configOpen is set, nothing is moved and the empty stack is returned.
        if(!te.configOpen)
        {
	        Slot slot = (Slot) field_75151_b.get(fromSlot);
	        if (slot != null && slot.func_75216_d())
	        {

	            ItemStack current = slot.func_75211_c();
	            previous = current.func_77946_l();
	            // The player's main inventory has 36 entries, so this count is the machine slots
	            // alone. At upgrade level 1 there are 7 + 36 = 43 slots, giving 7.
	            int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();
	            if (fromSlot < machineSlots)
	            {
	                // From TE Inventory to Player Inventory
	                try 
	                {
						// Merging runs from the first player slot to the last, filling from the
						// end (the hotbar) first. An exception is printed and the method carries
						// on with whatever the stack then holds.
						if (!func_75135_a(current, machineSlots, playerIn.field_71071_by.field_70462_a.size() + machineSlots, true))
						{
						    return ItemStack.field_190927_a;
						}
	                } 
	                catch (Exception e) 
	                {
						e.printStackTrace();
	                }
	            }
	            else
	            {
	                // From Player Inventory to TE Inventory
	                if (!func_75135_a(current, 0, machineSlots, false))
	                {
	                    return ItemStack.field_190927_a;
	                }
	            }

	            // A fully moved stack empties the slot; a partial move only tells the slot it
	            // changed.
	            if (current.func_190916_E() == 0)
	            {
	                slot.func_75215_d(ItemStack.field_190927_a);
	            }
	            else
	            {
	                slot.func_75218_e();
	            }
	            // If no items moved, returning empty tells the caller to stop repeating the
	            // shift-click.
	            if (current.func_190916_E() == previous.func_190916_E())
	            {
	                return ItemStack.field_190927_a;
	            }
	            slot.func_190901_a(playerIn, current);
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
