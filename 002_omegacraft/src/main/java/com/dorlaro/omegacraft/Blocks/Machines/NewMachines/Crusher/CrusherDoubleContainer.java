/*
 * Lays out the slots of the dual crusher and handles shift-click between the machine slots and the
 * player's slots. The machine part has two inputs, a redstone slot, four outputs and up to four
 * upgrade slots, and the 36 player slots follow it. The shift-click code finds the machine/player
 * boundary by subtracting the main inventory size from the slot count, so the boundary stays
 * correct whichever upgrade slots were added. Nothing moves while the machine's config view is
 * open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class CrusherDoubleContainer extends Container {
	public CrusherDoubleTE te;

	public CrusherDoubleContainer(IInventory playerInv, CrusherDoubleTE te) {
		this.te = te;
		
		this.func_75146_a(new machineSlot(te, 0, 47, 16));
		this.func_75146_a(new machineSlot(te, 1, 47, 54));
		this.func_75146_a(new machineRedstoneSlot(te, 2, 27, 35));
		this.func_75146_a(new machineOutputSlot(te, 3, 110, 16));
		// Outputs are added in the order 3, 5, 4, 6, so container positions 3 to 6 hold machine
		// slots 3, 5, 4, 6. The shift-click boundary still holds because all of them come before
		// the player slots.
		this.func_75146_a(new machineOutputSlot(te, 5, 110, 54));
		this.func_75146_a(new machineOutputSlot(te, 4, 134, 12));
		this.func_75146_a(new machineOutputSlot(te, 6, 134, 58));
		// Upgrade slots take inventory indices 7 to 10. Two are added at level 1 or above, and two
		// more only at level 2 when the inventory has more than nine slots, giving 7, 9 or 11
		// machine slots.
		if(te.upgradeLevel >=1)
		{
			this.func_75146_a(new MachineUpgradeSlot(te, 7, 44, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 8, 67, 164));
			if(te.upgradeLevel == 2 && te.func_70302_i_() > 9) {
			this.func_75146_a(new MachineUpgradeSlot(te, 9, 93, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 10, 116, 164));}
		}

		// Player's Inventory
		int slotSize = 18;

		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * slotSize, 84 + y * slotSize));
			}
		}

		for (int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(playerInv, x, 8 + x * slotSize, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = ItemStack.field_190927_a;
		if (!this.te.configOpen) {
			Slot slot = (Slot) field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d()) {
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();
				// At upgrade level 1 this is 9 + 36 - 36 = 9, so container indices 0 to 8 are
				// machine slots.
				int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();

				if (fromSlot < machineSlots) {
					{
						try {
							if (!func_75135_a(current, machineSlots, playerIn.field_71071_by.field_70462_a.size() + machineSlots,
									true)) {
								return ItemStack.field_190927_a;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					// Stacks from the player go into the machine range in forward order, starting
					// at the first input slot.
					if (!func_75135_a(current, 0, machineSlots, false)) {
						return ItemStack.field_190927_a;
					}
				}

				// A fully merged stack empties its source slot; otherwise the slot is only marked
				// as changed.
				if (current.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}

				if (current.func_190916_E() == previous.func_190916_E()) {
					return ItemStack.field_190927_a;
				}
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
