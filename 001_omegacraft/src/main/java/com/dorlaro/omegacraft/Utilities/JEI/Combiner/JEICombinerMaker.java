/*
 * Builds the JEI view of each registered combiner recipe from the static combinerRecipe.recipes
 * list. For each recipe it expands the three inputs into stack lists with the JEI stack helper,
 * sets field_77994_a on each listed stack to that input's size, and pairs the lists with the
 * primary and optional secondary output in a JEICombinerRecipe. The returned list holds one entry
 * per registered recipe, in the same order.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import com.dorlaro.omegacraft.Utilities.Recipes.combinerRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEICombinerMaker {
	public static List<JEICombinerRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEICombinerRecipe> recipes = new ArrayList<JEICombinerRecipe>();
		ArrayList<combinerRecipe> map = combinerRecipe.recipes;
		for(combinerRecipe recipe : map)  {
			// Each recipe must have at least three inputs, or get(2) throws.
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.getInput().get(0));
			List<ItemStack> input2 = stackHelper.toItemStackList(recipe.getInput().get(1));
			List<ItemStack> input3 = stackHelper.toItemStackList(recipe.getInput().get(2));
	        for (int i = 0; i < input1.size(); ++i) {
	        	ItemStack stack = input1.get(i).func_77946_l();
	            stack.field_77994_a = recipe.getInputStackSize1();
	            input1.set(i, stack);
	        }
	        for (int i = 0; i < input2.size(); ++i) {
	        	ItemStack stack = input2.get(i).func_77946_l();
	            stack.field_77994_a = recipe.getInputStackSize2();
	            input2.set(i, stack);
	        }
	        for (int i = 0; i < input3.size(); ++i) {
	        	ItemStack stack = input3.get(i).func_77946_l();
	            stack.field_77994_a = recipe.getInputStackSize3();
	            input3.set(i, stack);
	        }
            // Without a second output, output2 stays null and chance stays 0, so JEICombinerRecipe
            // shows no percentage.
            ItemStack output1 = recipe.getPrimaryOutput();
            ItemStack output2 = null;
            int chance = 0;
            if (recipe.hasSecondOutput()) {
	            output2 = recipe.getSecondaryOutput();
	            chance = recipe.chance();
            }
            recipes.add(new JEICombinerRecipe(input1, input2, input3, output1, output2, chance));
		}
		return recipes;
	}
}
