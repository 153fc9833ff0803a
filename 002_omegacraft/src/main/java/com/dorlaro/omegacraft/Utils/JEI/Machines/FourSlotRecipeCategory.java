/*
 * Sets up the JEI layout for machines with four JEI slots, plus a frame at (62,54) that is only
 * drawn. The name, recipe type and icon stack come from the caller.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class FourSlotRecipeCategory extends MachineRecipeCategory<MachineRecipe> {
    public FourSlotRecipeCategory(IGuiHelper guiHelper, String name, ERecipeTypes type, ItemStack stack) {
        // The -1 structure is skipped by setRecipe, so it takes no ingredient.
        super(guiHelper, name, type, stack, new SlotStructure(-1,62,54, 3, false), new SlotStructure(0,50,16, 1, false), new SlotStructure(1,74,16, 2, false), new SlotStructure(2, 116, 35, 5, false, true), new SlotStructure(3, 146, 35, 6, false, false));
    }
}
