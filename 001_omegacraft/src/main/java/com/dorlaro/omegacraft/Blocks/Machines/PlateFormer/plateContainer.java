/*
 * Server-side inventory layout for the Plate Former and its shift-click rules. The constructor
 * registers slots in a fixed order. First come the machine's input (0), redstone (1) and output
 * (2) slots. Next, only at upgrade level 2, come the speed (3) and energy (4) slots. Last come the
 * 27 main player slots and the 9 hotbar slots. The transfer method relies on that order, since it
 * treats container indexes below the tile entity's inventory size as machine slots. While the
 * entity's config view is open, shift-clicking moves nothing.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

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

public class plateContainer extends Container {
	public plateTE te;

	public plateContainer(IInventory pInv, plateTE te) {
		this.te = te;
		func_75146_a(new machineSlot(te, 0, 62, 16));
		func_75146_a(new machineRedstoneSlot(te, 1, 62, 54));
		func_75146_a(new machineOutputSlot(te, 2, 116, 35));

		if (te.upgradeLevel == 2) {
			func_75146_a(new machineSpeedSlot(te, 3, 92, 36));
			func_75146_a(new machineEnergySlot(te, 4, 92, 56));
		}

		// The player's main inventory uses inventory indexes 9 to 35 in three rows of nine,
		// starting at y 84 with 18 pixels per cell.
		for (int i = 0; i < 3; ++i) {
			for (int j = 0; j < 9; ++j) {
				func_75146_a(new Slot(pInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}

		// Hotbar indexes 0 to 8 sit in a separate row at y 142, below the main inventory.
		for (int i = 0; i < 9; ++i) {
			func_75146_a(new Slot(pInv, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return te.func_70300_a(playerIn);
	}

	/**
	 * Shift-click handling. It returns a copy of the stack as it was before the move, or null when
	 * nothing could move.
	 */
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = null;
		if(!te.configOpen) {
			Slot slot = (Slot) field_75151_b.get(fromSlot);

			if (slot != null && slot.func_75216_d()) {
				ItemStack current = slot.func_75211_c();
				previous = current.func_77946_l();

				// Items leaving a machine slot go into the player slots, which follow the machine
				// slots. They are filled from the end of that range first because the last
				// argument is true.
				if (fromSlot < te.func_70302_i_()) {
					try {
						if (!func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
							return null;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Items from the player try slots 0 and 1 first, since the end index 2 is
					// exclusive. Then, only if the machine has more than three slots, they try the
					// upgrade slots from 3 up. The output slot 2 is never a target.
					if (!func_75135_a(current, 0, 2, false) && (te.func_70302_i_() <= 3 || !func_75135_a(current, 3, te.func_70302_i_(), false)))
						return null;
				}

				// A fully moved stack leaves a count of 0, so the slot is cleared. Otherwise the
				// slot is told that its contents changed.
				if (current.field_77994_a == 0) {
					slot.func_75215_d(null);
				} else {
					slot.func_75218_e();
				}

				// An unchanged count means no merge took place. Returning null stops the caller
				// from repeating the transfer.
				if (current.field_77994_a == previous.field_77994_a)
					return null;
				slot.func_82870_a(playerIn, current);
			}
		}
		return previous;
	}

	@Override 
	public void func_75142_b() {
		super.func_75142_b();
	}
}
