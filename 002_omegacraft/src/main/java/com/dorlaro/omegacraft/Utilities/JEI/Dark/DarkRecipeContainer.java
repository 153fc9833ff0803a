/*
 * Links JEIDarkRecipe objects to the Dark Fabricator category by returning the same UID as
 * DarkProcHandler.getUid. Each recipe serves as its own wrapper, and every instance is accepted.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Dark;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class DarkRecipeContainer implements IRecipeHandler<JEIDarkRecipe>
{

	@Override
	@Nonnull
	public Class<JEIDarkRecipe> getRecipeClass()
	{
		return JEIDarkRecipe.class;
	}

	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEIDarkRecipe recipe)
	{
		return "Dark Fabricator";
	}

	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIDarkRecipe recipe)
	{
		// No separate wrapper is built because JEIDarkRecipe implements IRecipeWrapper itself.
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIDarkRecipe recipe)
	{
		return true;
	}

}
