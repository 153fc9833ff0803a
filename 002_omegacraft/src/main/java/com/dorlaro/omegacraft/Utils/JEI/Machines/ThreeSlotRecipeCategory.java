/*
 * Sets up the JEI layout with three JEI slots at (62,16), (116,35) and (146,35), plus a frame at
 * (62,54) that is only drawn.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class ThreeSlotRecipeCategory extends MachineRecipeCategory<MachineRecipe> {
    public ThreeSlotRecipeCategory(IGuiHelper guiHelper, String name, ERecipeTypes type, ItemStack stack) {
        // The name, recipe type and icon stack come from the caller, so several machines can share
        // this layout.
        super(guiHelper, name, type, stack, new SlotStructure(-1,62,54, 3, false), new SlotStructure(0,62,16, 1, false), new SlotStructure(1, 116, 35, 5, false, true), new SlotStructure(2, 146, 35, 6, false, false));
    }
}
