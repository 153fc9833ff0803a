/*
 * Turns each entry of the shared hydroRecipe.recipes list into one JEIHydroRecipe, keeping the
 * list order. Each input is expanded into item stacks that carry the recipe's required input
 * amount.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

import com.dorlaro.omegacraft.Utilities.Recipes.hydroRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIHydroMaker {
	/**
	 * Grab all recipes and simplify them for JEI's consumption.
	 */
	public static List<JEIHydroRecipe> getRecipes(IJeiHelpers helpers) {
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEIHydroRecipe> recipes = new ArrayList<JEIHydroRecipe>();

		ArrayList<hydroRecipe> map = hydroRecipe.recipes;

		for (hydroRecipe recipe : map) {
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.getInput());

			// Each expanded stack is replaced by the stack from func_77946_l, with field_77994_a
			// set to the recipe's input stack size. This way every listed alternative carries that
			// same amount.
			for (int i = 0; i < input1.size(); i++) {
				ItemStack stack = input1.get(i).func_77946_l();
				stack.field_77994_a = recipe.getInputStackSize();
				input1.set(i, stack);
			}

			ItemStack output1 = recipe.getPrimaryOutput();

			// With no second output, output2 stays null and chance stays 0, so JEIHydroRecipe
			// builds no chance label.
			ItemStack output2 = null;
			int chance = 0;
			if (recipe.hasSecondOutput()) {
				output2 = recipe.getSecondaryOutput();
				chance = recipe.chance();
			}
			recipes.add(new JEIHydroRecipe(input1, output1, output2, chance));
		}
		return recipes;
	}
}
