/*
 * Builds the compactor's JEI recipe list from the machine recipes registered under
 * ERecipeTypes.COMPACT. It makes one JEICompactorRecipe per machine recipe and uses only that
 * recipe's first input and first output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compactor;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEICompactorMaker {

	public static List<JEICompactorRecipe> getRecipes(IJeiHelpers helpers) {
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEICompactorRecipe> recipes = new ArrayList<JEICompactorRecipe>();
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.COMPACT);
		for (MachineRecipe recipe : map) {
			List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
			// copy each alternative with the count the recipe consumes
			for (int i = 0; i < input.size(); i++) {
				ItemStack stack = input.get(i).func_77946_l();
				// The count is set on the copy, not on the stack the helper returned. For example,
				// a recipe needing 4 of an input shows each alternative as a stack of 4.
				stack.func_190920_e(recipe.inputCounts.get(0));
				input.set(i, stack);
			}
			ItemStack output1 = recipe.outputs.get(0);
			recipes.add(new JEICompactorRecipe(input, output1));
		}
		return recipes;
	}
}
