/*
 * Turns every PLATE entry of MachineRecipe.getRecipeList into a JEIPlateRecipe. Each one gets the
 * first input's alternatives and the first output; any later inputs or outputs are dropped.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIPlateMaker
{
    public static List<JEIPlateRecipe> getRecipes(IJeiHelpers helpers)
    {
        IStackHelper stackHelper = helpers.getStackHelper();
        List<JEIPlateRecipe> recipes = new ArrayList<>();
        List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.PLATE);
        for(MachineRecipe recipe : map)
        {
            // Each recipe must have at least one input, input count and output. The list is
            // changed in place by set below, so it must be modifiable.
            List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
            for(int i = 0; i < input.size(); i++)
            {
                // Each alternative is swapped for its func_77946_l result, adjusted by
                // func_190920_e with the first input count.
                ItemStack stack = input.get(i).func_77946_l();
                stack.func_190920_e(recipe.inputCounts.get(0));
                input.set(i, stack);
            }
            ItemStack output1 = recipe.outputs.get(0);
            recipes.add(new JEIPlateRecipe(input, output1));
        }
        return recipes;
    }
}
