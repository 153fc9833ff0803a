/*
 * Sets up the JEI layout with two JEI slots at (62,16) and (116,35), plus a frame at (62,54) that
 * is only drawn.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class TwoSlotRecipeCategory extends MachineRecipeCategory<MachineRecipe> {

    public TwoSlotRecipeCategory(IGuiHelper guiHelper, String name, ERecipeTypes type, ItemStack stack) {
        // The name, recipe type and icon stack come from the caller, so one class serves every
        // machine with this slot layout.
        super(guiHelper, name, type, stack, new SlotStructure(-1,62,54, 3, false), new SlotStructure(0,62,16, 1, false), new SlotStructure(1, 116, 35, 5, false, true));
    }
}
