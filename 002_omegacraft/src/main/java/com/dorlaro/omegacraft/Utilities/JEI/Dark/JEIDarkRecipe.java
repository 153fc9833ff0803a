/*
 * Wraps one Dark Fabricator recipe for display, holding the input alternatives and a single
 * output. getIngredients hands these to the viewer, and DarkProcHandler.setRecipe calls it before
 * filling its slots.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Dark;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIDarkRecipe implements IRecipeWrapper
{

	List<ItemStack> inputs = new ArrayList<>();
	/**
	 * Holds exactly one stack, the constructor's output, which lets DarkProcHandler read index 0.
	 */
	List<ItemStack> outputs = new ArrayList<>();

	@Nullable
	private final String chanceString;

	public JEIDarkRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output)
	{
		// Keeps the caller's list by reference in place of the empty list from the field
		// initializer.
		inputs = input;
		outputs.add(output);

		chanceString = null;
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		if (chanceString != null)
		{
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}

}
