/*
 * Builds the slot layout for the single crusher and moves stacks between the machine and the
 * player on shift-click. The constructor adds the input slot, the redstone slot and two output
 * slots, then up to four upgrade slots chosen by te.upgradeLevel, then 36 player slots. The
 * shift-click method does not store the layout; it works out the machine slot count from the slot
 * list each time. While te.configOpen is set, shift-click moves nothing and returns an empty
 * stack.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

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

/**
 * Machine slots are added before the player's, so the container indices before the player slots
 * are the machine and everything after is the player inventory; the shift-click code depends on
 * this order.
 */
public class CrusherContainer extends Container {
	public MachineTE te;

	public CrusherContainer(IInventory playerInv, MachineTE te) {
		this.te = te;
		
		this.func_75146_a(new machineSlot(te, 0, 62, 16));
		this.func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		this.func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		this.func_75146_a(new machineOutputSlot(te, 3, 146, 35));
		// Level 1 or higher adds two upgrade slots, and only level 2 with an inventory larger than
		// six adds the other two, so the machine part has 4, 6 or 8 slots.
		if(te.upgradeLevel >=1)
		{
			this.func_75146_a(new MachineUpgradeSlot(te, 4, 44, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 5, 67, 164));
			if(te.upgradeLevel == 2 && te.func_70302_i_() > 6) {
			this.func_75146_a(new MachineUpgradeSlot(te, 6, 93, 164));
			this.func_75146_a(new MachineUpgradeSlot(te, 7, 116, 164));}
		}

		// Player's Inventory
		int slotSize = 18;
		
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				// Indices 9 to 35 are the three main rows. For y = 1 and x = 2 the index is 20,
				// placed at screen position 44, 102.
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
				// The constructor adds 36 player slots, one per entry of the main inventory list,
				// so the difference is the machine slot count. At level 0 that is 40 - 36 = 4.
				int machineSlots = this.field_75151_b.size() - playerIn.field_71071_by.field_70462_a.size();

				if (fromSlot < machineSlots) {
					{
						try {
							// Player slots are filled from the end of the range, so the hotbar is
							// tried before the main rows. An exception here is printed, and the
							// count checks below still run.
							if (!func_75135_a(current, machineSlots, playerIn.field_71071_by.field_70462_a.size() + machineSlots,
									true)) {
								return ItemStack.field_190927_a;
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				} else {
					if (!func_75135_a(current, 0, machineSlots, false)) {
						return ItemStack.field_190927_a;
					}
				}

				if (current.func_190916_E() == 0) {
					slot.func_75215_d(ItemStack.field_190927_a);
				} else {
					slot.func_75218_e();
				}

				// An unchanged count means nothing moved. Returning empty then stops the repeated
				// shift-click.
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
