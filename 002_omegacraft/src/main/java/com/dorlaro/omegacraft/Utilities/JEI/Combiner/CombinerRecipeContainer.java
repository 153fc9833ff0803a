/*
 * Tells JEI how to handle a JEICombinerRecipe: every one goes to the "Combiner" category that
 * CombinerProcHandler defines, serves as its own wrapper, and is always accepted as valid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CombinerRecipeContainer implements IRecipeHandler<JEICombinerRecipe>
{	
	@Nonnull
	public Class<JEICombinerRecipe> getRecipeClass()
	{
		return JEICombinerRecipe.class;
	}
	
	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEICombinerRecipe recipe)
	{
		return "Combiner";
	}
	
	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEICombinerRecipe recipe)
	{
		return recipe;
	}
	
	@Override
	public boolean isRecipeValid(@Nonnull JEICombinerRecipe recipe)
	{
		return true;
	}
}
