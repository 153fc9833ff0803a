/*
 * Slot that accepts only the magmite, cave magmite and empty fuel rod items, and only when the
 * base Slot check also passes; a null stack is refused.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class RodSlot extends Slot {

    public RodSlot(IInventory inventoryIn, int index, int xPosition, int yPosition) {
        super(inventoryIn, index, xPosition, yPosition);
    }


    @Override
    public boolean func_75214_a(@Nullable ItemStack stack) {
        // The base check runs first, and the null test comes before any item lookup, so a null
        // stack returns false without being dereferenced.
        if (!super.func_75214_a(stack) || stack == null || !(stack.func_77973_b().equals(EItems.MAGMITE_FUEL_ROD.getItem())
                || stack.func_77973_b().equals(EItems.EMPTY_FUEL_ROD.getItem())
                || stack.func_77973_b().equals(EItems.CAVE_MAGMITE_FUEL_ROD.getItem()))) {
            return false;
        }
        return true;
    }


    /**
     * Client-only: the slot stays enabled, so rods can be put in from the reactor GUI.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_111238_b() {
        return true;
    }

}
