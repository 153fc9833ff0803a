/*
 * Lays out the compactor's slots and handles shift-click moves for them. Machine slots come first:
 * input 0, redstone 1 and output 2, plus slots 3 and 4 at upgradeLevel 2. After them come 27
 * inventory slots and 9 hotbar slots. The shift-click code finds the machine slot count from this
 * order. Whether the player may use the container is decided by the tile entity, and while its
 * config view is open shift-click moves nothing.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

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

public class compactorContainer extends Container {

	public compactorTE te;

	public compactorContainer(IInventory playerInv, compactorTE te) {
		this.te = te;

		func_75146_a(new machineSlot(te, 0, 62, 16));
		func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		func_75146_a(new machineOutputSlot(te, 2, 116, 35));
		// upgradeLevel is read only here, so a container built before an upgrade keeps three
		// machine slots.
		if (te.upgradeLevel == 2) {
			func_75146_a(new machineSpeedSlot(te, 3, 92, 36));
			func_75146_a(new machineEnergySlot(te, 4, 92, 56));
		}

		// The players inventory
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				// Adding 9 skips the hotbar indices 0 to 8: row 1, column 2 is index 20, drawn at
				// (44, 102).
				func_75146_a(new Slot(playerInv, (x + y * 9) + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		// The players hotbar
		for (int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.func_70300_a(playerIn);
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = null;

		if (!te.configOpen) {
			Slot slot = (Slot) field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d()) {
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();

				// Works because the machine slots are added first. For example, 41 slots and a
				// player array of length 36 give 5.
				int machineSlots = field_75151_b.size() - playerIn.field_71071_by.field_70462_a.length;
				// Stacks in machine slots go to the player slots, filled from the end. Stacks in
				// player slots go to the machine input slots, never the output slot.
				if (fromSlot < machineSlots) {
					// An exception from the merge is only printed, and the method goes on with the
					// stack as the merge left it.
					try {
						if (!func_75135_a(current, machineSlots, field_75151_b.size(), true))
							return null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// The range 0 to 2 (end exclusive) is the input and redstone slots. Slots 3
					// and up are tried only when machineSlots is more than 3.
					if (!func_75135_a(current, 0, 2, false)
							&& (machineSlots <= 3 || !func_75135_a(current, 3, machineSlots, false)))
						return null;
				}

				if (current.field_77994_a == 0) {
					slot.func_75215_d((ItemStack) null);
				} else {
					slot.func_75218_e();
				}

				// An unchanged size means nothing merged, and this is reported as null like the
				// failed merges above.
				if (current.field_77994_a == previous.field_77994_a) {
					return null;
				}
				slot.func_82870_a(playerIn, current);
			}
		}

		// A copy of the stack as it was before the move, or null when config is open or the slot
		// is empty.
		return previous;
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
	}
}
