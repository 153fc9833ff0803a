/*
 * Builds the pusher GUI container. Machine slots 0 to 8 are plain slots, and slots 9 to 17 use
 * Slot1Item. After them come the player's 27 main-inventory slots and then the 9 hotbar slots.
 * Whether the GUI can be used is decided by pusherTE. Shift-clicking moves a stack from a machine
 * slot into the player inventory, and from the player inventory only into machine slots 0 to 8.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Blocks.Machines.Slot1Item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class pusherContainer extends Container {
	public pusherTE te;

	public int box = 0;
	public pusherContainer(IInventory playerInv, pusherTE te){
		this.te = te;
		// Slots are laid out on an 18-pixel grid, here starting at 117,7 for the right-hand 3 by 3
		// block.
		this.func_75146_a(new Slot(te, 0, 117, 7));
		this.func_75146_a(new Slot(te, 1, 135, 7));
		this.func_75146_a(new Slot(te, 2, 153, 7));
		this.func_75146_a(new Slot(te, 3, 117, 25));
		this.func_75146_a(new Slot(te, 4, 135, 25));
		this.func_75146_a(new Slot(te, 5, 153, 25));
		this.func_75146_a(new Slot(te, 6, 117, 43));
		this.func_75146_a(new Slot(te, 7, 135, 43));
		this.func_75146_a(new Slot(te, 8, 153, 43));
		// The left-hand 3 by 3 block at 7,7 holds machine indices 9 to 17.
		this.func_75146_a(new Slot1Item(te, 9, 7, 7));
		this.func_75146_a(new Slot1Item(te, 10, 25, 7));
		this.func_75146_a(new Slot1Item(te, 11, 43, 7));
		this.func_75146_a(new Slot1Item(te, 12, 7, 25));
		this.func_75146_a(new Slot1Item(te, 13, 25, 25));
		this.func_75146_a(new Slot1Item(te, 14, 43, 25));
		this.func_75146_a(new Slot1Item(te, 15, 7, 43));
		this.func_75146_a(new Slot1Item(te, 16, 25, 43));
		this.func_75146_a(new Slot1Item(te, 17, 43, 43));

		for(int y = 0; y < 3; y++) {
			for(int x = 0; x < 9; x++) {
				// Player indices run from 9 to 35; for example y 1, x 0 gives index 18 drawn at
				// 8,102.
				this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
			}
		}

		// hotbar
		for(int x = 0; x < 9; x++) {
			// Hotbar indices 0 to 8 sit on one row at y 142.
			this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		// Usability, including the distance check, is decided by the machine's inventory.
		return te.func_70300_a(playerIn);
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
	{
	//    "transferStackInSlot" is basically shift-click (quick transfer item).
		ItemStack previous = null;
		// fromSlot is a container slot number: machine slots come first, then main inventory, then
		// hotbar.
		Slot slot = (Slot) field_75151_b.get(fromSlot);
		if (slot != null && slot.func_75216_d()) //Not an empty slot.
		{
			ItemStack current = slot.func_75211_c();
			previous = current.func_77946_l();
			// Machine-side stacks are merged into the range just after the machine slots, as long
			// as the player's main inventory array, filling from the end because of the true flag.
			if (fromSlot < te.func_70302_i_()) 
			{
				try {
					//From collection slots to player inventory
					if (!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.length + te.func_70302_i_(), true)) {
						return null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			else if (!this.func_75135_a(current, 0, 9, false))
			{
				//From player inventory to collection slots
				return null;
			}
			// A fully moved stack leaves the slot empty; otherwise the slot is told its stack
			// changed.
			if (current.field_77994_a == 0)
				slot.func_75215_d((ItemStack) null);
			else
			slot.func_75218_e();
			// Returning null when nothing moved stops the caller from repeating the transfer.
			if (current.field_77994_a == previous.field_77994_a)
				return null;
			slot.func_82870_a(playerIn, current);
		}
		// Returns the copy taken before the move.
		return previous;
	}
	
	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}
}
