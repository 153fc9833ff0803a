/*
 * Defines a two-input machine recipe. Each instance adds itself on construction to this class's
 * own static list, which getRecipes hands to the shared lookup in MachineRecipe.
 */
package com.dorlaro.omegacraft.Utilities.Recipes.Machines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;

public class AlloyRecipe extends MachineRecipe
{
	public static List<MachineRecipe> recipes = new ArrayList<MachineRecipe>();
	
	public AlloyRecipe(Object input1, Object input2, int chance, ItemStack... outputs)
	{
		// Inputs keep argument order, but getRecipe still matches two stacks given in either
		// order.
		super(Arrays.asList(input1, input2), Arrays.asList(outputs), chance);
	}
	
	@Override
	public List<MachineRecipe> getRecipes()
	{
		return recipes;
	}
}
