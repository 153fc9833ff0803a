/*
 * Builds one JEIDarkRecipe for each DARK_FAB machine recipe, expanding its first input into
 * concrete stacks and pairing them with its first output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Dark;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIDarkMaker
{

	public static List<JEIDarkRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();

		List<JEIDarkRecipe> recipes = new ArrayList<>();

		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.DARK_FAB);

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

			recipes.add(new JEIDarkRecipe(input, output1));

		}

		return recipes;
	}

}
