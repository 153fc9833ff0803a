/*
 * Upgrade slot for a FunctionalMachineTE whose use depends on the machine's chassis level being
 * above zero.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Slots;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;
import com.dorlaro.omegacraft.Items.MachineUpgrade;

import javax.annotation.Nullable;

import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class MachineUpgradeSlot extends Slot {

    FunctionalMachineTE te;

    public MachineUpgradeSlot(FunctionalMachineTE inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
        this.te = inventoryIn;
    }

    public int func_75219_a() { return 1; }

    /**
     * Chassis level 0 turns the slot off; level 1 or higher turns it on.
     */
    public boolean func_111238_b() { return te.chassisLevel > 0; }

    @Override
    public boolean func_75216_d() { return super.func_75216_d(); }

    /**
     * Refuses everything at chassis level 0. Otherwise it accepts null stacks, empty stacks and
     * MachineUpgrade items, as long as the superclass check also passes.
     */
    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) { return super.func_75214_a(stack) && te.chassisLevel > 0 && (stack == null || (stack.func_190926_b() || stack.func_77973_b() instanceof MachineUpgrade)); }

    @Override
    @Nullable
    public ItemStack func_75211_c() { return super.func_75211_c(); }
}
