/*
 * Sets up the compactor's slot layout and handles shift-click transfers between machine and player
 * slots. The constructor adds slots in a fixed order: input, redstone and output at indices 0 to
 * 2, then any upgrade slots, then the player's 27 storage slots and 9 hotbar slots. The transfer
 * method relies on that order and counts every index below the player's slots as a machine slot.
 * While the tile's config view is open, a transfer does nothing and returns an empty stack.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Compactor;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CompactorContainer extends Container {

	public MachineTE te;
	
	public CompactorContainer(IInventory playerInv, MachineTE te) {
		this.te = te;
		this.func_75146_a(new machineSlot(te, 0, 62, 16));
		this.func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		this.func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		
		// Slots 5 and 6 need upgradeLevel to be exactly 2 and the tile to hold more than five
		// slots; any other level from 1 up adds only slots 3 and 4.
		if(te.upgradeLevel >= 1) {
			this.func_75146_a(new MachineUpgradeSlot(te, 3, 44, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 4, 67, 164));
			if(te.upgradeLevel == 2 && te.func_70302_i_() > 5) {
				this.func_75146_a(new MachineUpgradeSlot(te, 5, 93, 164));
				this.func_75146_a(new MachineUpgradeSlot(te, 6, 116, 164));
			}
		}
		
		for (int y = 0; y < 3; y++)
		  for (int x = 0; x < 9; x++)
		    this.func_75146_a(new Slot(playerInv, x + y * 9 + 9,
		                                        8 + x * 18, 84 + y * 18));
		
		for (int x = 0; x < 9; x++)
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
	  ItemStack previous = ItemStack.field_190927_a;
	  if(!te.configOpen) {
	  
	  Slot slot = (Slot) this.field_75151_b.get(fromSlot);

	  if (slot != null && slot.func_75216_d()) {
		    ItemStack current = slot.func_75211_c();
		    previous = current.func_77946_l();
		    // Example: at upgradeLevel 0 with a 36-entry player list, the 39 slots give
		    // machineSlots 3, so the player slots run from index 3 to 38.
		    int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();
		
		// Indices before the player slots count as machine slots. Their items go to
		// player slots, filled from the end.
		if (fromSlot < machineSlots) {
			try {
				if (!this.func_75135_a(current, machineSlots,
			                                playerIn.field_71071_by.field_70462_a.size() + machineSlots, true)) {
				  return ItemStack.field_190927_a;
				}
			} catch(Exception e) {
				e.printStackTrace();
			}
		} else {
			if (!this.func_75135_a(current, 0, machineSlots, false)) {
			  return ItemStack.field_190927_a;
			}
		}
		
		  if (current.func_190916_E() == 0)
		    slot.func_75215_d(ItemStack.field_190927_a);
		  else
		    slot.func_75218_e();
		
		
		  // If the count is unchanged, an empty stack is returned; otherwise the slot is notified
		  // with the player and the remaining stack, and a copy of the stack as it was before the
		  // move is returned.
		  if (current.func_190916_E() == previous.func_190916_E())
		    return ItemStack.field_190927_a;
		  slot.func_190901_a(playerIn, current);
		}
	  }
		return previous;
	}
	
	@Override
    public void func_75142_b() {
        super.func_75142_b();
    }
}
