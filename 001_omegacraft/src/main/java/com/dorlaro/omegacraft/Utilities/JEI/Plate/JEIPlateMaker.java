/*
 * Builds the JEI recipe list for the plate former from the static plateRecipe.recipes list, one
 * JEIPlateRecipe per entry in the same order; an empty source list gives an empty result.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import com.dorlaro.omegacraft.Utilities.Recipes.plateRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIPlateMaker {

    public static List<JEIPlateRecipe> getRecipes(IJeiHelpers helpers) {
        IStackHelper stackHelper = helpers.getStackHelper();

        List<JEIPlateRecipe> recipes = new ArrayList<JEIPlateRecipe>();
        ArrayList<plateRecipe> map = plateRecipe.recipes;
        for (plateRecipe recipe : map)
        {
            List<ItemStack> input = stackHelper.toItemStackList(recipe.getInput());
            for (int i = 0; i < input.size(); i++) {
                // Each expanded input is replaced in the list by its func_77946_l with
                // field_77994_a set to getInputStackSize(), so every variant of one input gets
                // that same value.
                ItemStack stack = input.get(i).func_77946_l();
                stack.field_77994_a = recipe.getInputStackSize();
                input.set(i, stack);
            }
            ItemStack output = recipe.getPrimaryOutput();

            recipes.add(new JEIPlateRecipe(input, output));
        }

        return recipes;
    }
}
