/*
 * Builds the alloy recipes shown in JEI from the ALLOY machine recipe list. Each MachineRecipe
 * becomes one JEIAlloyRecipe with two lists of input stacks, a main output, and an optional second
 * output with its chance.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIAlloyMaker {
	public static List<JEIAlloyRecipe> getRecipes(IJeiHelpers helpers) {
		IStackHelper stackHelper = helpers.getStackHelper();
		
		List<JEIAlloyRecipe> recipes = new ArrayList<JEIAlloyRecipe>();
		
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.ALLOY);
		
		for (MachineRecipe recipe : map) {
			// toItemStackList expands input 0 into every matching stack. Each entry is then
			// replaced in place by a stack derived from it using inputCounts.get(0), so input
			// index i always pairs with inputCounts index i. The code needs at least two inputs.
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.inputs.get(0));
			for (int i = 0; i < input1.size(); i++) {
				ItemStack stack = input1.get(i).func_77946_l();
				stack.func_190920_e(recipe.inputCounts.get(0));
				input1.set(i, stack);
			}
			
			List<ItemStack> input2 = stackHelper.toItemStackList(recipe.inputs.get(1));
			for (int i = 0; i < input2.size(); i++) {
				ItemStack stack = input2.get(i).func_77946_l();
				stack.func_190920_e(recipe.inputCounts.get(1));
				input2.set(i, stack);
			}
			
			ItemStack output1 = recipe.outputs.get(0);
			// Without a second output, output2 stays field_190927_a and chance stays 0, which
			// JEIAlloyRecipe turns into no chance label.
			ItemStack output2 = ItemStack.field_190927_a;
			int chance = 0;
			
			if (recipe.hasSecond()) {
				output2 = recipe.outputs.get(1);
				chance = recipe.getChance();
			}
			
			recipes.add(new JEIAlloyRecipe(input1, input2, output1, output2, chance));
		}
		
		return recipes;
	}
}
