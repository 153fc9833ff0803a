/*
 * Holds the module, io and output stacks that MachineCraftingRecipeCategory turns into JEI inputs
 * and output.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import net.minecraft.item.ItemStack;

public class MachineBuilderRecipe {
    public ItemStack module;
    public ItemStack io;
    public ItemStack output;
    public MachineBuilderRecipe(ItemStack module, ItemStack io, ItemStack output) {
        this.module = module;
        this.io = io;
        this.output = output;
    }
}
