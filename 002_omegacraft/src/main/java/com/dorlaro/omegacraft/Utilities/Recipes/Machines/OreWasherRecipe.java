/*
 * Defines a one-input recipe with a chance and varargs outputs. Each instance is registered in
 * this class's static list when the base constructor runs.
 */
package com.dorlaro.omegacraft.Utilities.Recipes.Machines;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class OreWasherRecipe extends MachineRecipe
{
	public static List<MachineRecipe> recipes = new ArrayList<MachineRecipe>();
	
	public OreWasherRecipe(Object input, int chance, ItemStack... outputs)
	{
		// Passing no outputs leaves an empty list, so hasSecond is false.
		super(Collections.singletonList(input), Arrays.asList(outputs), chance);
	}
	
	@Override
	public List<MachineRecipe> getRecipes()
	{
		return recipes;
	}
}
