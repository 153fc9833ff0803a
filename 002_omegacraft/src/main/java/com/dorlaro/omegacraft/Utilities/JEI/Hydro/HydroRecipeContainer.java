/*
 * Links JEIHydroRecipe objects to the Hydrator category by returning the same UID as
 * HydroProcHandler.getUid. Each recipe serves as its own wrapper, and every instance is accepted.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class HydroRecipeContainer implements IRecipeHandler<JEIHydroRecipe>
{

	@Override
	@Nonnull
	public Class<JEIHydroRecipe> getRecipeClass()
	{
		return JEIHydroRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEIHydroRecipe recipe)
	{
		return "Hydrator";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIHydroRecipe recipe)
	{
		// No separate wrapper is built because JEIHydroRecipe implements IRecipeWrapper itself.
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIHydroRecipe recipe)
	{
		return true;
	}

}
