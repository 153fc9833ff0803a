/*
 * Wraps one Hydrator recipe for display, holding the input alternatives and exactly two outputs.
 * The second output may be the default stack used when the machine recipe has none. The
 * constructor precomputes a percentage label, which drawInfo paints over the recipe, and
 * getIngredients hands the stacks to HydroProcHandler.setRecipe.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIHydroRecipe implements IRecipeWrapper
{

	List<ItemStack> inputs = new ArrayList<>();
	List<ItemStack> outputs = new ArrayList<>();

	@Nullable
	private final String chanceString;

	public JEIHydroRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output1, ItemStack output2, int chance)
	{
		inputs = input;
		outputs.add(output1);
		// Added unconditionally so the output list always has two entries, which HydroProcHandler
		// reads by index.
		outputs.add(output2);

		// Only chances strictly between 0 and 100 get a label: 25 becomes "25%", while 0, used
		// when there is no second output, and 100 show nothing.
		if (chance > 0 && chance < 100)
			chanceString = chance + "%";
		else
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
			// Draws the label in yellow at x 145, y 25, the column of the second output slot in
			// HydroProcHandler.
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}

}
