/*
 * Builds the JEI category for COMBINER recipes, with the BASIC_COMBINER block as its icon.
 */
package com.dorlaro.omegacraft.Utils.JEI.Machines;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;
import com.dorlaro.omegacraft.Utils.SlotStructure;

import mezz.jei.api.helpers.IGuiHelper;

import net.minecraft.item.ItemStack;

public class CombinerRecipeCategory extends MachineRecipeCategory<MachineRecipe> {
    public CombinerRecipeCategory(IGuiHelper guiHelper) {
        // No structure here starts with -1, so setRecipe registers all five with JEI. Three sit in
        // a column at x 38, and two are further right at y 35.
        super(guiHelper, "combiner", ERecipeTypes.COMBINER, new ItemStack(EBlocks.BASIC_COMBINER.getBlock()), new SlotStructure(0,38,11, 1, false), new SlotStructure(1,38,35, 2, false), new SlotStructure(2,38,59, 3, false), new SlotStructure(3, 116, 35, 5, false, true), new SlotStructure(4, 146, 35, 6, false, false));
    }
}
