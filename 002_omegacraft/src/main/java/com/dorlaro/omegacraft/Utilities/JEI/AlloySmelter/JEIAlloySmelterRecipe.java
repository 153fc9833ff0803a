/*
 * Holds one alloy smelter recipe for JEI: two lists of input alternatives and exactly two outputs,
 * the second of which may be empty. getIngredients hands these to JEI as two input slots plus the
 * output list. drawInfo prints the chance of the second output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIAlloySmelterRecipe implements IRecipeWrapper
{
	List<ItemStack> inputs1 = new ArrayList<>();
	List<ItemStack> inputs2 = new ArrayList<>();
	List<ItemStack> outputs = new ArrayList<>();

	@Nullable
	private final String chanceString;

	public JEIAlloySmelterRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull ItemStack output1, ItemStack output2,
	                             int chance)
	{
		inputs1 = input1;
		inputs2 = input2;
		outputs.add(output1);
		outputs.add(output2);
		// Only a chance strictly between 0 and 100 gets text, so 25 gives "25%". Both 0 (no second
		// output) and 100 leave it null.
		if(chance > 0 && chance < 100)
		{
			chanceString = chance + "%";
		}
		else
		{
			chanceString = null;
		}
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		List<List<ItemStack>> lists = new ArrayList<>();
		lists.add(inputs1);
		lists.add(inputs2);
		ingredients.setInputLists(ItemStack.class, lists);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		if(chanceString != null)
		{
			// Drawn in yellow at 145, 25, just above the second output slot, which the category
			// places at 145, 34.
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}
}
