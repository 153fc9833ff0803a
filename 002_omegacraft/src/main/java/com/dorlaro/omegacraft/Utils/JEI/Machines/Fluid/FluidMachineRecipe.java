/*
 * Holds one fluid-machine recipe as four lists: fluid inputs, item inputs, fluid outputs and item
 * outputs. Each list is built from an array with ModHelper.wrap, and FluidMachineRecipeCategory
 * reads them.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid;

import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fluids.FluidStack;

public class FluidMachineRecipe {
    public List<FluidStack> fluidInputs;
    public List<Ingredient> itemInputs;

    public List<FluidStack> fluidOuts;
    public List<ItemStack> itemOuts;

    public FluidMachineRecipe(FluidStack[] inputFluids, Ingredient[] inputStacks, FluidStack[] outFluids, ItemStack[] outItems) {
        this.fluidInputs = ModHelper.wrap(inputFluids);
        // A null array leaves its field null instead of holding a list; setIngredients checks each
        // of these three fields for null before using it.
        if (inputStacks == null)
            this.itemInputs = null;
        else
            this.itemInputs = ModHelper.wrap(inputStacks);
        if (outFluids == null)
            this.fluidOuts = null;
        else
            this.fluidOuts = ModHelper.wrap(outFluids);
        if (outItems == null)
            this.itemOuts = null;
        else
            this.itemOuts = ModHelper.wrap(outItems);
    }
}
