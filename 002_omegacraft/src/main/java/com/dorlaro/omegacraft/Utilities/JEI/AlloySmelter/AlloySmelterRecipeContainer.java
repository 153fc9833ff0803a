/*
 * Links JEIAlloySmelterRecipe objects to the "Alloy Smelting" category, the id
 * AlloySmelterProcHandler.getUid returns. Each recipe is handed to JEI as its own wrapper, and
 * every recipe is accepted as valid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AlloySmelterRecipeContainer implements IRecipeHandler<JEIAlloySmelterRecipe>
{
	@Nonnull
	@Override
	public Class<JEIAlloySmelterRecipe> getRecipeClass()
	{
		return JEIAlloySmelterRecipe.class;
	}

	@Nonnull
	@Override
	public String getRecipeCategoryUid(@Nonnull JEIAlloySmelterRecipe recipe)
	{
		return "Alloy Smelting";
	}

	@Nonnull
	@Override
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIAlloySmelterRecipe recipe)
	{
		return recipe;
	}

	@Override
	public boolean isRecipeValid(@Nonnull JEIAlloySmelterRecipe recipe)
	{
		return true;
	}
}
