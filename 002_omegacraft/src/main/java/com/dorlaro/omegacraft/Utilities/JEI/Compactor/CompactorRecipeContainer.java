/*
 * Sends every JEICompactorRecipe to the category whose uid is "Compactor", matching
 * CompactorProcHandler.getUid, uses each recipe as its own wrapper and accepts all of them.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compactor;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CompactorRecipeContainer implements IRecipeHandler<JEICompactorRecipe> {
	@Nonnull
	public Class<JEICompactorRecipe> getRecipeClass() {
		return JEICompactorRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEICompactorRecipe recipe) {
		return "Compactor";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEICompactorRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEICompactorRecipe recipe) {
		return true;
	}
}
