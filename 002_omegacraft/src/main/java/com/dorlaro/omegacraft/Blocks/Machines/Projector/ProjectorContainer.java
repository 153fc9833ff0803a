/*
 * Lays out the projector screen's slots in this order: the focus slot, fifteen force slots, four
 * upgrade slots, then the player's inventory. Force slots 1–12 form a ring of a 4×4 grid around
 * the focus at (71, 36), and slots 13–15 stand in a column on the right. Shift-clicking moves
 * nothing, and every player passes the interaction check.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Projector;

import com.dorlaro.omegacraft.Blocks.Machines.Slots.FocusSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.ForceSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.ProjectorUpgradeSlot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ProjectorContainer extends Container{
	
	public ProjectorTE te;
	
	public ProjectorContainer(IInventory playerInv, ProjectorTE te){
		this.te = te;
		
        this.func_75146_a(new FocusSlot(te, 0, 71, 36));
        
        this.func_75146_a(new ForceSlot(te, 1, 44,  9));//0-3 first row top
        this.func_75146_a(new ForceSlot(te, 2, 62,  9));
        this.func_75146_a(new ForceSlot(te, 3, 80,  9));
        this.func_75146_a(new ForceSlot(te, 4, 98,  9));
        
        this.func_75146_a(new ForceSlot(te, 5, 44, 27));//4
        this.func_75146_a(new ForceSlot(te, 6, 98, 27));//5
        
        this.func_75146_a(new ForceSlot(te, 7, 44, 45));//6
        this.func_75146_a(new ForceSlot(te, 8, 98, 45));//7
        
        this.func_75146_a(new ForceSlot(te, 9, 44, 63));//8-11 last row
        this.func_75146_a(new ForceSlot(te, 10, 62, 63));
        this.func_75146_a(new ForceSlot(te, 11, 80, 63));
        this.func_75146_a(new ForceSlot(te, 12, 98, 63));
        
        this.func_75146_a(new ForceSlot(te, 13, 152, 27));
        this.func_75146_a(new ForceSlot(te, 14, 152, 45));
        this.func_75146_a(new ForceSlot(te, 15, 152, 63));
        
        // The upgrade slots sit at y 164, below the hotbar at y 142, spaced 23, 26 and 23 pixels
        // apart.
        this.func_75146_a(new ProjectorUpgradeSlot(te, 16,  44, 164));
        this.func_75146_a(new ProjectorUpgradeSlot(te, 17,  67, 164));
        this.func_75146_a(new ProjectorUpgradeSlot(te, 18,  93, 164));
        this.func_75146_a(new ProjectorUpgradeSlot(te, 19, 116, 164));
		
        // Main inventory indices 9–35: row y and column x give index x + 9y + 9. For example, row
        // 1, column 2 is index 20, drawn at (44, 102).
        for (int y = 0; y < 3; ++y){
            for (int x = 0; x < 9; ++x){
                this.func_75146_a(new Slot(playerInv, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        // Hotbar indices 0–8 lie in one row at y 142.
        for (int x = 0; x < 9; ++x){
            this.func_75146_a(new Slot(playerInv, x, 8 + x * 18, 142));
        }
	}
	
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        // Every player passes this check.
        return true;
    }
    
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot){
        // Shift-click transfer always returns the empty stack, so no items move.
        ItemStack itemstack = ItemStack.field_190927_a;
        return itemstack;
    }
    
    @Override
    public void func_75142_b(){
        super.func_75142_b();
    }
	
}
