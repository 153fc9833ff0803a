/*
 * Inventory slot of a ProjectorTE that accepts only the cube module item and refuses changes while
 * the projector is active.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Slots;

import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorTE;
import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class FocusSlot extends Slot {

    /**
     * Kept so that every check can read the projector's current active flag.
     */
    ProjectorTE te;

    public FocusSlot(ProjectorTE inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
        this.te = inventoryIn;
    }

    public boolean func_111238_b() { return true; }

    @Override
    public boolean func_75216_d() { return super.func_75216_d(); }

    /**
     * Passes only if the superclass check passes, the stack is not empty, its item is the cube
     * module's item and the projector is inactive; the empty test comes before the item lookup.
     */
    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) { return super.func_75214_a(stack) && !(stack.func_190926_b()) && stack.func_77973_b().equals(EItems.CUBE_MODULE.getItem()) && !te.active; }

    /**
     * Ignores the player and returns false whenever the projector is active.
     */
    public boolean func_82869_a(EntityPlayer playerIn) { return !te.active;}

    @Override
    @Nullable
    public ItemStack func_75211_c() { return super.func_75211_c(); }

    @Override
    public void func_75220_a(ItemStack oldStackIn, ItemStack newStackIn) { super.func_75220_a(oldStackIn, newStackIn);}
}
