/*
 * Registers JEIHydroRecipe with JEI. Each recipe serves as its own wrapper and is always accepted
 * as valid. All of them map to the "Hydrator" category uid, which must equal the value returned by
 * HydroProcHandler.getUid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class HydroRecipeContainer implements IRecipeHandler<JEIHydroRecipe> {
	@Nonnull
	@Override
	public Class<JEIHydroRecipe> getRecipeClass() {
		return JEIHydroRecipe.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid() {
		return "Hydrator";

	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIHydroRecipe recipe) {
		return "Hydrator";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIHydroRecipe recipe) {
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIHydroRecipe recipe) {
		return true;
	}
}
