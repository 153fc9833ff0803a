/*
 * Turns every combiner MachineRecipe into a JEICombinerRecipe. For each recipe it expands the
 * first three input entries into item stack lists through JEI's stack helper, sets each stack's
 * count to the matching inputCounts entry, and passes on the first output, the optional second
 * output and its chance.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEICombinerMaker 
{
	public static List<JEICombinerRecipe> getRecipes(IJeiHelpers helpers)
	{
		IStackHelper stackHelper = helpers.getStackHelper();
		List<JEICombinerRecipe> recipes = new ArrayList();
		List<MachineRecipe> map = MachineRecipe.getRecipeList(ERecipeTypes.COMBINER);
		
		for(MachineRecipe recipe : map)
		{
			List<ItemStack> input1 = stackHelper.toItemStackList(recipe.inputs.get(0));
			for(int i = 0; i< input1.size(); i++)
            {
	            // Copies before setting the count so the stacks from toItemStackList are left as
	            // they were; with an inputCounts.get(0) of 4, every alternative in slot one shows
	            // as a stack of 4.
	            ItemStack stack = input1.get(i).func_77946_l();
	            stack.func_190920_e(recipe.inputCounts.get(0));
	            input1.set(i, stack);
            }
			
			List<ItemStack> input2 = stackHelper.toItemStackList(recipe.inputs.get(1));
			for(int i = 0; i< input2.size(); i++)
            {
	            ItemStack stack = input2.get(i).func_77946_l();
	            stack.func_190920_e(recipe.inputCounts.get(1));
	            input2.set(i, stack);
            }
			
			List<ItemStack> input3 = stackHelper.toItemStackList(recipe.inputs.get(2));
			for(int i = 0; i< input3.size(); i++)
            {
	            ItemStack stack = input3.get(i).func_77946_l();
	            stack.func_190920_e(recipe.inputCounts.get(2));
	            input3.set(i, stack);
            }
			
			ItemStack output1 = recipe.outputs.get(0);
			// Without a second output the recipe gets an empty stack and a chance of 0, and a 0
			// chance makes JEICombinerRecipe draw no percentage.
			ItemStack output2 = ItemStack.field_190927_a;
			int chance = 0;
			if(recipe.hasSecond())
			{
				output2 = recipe.outputs.get(1);
				chance = recipe.getChance();
			}
			
			recipes.add(new JEICombinerRecipe(input1, input2, input3, output1, output2, chance));
		}
		
		return recipes;
	}
}
