/*
 * Links JEIBlockCompactorRecipe objects to the "Block Compactor" category, the id
 * BlockCompactorProcHandler.getUid returns. Each recipe serves as its own wrapper, and every
 * recipe is accepted as valid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class BlockCompactorRecipeContainer implements IRecipeHandler<JEIBlockCompactorRecipe>
{
	@Nonnull
	@Override
	public Class<JEIBlockCompactorRecipe> getRecipeClass()
	{
		return JEIBlockCompactorRecipe.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIBlockCompactorRecipe recipe)
	{
		return "Block Compactor";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIBlockCompactorRecipe recipe)
	{
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIBlockCompactorRecipe recipe)
	{
		return true;
	}
}
