/*
 * Builds the slot list for the builder screen and, in func_82846_b, moves stacks between the
 * BuilderTE and the player's inventory. Container indices 0-8 are the tile entity's slots, 9-35
 * the player's main rows and 36-44 the hotbar. The shift-move ranges therefore depend on the order
 * in which the constructor adds slots.
 */
package com.dorlaro.omegacraft.Blocks.Builder;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class BuilderContainer extends Container {

	public BuilderTE te;
	public BuilderContainer(IInventory playerInv, BuilderTE te){
		this.te=te;

		// Tile slot 0 sits at (80,35) with the other eight placed around it, and
		// BuilderGUIContainer tests that same spot for its IO Controller tooltip.
		this.func_75146_a(new Slot(te, 0, 80, 35));
		this.func_75146_a(new Slot(te, 1, 80, 7));
		this.func_75146_a(new Slot(te, 2, 80, 63));
		this.func_75146_a(new Slot(te, 3, 56, 11));
		this.func_75146_a(new Slot(te, 4, 52, 35));
		this.func_75146_a(new Slot(te, 5, 56, 59));
		this.func_75146_a(new Slot(te, 6, 104, 59));
		this.func_75146_a(new Slot(te, 7, 108, 35));
		this.func_75146_a(new Slot(te, 8, 104, 11));
		
        for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 9; x++)
            {
                // Player slots 9-35 fill three rows of nine, 18 pixels apart; for x=2, y=1 this
                // gives index 20 at (44,102).
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        
        for (int x = 0; x < 9; x++)
        {
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	}
	
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot)
    {
        ItemStack previous = ItemStack.field_190927_a;
        Slot slot = (Slot) this.field_75151_b.get(fromSlot);
        if (slot != null && slot.func_75216_d())
        {
            ItemStack current = slot.func_75211_c();
            previous = current.func_77946_l();
            // Tile slots merge into the player range, which ends at the size of the player's
            // field_70462_a plus the tile slot count. Any other slot merges into 0 up to the tile
            // slot count.
            if (fromSlot < te.func_70302_i_())
            {
            	try {
                if (!this.func_75135_a(current, te.func_70302_i_(), playerIn.field_71071_by.field_70462_a.size() + te.func_70302_i_(), true)) return ItemStack.field_190927_a;
            	}catch (Exception e){
            	e.printStackTrace();	
            	}
            }
            else if (!this.func_75135_a(current, 0, te.func_70302_i_(), false)) return ItemStack.field_190927_a;
            if (current.func_190916_E() == 0) slot.func_75215_d(ItemStack.field_190927_a);
            else slot.func_75218_e();
            // An unchanged count means nothing moved, so the empty stack is returned. Otherwise
            // the copy taken before merging is returned.
            if (current.func_190916_E() == previous.func_190916_E()) return ItemStack.field_190927_a;
            slot.func_190901_a(playerIn, current);
        }
        return previous;
    }
    
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
    }
    
    
}
