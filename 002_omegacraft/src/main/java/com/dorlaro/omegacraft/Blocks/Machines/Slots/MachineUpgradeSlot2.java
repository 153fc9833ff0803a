/*
 * Second upgrade slot that raises the chassis requirement to level 2; for example, a level 1
 * chassis turns on the first upgrade slot but not this one.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Slots;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;

public class MachineUpgradeSlot2 extends MachineUpgradeSlot {

    /**
     * Hides the parent's te field; the constructor sets both to the same machine.
     */
    FunctionalMachineTE te;

    public MachineUpgradeSlot2(FunctionalMachineTE inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
        this.te = inventoryIn;
    }

    @Override
    public boolean func_111238_b() { return te.chassisLevel > 1; }

    /**
     * Adds the level check on top of the parent's rules, which already require a level above zero.
     */
    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) { return super.func_75214_a(stack) && te.chassisLevel > 1; }

}
