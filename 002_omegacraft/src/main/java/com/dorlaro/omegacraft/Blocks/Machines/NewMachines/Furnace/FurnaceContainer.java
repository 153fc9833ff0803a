/*
 * Builds the slot layout for a single-input machine screen and moves shift-clicked stacks between
 * the machine and the player. The constructor adds the machine slots first and the player slots
 * after them. The shift-click method relies on that order: every index below the machine-slot
 * count belongs to the tile entity. Shift-clicks do nothing while the tile entity's config view is
 * open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Furnace;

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

public class FurnaceContainer extends Container {
	public MachineTE te;
	
	public FurnaceContainer(IInventory playerInv, MachineTE te) {
		this.te = te;
		
		this.func_75146_a(new machineSlot(te, 0, 62, 16));
		this.func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		this.func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		
		// Upgrade slots exist only at level 1 or higher. The third and fourth also need level 2
		// and more than five tile-entity slots, so a level 1 machine has 3 + 2 + 36 = 41 slots.
		if(te.upgradeLevel >= 1) {
			this.func_75146_a(new MachineUpgradeSlot(te, 3, 44, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 4, 67, 164));
			if(te.upgradeLevel == 2) {
				if(te.func_70302_i_() > 5) {
					this.func_75146_a(new MachineUpgradeSlot(te, 5, 93, 164));
					this.func_75146_a(new MachineUpgradeSlot(te, 6, 116, 164));
				}
			}
		}
		
		// Main inventory rows use player indices 9 to 35, spaced 18 pixels apart, and the hotbar
		// below holds indices 0 to 8.
		for(int y = 0; y < 3; ++y) {
			for(int x = 0; x < 9; ++x)
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
        }
		
		 for(int x = 0; x < 9; ++x)
	         this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = ItemStack.field_190927_a;
		if(!te.configOpen) {
			Slot slot = (Slot)this.field_75151_b.get(fromSlot);
			if(slot != null && slot.func_75216_d()) {
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();
				// Counts machine slots by subtracting the 36-stack main inventory from the total,
				// e.g. 41 - 36 = 5 at level 1.
				int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();
				// Machine stacks go into the player range, filling from its end first; player
				// stacks go into the machine slots, starting at index 0.
				if(fromSlot < machineSlots) {
					try {
						if(!this.func_75135_a(current, machineSlots, playerIn.field_71071_by.field_70462_a.size() + machineSlots, true))
							return ItemStack.field_190927_a;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				else if(!this.func_75135_a(current, 0, machineSlots, false)) {
					return ItemStack.field_190927_a;
				}
	
				if(current.func_190916_E() == 0)
					slot.func_75215_d(ItemStack.field_190927_a);
				else
					slot.func_75218_e();
	
				// An unchanged count means nothing moved, and returning empty stops the caller
				// from repeating the transfer.
				if(current.func_190916_E() == previous.func_190916_E())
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
