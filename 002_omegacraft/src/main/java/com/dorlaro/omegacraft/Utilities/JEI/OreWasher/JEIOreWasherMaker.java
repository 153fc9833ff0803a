/*
 * Turns every ORE_WASHER entry from MachineRecipe.getRecipeList into a JEIOreWasherRecipe for the
 * ore washer JEI category. Each wrapper gets the alternatives of the recipe's first input and its
 * first output. It also gets either the second output and its chance, or field_190927_a with a
 * chance of 0.
 */
package com.dorlaro.omegacraft.Utilities.JEI.OreWasher;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIOreWasherMaker
{
    public static List<JEIOreWasherRecipe> getRecipes(IJeiHelpers helpers)
    {
        IStackHelper stackHelper = helpers.getStackHelper();
        List<JEIOreWasherRecipe> recipes = new ArrayList<>();
        List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.ORE_WASHER);
        for(MachineRecipe recipe : map)
        {
            // Each recipe must have at least one input, input count and output. The list holds the
            // first input's alternatives, and the loop below changes it in place with set, so it
            // must be modifiable.
            List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
            for(int i = 0; i < input.size(); i++)
            {
                // Each alternative is replaced by its own func_77946_l result, passed through
                // func_190920_e with the first input count.
                ItemStack stack = input.get(i).func_77946_l();
                stack.func_190920_e(recipe.inputCounts.get(0));
                input.set(i, stack);
            }
            ItemStack output1 = recipe.outputs.get(0);
            ItemStack output2 = ItemStack.field_190927_a;
            int chance = 0;
            // With no second output, output2 stays field_190927_a and chance stays 0, so the
            // wrapper gets no chance label.
            if(recipe.hasSecond())
            {
                output2 = recipe.outputs.get(1);
                chance = recipe.getChance();
            }
            recipes.add(new JEIOreWasherRecipe(input, output1, output2, chance));
        }
        return recipes;
    }
}
