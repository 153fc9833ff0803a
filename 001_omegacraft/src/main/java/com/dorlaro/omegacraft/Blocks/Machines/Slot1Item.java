/*
 * Slot that only overrides func_75219_a to return 1; everything else comes from Slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;

public class Slot1Item extends Slot {

	public Slot1Item(IInventory inventoryIn, int index, int xPosition, int yPosition) {
		super(inventoryIn, index, xPosition, yPosition);
	}

	public int func_75219_a() {
		return 1;
	}
}
