/*
 * Plain slot tied to a FunctionalMachineTE inventory; it stores the machine reference but adds no
 * rules of its own.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Slots;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineTE;

import net.minecraft.inventory.Slot;

public class MachineSlot extends Slot {

    FunctionalMachineTE te;

    public MachineSlot(FunctionalMachineTE inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
        this.te = inventoryIn;
    }
}
