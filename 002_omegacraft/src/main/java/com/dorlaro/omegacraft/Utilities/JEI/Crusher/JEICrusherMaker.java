/*
 * Builds the crusher's JEI recipe list from the machine recipes under ERecipeTypes.CRUSHER. For
 * each one it turns the first input into count-adjusted alternatives and passes on the main
 * output, a second output and a chance.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEICrusherMaker {

	public static List<JEICrusherRecipe> getRecipes(IJeiHelpers helpers) {
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEICrusherRecipe> recipes = new ArrayList<JEICrusherRecipe>();
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.CRUSHER);
		for (MachineRecipe recipe : map) {
			List<ItemStack> input = stackHelper.toItemStackList(recipe.inputs.get(0));
			// copy each alternative with the count the recipe consumes
			for (int i = 0; i < input.size(); i++) {
				ItemStack stack = input.get(i).func_77946_l();
				// For example, an inputCounts entry of 2 shows each alternative as a stack of 2.
				// The copy keeps the helper's stacks unchanged.
				stack.func_190920_e(recipe.inputCounts.get(0));
				input.set(i, stack);
			}
			ItemStack output1 = recipe.outputs.get(0);
			// Without a second output, output2 keeps this default stack and chance stays 0, so
			// JEICrusherRecipe draws no chance text.
			ItemStack output2 = ItemStack.field_190927_a;
			int chance = 0;
			if (recipe.hasSecond()) {
				output2 = recipe.outputs.get(1);
				chance = recipe.getChance();
			}
			recipes.add(new JEICrusherRecipe(input, output1, output2, chance));
		}
		return recipes;
	}
}
