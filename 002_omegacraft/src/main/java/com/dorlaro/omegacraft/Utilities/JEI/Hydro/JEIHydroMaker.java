/*
 * Builds one JEIHydroRecipe for each HYDRO machine recipe. The first input is expanded into stacks
 * set to the first input count. These are paired with the first output and, when the recipe has
 * one, a second output with its chance.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIHydroMaker
{

	public static List<JEIHydroRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();

		List<JEIHydroRecipe> recipes = new ArrayList<>();

		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.HYDRO);

		for (MachineRecipe recipe : map)
		{

			// Only the first input and first count are read, and toItemStackList turns that input
			// into a list of alternative stacks.
			List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
			for (int i = 0; i < input.size(); i++)
			{
				// Each alternative is replaced in place by a stack derived from it, set to
				// recipe.inputCounts.get(0).
				ItemStack stack = input.get(i).func_77946_l();
				stack.func_190920_e(recipe.inputCounts.get(0));
				input.set(i, stack);
			}

			ItemStack output1 = recipe.outputs.get(0);
			// This default second output and a chance of 0 stay when hasSecond() is false, and
			// with chance 0 JEIHydroRecipe shows no label.
			ItemStack output2 = ItemStack.field_190927_a;

			int chance = 0;
			if (recipe.hasSecond())
			{
				output2 = recipe.outputs.get(1);
				chance = recipe.getChance();
			}

			recipes.add(new JEIHydroRecipe(input, output1, output2, chance));

		}

		return recipes;
	}

}
