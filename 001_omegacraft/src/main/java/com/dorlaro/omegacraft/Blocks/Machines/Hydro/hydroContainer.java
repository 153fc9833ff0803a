/*
 * Lays out the hydro machine's screen, with the machine slots first and then the player's 27
 * storage slots and 9 hotbar slots, and moves stacks between them on shift-click. The two upgrade
 * slots are added only at upgrade level 2, which shifts every player slot's container index by
 * two. Shift-click does nothing while the machine's configuration view is open.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.machineEnergySlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineFluidSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineOutputSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineRedstoneSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.machineSpeedSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class hydroContainer extends Container {

	public hydroTE te;

	public hydroContainer(IInventory playerInv, hydroTE te) {
		this.te = te;
		func_75146_a(new machineSlot(te, 0, 62, 16));
		func_75146_a(new machineFluidSlot(te, 1, 36, 60));
		func_75146_a(new machineRedstoneSlot(te, 2, 62, 54));
		func_75146_a(new machineOutputSlot(te, 3, 116, 35));
		func_75146_a(new machineOutputSlot(te, 4, 146, 35));
		if (te.upgradeLevel == 2) {
			func_75146_a(new machineSpeedSlot(te, 5, 92, 36));
			func_75146_a(new machineEnergySlot(te, 6, 92, 56));
		}
		for (int y = 0; y < 3; y++) {
			for (int x = 0; x < 9; x++) {
				// Player inventory indices 9 to 35 form the three storage rows, and indices 0 to 8
				// below are the hotbar; slots sit 18 pixels apart.
				func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}
		for (int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}
	
	/**
	 * Usable while the machine's own usability check passes, distance included.
	 */
	public boolean func_75145_c(EntityPlayer playerIn) { return te.func_70300_a(playerIn); }

	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = null;
		if (te.configOpen) return previous;
		Slot slot = (Slot)field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			// Indices below the tile entity's slot count are machine slots, and their stacks are
			// merged into the player range starting from its end.
			if (fromSlot < te.func_70302_i_()) {
				try {
					if (!func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
						return null;
				} catch (Exception e) { e.printStackTrace(); }
			} else {
				// Player stacks go to machine slots 0 to 2 first, then to slots 5 onward only if
				// the machine has more than 5 slots, so output slots 3 and 4 never receive them.
				if (!func_75135_a(current, 0, 3, false) && (te.func_70302_i_() <= 5 || !func_75135_a(current, 5, te.func_70302_i_(), false)))
					return null;
			}
			if (current.field_77994_a == 0)
				slot.func_75215_d((ItemStack) null);
			else
				slot.func_75218_e();
			// An unchanged count means nothing moved, so returning null ends the repeated
			// transfer.
			if (current.field_77994_a == previous.field_77994_a)
				return null;
			slot.func_82870_a(playerIn, current);
		}
		return previous;
	}

	@Override
	public void func_75142_b() { super.func_75142_b(); }

}
