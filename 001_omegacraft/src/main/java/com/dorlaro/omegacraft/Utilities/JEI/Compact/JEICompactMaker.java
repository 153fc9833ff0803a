/*
 * Builds a JEICompactRecipe for each entry of the static compactorRecipe.recipes list, expanding
 * its input into stacks with the JEI stack helper and pairing them with the primary output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compact;

import com.dorlaro.omegacraft.Utilities.Recipes.compactorRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEICompactMaker {
	public static List<JEICompactRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEICompactRecipe> recipes = new ArrayList<JEICompactRecipe>();
		ArrayList<compactorRecipe> map = compactorRecipe.recipes;
		for(compactorRecipe recipe : map)  {
			List<ItemStack> input = stackHelper.toItemStackList(recipe.getInput());
	        // Each listed stack is replaced by the one func_77946_l returns, with field_77994_a
	        // set to the recipe's input size.
	        for (int i = 0; i < input.size(); ++i) {
	        	ItemStack stack = input.get(i).func_77946_l();
	            stack.field_77994_a = recipe.getInputStackSize();
	            input.set(i, stack);
	        }
            ItemStack output = recipe.getPrimaryOutput();
            recipes.add(new JEICompactRecipe(input, output));
		}
		return recipes;
	}
}
