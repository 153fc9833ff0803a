/*
 * Projector slot that takes only the speed or energy upgrade items and marks the projector for
 * checking whenever its contents change. Unlike the focus and force slots, it never reads the
 * active flag.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Slots;

import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorTE;
import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ProjectorUpgradeSlot extends Slot {

    ProjectorTE te;

    public ProjectorUpgradeSlot(ProjectorTE inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
        this.te = inventoryIn;
    }

    public boolean func_111238_b() { return true; }

    @Override
    public boolean func_75216_d() { return super.func_75216_d(); }

    /**
     * Only non-empty stacks whose item is exactly the speed or the energy upgrade pass; every
     * other item is refused.
     */
    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) { return super.func_75214_a(stack) && !(stack.func_190926_b()) && (stack.func_77973_b().equals(EItems.UPGRADE_SPEED.getItem()) || stack.func_77973_b().equals(EItems.UPGRADE_ENERGY.getItem())); }

    public int func_75219_a() { return 1; }

    @Override
    @Nullable
    public ItemStack func_75211_c() { return super.func_75211_c(); }

    /**
     * Runs the superclass handling first, then sets the projector's requiresChecking flag.
     */
    @Override
    public void func_75220_a(ItemStack oldStackIn, ItemStack newStackIn) { super.func_75220_a(oldStackIn, newStackIn); te.requiresChecking = true;}
}
