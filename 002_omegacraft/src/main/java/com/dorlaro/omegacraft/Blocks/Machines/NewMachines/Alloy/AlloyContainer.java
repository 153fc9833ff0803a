/*
 * Lays out the alloy machine's slots and handles shift-click transfer for it. The constructor adds
 * the machine slots first (two inputs, a redstone slot, two outputs, then up to four upgrade slots
 * set by te.upgradeLevel) and the player's inventory and hotbar last. Transfer relies on that
 * order to split the slot list into machine and player halves, and it does nothing while
 * te.configOpen is set.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Alloy;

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

public class AlloyContainer extends Container {
	public MachineTE te;

	public AlloyContainer(IInventory playerInv, MachineTE te) {
		this.te = te;
		this.func_75146_a(new machineSlot(te, 0, 42, 16));
		this.func_75146_a(new machineSlot(te, 1, 82, 16));
		this.func_75146_a(new machineRedstoneSlot(te, 2, 62, 54));
		this.func_75146_a(new machineOutputSlot(te, 3, 116, 35));
		this.func_75146_a(new machineOutputSlot(te, 4, 146, 35));
		// Level 0 adds no upgrade slots and level 1 adds two. Level 2 adds four, but only when the
		// machine inventory reports more than 7 slots.
		if(te.upgradeLevel >= 1) {
			this.func_75146_a(new MachineUpgradeSlot(te, 5, 44, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 6, 67, 164));
			if(te.upgradeLevel == 2 && te.func_70302_i_() > 7) {
				this.func_75146_a(new MachineUpgradeSlot(te, 7, 93, 164));
				this.func_75146_a(new MachineUpgradeSlot(te, 8, 116, 164));
			}
		}

		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				// Main inventory rows use player indices 9 to 35; e.g. y=1, x=0 gives index 18 at
				// pixel (8, 102).
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++) {
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = ItemStack.field_190927_a;
		if(!this.te.configOpen) {
			Slot slot = (Slot) this.field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d()) {
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();
				// The machine-slot count is the total minus the player's main inventory, e.g. 41 -
				// 36 = 5 at upgrade level 0.
				int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();

				if (fromSlot < machineSlots) {
					try {
						// Machine stacks go into the player slots, which run to the end of the
						// list, and fill from the last slot backwards.
						if (!this.func_75135_a(current, machineSlots,
								(playerIn.field_71071_by.field_70462_a.size() + machineSlots), true)) {
							return ItemStack.field_190927_a;
						}
					}
					catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					if (!this.func_75135_a(current, 0, machineSlots, false)) {
						return ItemStack.field_190927_a;
					}
				}

				if (current.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}

				// An unchanged count means nothing moved, so empty is returned.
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
