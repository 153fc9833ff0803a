/*
 * Routes every JEICrusherRecipe to the category with uid "Crusher", matching
 * CrusherProcHandler.getUid, uses each recipe as its own wrapper and accepts all of them.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CrusherRecipeContainer implements IRecipeHandler<JEICrusherRecipe> {
	@Nonnull
	public Class<JEICrusherRecipe> getRecipeClass() {
		return JEICrusherRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEICrusherRecipe recipe) {
		return "Crusher";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEICrusherRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEICrusherRecipe recipe) {
		return true;
	}
}
