/*
 * Builds one JEIBlockCompactorRecipe for each registered block compactor MachineRecipe. Each pairs
 * the first input's stack alternatives with the first output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIBlockCompactorMaker
{
	public static List<JEIBlockCompactorRecipe> getRecipes(IJeiHelpers helpers)
	{
		final IStackHelper stackHelper = helpers.getStackHelper();
		List<JEIBlockCompactorRecipe> recipes = new ArrayList<>();
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.COMPACTOR_BLOCK);
		for(MachineRecipe recipe : map)
		{
			// Copy each stack so it shows the count the recipe requires
			List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
			for(int i = 0; i < input.size(); i++)
			{
				ItemStack stack = input.get(i).func_77946_l();
				// For example, an inputCounts entry of 9 shows each alternative as a stack of 9.
				// The count goes onto a copy, not onto the stack the helper returned.
				stack.func_190920_e(recipe.inputCounts.get(0));
				input.set(i, stack);
			}
			
			ItemStack output1 = recipe.outputs.get(0);
			
			recipes.add(new JEIBlockCompactorRecipe(input, output1));
		}
		return recipes;
	}
}
