/*
 * Defines a single-input, single-output recipe with zero chance, collected into its own static
 * list as each one is built.
 */
package com.dorlaro.omegacraft.Utilities.Recipes.Machines;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;

public class CompactorRecipe extends MachineRecipe
{
	/**
	 * Filled only by constructor calls, in construction order, which is also the order getRecipe
	 * scans.
	 */
	public static List<MachineRecipe> recipes = new ArrayList<MachineRecipe>();
	
	public CompactorRecipe(Object input, ItemStack output)
	{
		super(Collections.singletonList(input), Collections.singletonList(output), 0);
	}
	
	@Override
	public List<MachineRecipe> getRecipes()
	{
		return recipes;
	}
}
