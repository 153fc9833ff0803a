/*
 * Turns every registered alloy smelter MachineRecipe into a JEIAlloySmelterRecipe for JEI. The
 * first two inputs are each expanded into a list of stack alternatives carrying the required
 * count. The first output, the optional second output and its chance are passed along unchanged.
 */
package com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIAlloySmelterMaker
{
	public static List<JEIAlloySmelterRecipe> getRecipes(IJeiHelpers helpers)
	{
		final IStackHelper stackHelper = helpers.getStackHelper();
		List<JEIAlloySmelterRecipe> recipes = new ArrayList<>();
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.ALLOY_SMELTER);
		for(MachineRecipe recipe : map)
		{
			// Copy each stack so it shows the count the recipe requires
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.inputs.get(0));
			for(int i = 0; i < input1.size(); i++)
			{
				ItemStack stack = input1.get(i).func_77946_l();
				// For example, an inputCounts entry of 3 shows every alternative as 3 items. The
				// count is set on a copy, so the stack the helper returned keeps its own count.
				stack.func_190920_e(recipe.inputCounts.get(0));
				input1.set(i, stack);
			}
			
			List<ItemStack> input2 = stackHelper.toItemStackList(recipe.inputs.get(1));
			for(int i = 0; i < input2.size(); i++)
			{
				ItemStack stack = input2.get(i).func_77946_l();
				stack.func_190920_e(recipe.inputCounts.get(1));
				input2.set(i, stack);
			}
			ItemStack output1 = recipe.outputs.get(0);
			// Without a second output, an empty stack and a chance of 0 are passed, and the
			// wrapper shows no chance text for them.
			ItemStack output2 = ItemStack.field_190927_a;
			int chance = 0;
			if(recipe.hasSecond())
			{
				output2 = recipe.outputs.get(1);
				chance = recipe.getChance();
			}
			recipes.add(new JEIAlloySmelterRecipe(input1, input2, output1, output2, chance));
		}
		return recipes;
	}
}
