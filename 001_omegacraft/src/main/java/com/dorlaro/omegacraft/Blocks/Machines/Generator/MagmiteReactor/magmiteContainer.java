/*
 * Builds the slot layout for the reactor screen and moves stacks on shift-click. Slots 0 to 8
 * belong to the tile entity, with eight rod slots and then one coolant slot. Slots 9 to 35 are the
 * player's main inventory and 36 to 44 the hotbar. The container holds a reference to the tile
 * entity, and the GUI reads heat, fuel and energy live through it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.Machines.RodSlot;
import com.dorlaro.omegacraft.Blocks.Machines.coolantSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class magmiteContainer extends Container{
	public magmiteTE te;

	public magmiteContainer(IInventory player, magmiteTE magmite){
		te = magmite;
		// Rods sit in a two-column grid at x 25 and 41, one row every 18 or 19 pixels.
		func_75146_a(new RodSlot(magmite, 0, 25, 8));
		func_75146_a(new RodSlot(magmite, 1, 41, 8));
		func_75146_a(new RodSlot(magmite, 2, 25, 26));
		func_75146_a(new RodSlot(magmite, 3, 41, 26));
		func_75146_a(new RodSlot(magmite, 4, 25, 45));
		func_75146_a(new RodSlot(magmite, 5, 41, 45));
		func_75146_a(new RodSlot(magmite, 6, 25, 63));
		func_75146_a(new RodSlot(magmite, 7, 41, 63));
		func_75146_a(new coolantSlot(magmite, 8, 105, 36));

		//Player Inventory
		for (int i = 0; i < 3; i++){
			for (int j = 0; j < 9; j++){
				// Player slot indices start at 9 so that the hotbar (0 to 8) is skipped; for
				// example i=1, j=2 gives index 20 drawn at (44, 102).
				this.func_75146_a(new Slot(player, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
			}
		}
		//Player's Hotbar
		for (int i = 0; i < 9; i++){
			this.func_75146_a(new Slot(player, i, 8 + i * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player){
		// The screen only stays usable while heat is below maxHeat, so it closes once the reactor
		// reaches its limit.
		return te.heat < te.maxHeat;
	}

	@Override
	public ItemStack func_82846_b(EntityPlayer player, int slotID) {
		ItemStack previous = null;
		Slot slot = (Slot) field_75151_b.get(slotID);
		if (slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			// Stacks from machine slots go into the player range starting at the tile's slot
			// count, and they fill that range from the end because of the reverse flag.
			if (slotID < te.func_70302_i_()) {
				try {
					if (!this.func_75135_a(current, te.func_70302_i_(), player.field_71071_by.field_70462_a.length + te.func_70302_i_(), true))
						return null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else
				// From inventory to tile

				if (!this.func_75135_a(current, 0, te.func_70302_i_(), false))
					return null;
			if (current.field_77994_a == 0)
				slot.func_75215_d((ItemStack) null);
			else
				slot.func_75218_e();
			// If the stack size did not change, nothing moved, and returning null ends the
			// shift-click loop.
			if (current.field_77994_a == previous.field_77994_a)
				return null;
			slot.func_82870_a(player, current);
		}
		return previous;
	}

	@Override
	public void func_75142_b() {
		super.func_75142_b();
	}
}
