/*
 * Lays out the slots of the open generator screen and moves stacks between them on shift-click.
 * Container slot 0 is the machine's only slot. Slots 1 to 27 hold player inventory indices 9 to 35
 * in three rows of nine, and slots 28 to 36 hold the hotbar indices 0 to 8.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Food;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class foodContainer extends Container {
	/**
	 * foodGUIContainer reads its progress and energy values through this field.
	 */
	public foodTE te;
	
	public foodContainer(IInventory playerInv, foodTE te) {
		this.te = te;
		func_75146_a(new Slot(te, 0, 80, 63)); //Slot to be burned
		for (int y = 0; y < 3; y++) { 
			for (int x = 0; x < 9; x++) { 
				func_75146_a(new Slot(playerInv,x + y * 9 + 9,8 + x * 18,84 + y * 18)); //Player inventory
			}
		} 
		for (int x = 0; x < 9; x++) {
			func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142)); //Player's hotbar
		}
	}
	
	public boolean func_75145_c(EntityPlayer playerIn) { return this.te.func_70300_a(playerIn); }

	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
		ItemStack previous = null;
		Slot slot = (Slot)field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d()) {
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			// Stacks from the machine slot go into the player slots after it, filling from the end
			// first. Player stacks go only into the machine slot range.
			if (fromSlot < this.te.func_70302_i_()) {
				try {
					if (!this.func_75135_a(current, this.te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + this.te.func_70302_i_(), true)) 
						return null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (!this.func_75135_a(current, 0, this.te.func_70302_i_(), false)) { 
				return null;
			}
			if (current.field_77994_a == 0) {
				slot.func_75215_d((ItemStack)null);
			} else 
				slot.func_75218_e();
			// Returning null when nothing moved ends the repeated shift-click transfer. Otherwise
			// the copy taken before the move is returned.
			if (current.field_77994_a == previous.field_77994_a)
				return null;
			slot.func_82870_a(playerIn, current);
		}
		return previous;
	}
	
	@Override
    public void func_75142_b()
    {
        super.func_75142_b();
    }
}
