/*
 * Holds one block compactor recipe for JEI: a list of input alternatives and a single output,
 * which getIngredients passes to JEI.
 */
package com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIBlockCompactorRecipe implements IRecipeWrapper
{
	List<ItemStack> inputs = new ArrayList<>();
	List<ItemStack> outputs = new ArrayList<>();

	@Nullable
	private final String chanceString;

	public JEIBlockCompactorRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output)
	{
		// The caller's list is stored as is, not copied.
		inputs = input;
		outputs.add(output);
		chanceString = null;
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		// The stacks go in through setInputs rather than as a list of lists.
		// BlockCompactorProcHandler merges the resulting input lists back into its one slot.
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		if(chanceString != null)
		{
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}
}
