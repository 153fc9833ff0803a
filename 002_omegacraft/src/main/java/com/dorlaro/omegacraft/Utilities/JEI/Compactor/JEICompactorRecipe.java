/*
 * Holds the items of one compactor recipe for JEI, namely the input alternatives and a single
 * output, and hands them over in getIngredients.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compactor;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICompactorRecipe implements IRecipeWrapper {

	List<ItemStack> inputs = new ArrayList<ItemStack>();
	List<ItemStack> outputs = new ArrayList<ItemStack>();
	
	@Nullable
	private final String chanceString;

	public JEICompactorRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output) {
		// The caller's list is stored as given, so the wrapper and the caller share it.
		inputs = input;
		outputs.add(output);
		chanceString = null;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	/**
	 * Draws text only when chanceString is set. The constructor always leaves it null, so
	 * compactor recipes show no extra text.
	 */
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		if (chanceString != null) {
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}
}
