/*
 * Defines a three-input recipe with a chance and any number of outputs. Each construction appends
 * the instance to this class's static list, which getRecipes returns.
 */
package com.dorlaro.omegacraft.Utilities.Recipes.Machines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CombinerRecipe extends MachineRecipe
{
	public static List<MachineRecipe> recipes = new ArrayList<MachineRecipe>();
	
	public CombinerRecipe(Object input1, Object input2, Object input3, int chance, ItemStack... outputs)
	{
		// Three inputs make getRecipe try every ordering of three stacks against this recipe.
		super(Arrays.asList(input1, input2, input3), Arrays.asList(outputs), chance);
	}
	
	@Override
	public List<MachineRecipe> getRecipes()
	{
		return recipes;
	}
}
