/*
 * Registers JEICrusherRecipe with JEI. Each recipe serves as its own wrapper and is always
 * accepted as valid. All of them map to the "Crusher" category uid, which must equal the value
 * returned by CrusherProcHandler.getUid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CrusherRecipeContainer implements IRecipeHandler<JEICrusherRecipe> {
	@Nonnull
	@Override
	public Class<JEICrusherRecipe> getRecipeClass() {
		return JEICrusherRecipe.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid() {
		return "Crusher";

	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEICrusherRecipe recipe) {
		return "Crusher";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEICrusherRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEICrusherRecipe recipe) {
		return true;
	}
}
