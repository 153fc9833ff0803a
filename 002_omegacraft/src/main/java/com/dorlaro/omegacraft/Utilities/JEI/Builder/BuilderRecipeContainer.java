/*
 * Tells JEI how to handle a JEIBuilderRecipe: every one goes to the "Machine Workbench" category
 * that BuilderProcHandler defines, serves as its own wrapper, and is always accepted as valid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Builder;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class BuilderRecipeContainer implements IRecipeHandler<JEIBuilderRecipe>
{	
	@Nonnull
	public Class<JEIBuilderRecipe> getRecipeClass()
	{
		return JEIBuilderRecipe.class;
	}
	
	@Override
	@Nonnull
	public String getRecipeCategoryUid(@Nonnull JEIBuilderRecipe recipe)
	{
		return "Machine Workbench";
	}
	
	@Override
	@Nonnull
	public IRecipeWrapper getRecipeWrapper(@Nonnull JEIBuilderRecipe recipe)
	{
		return recipe;
	}
	
	@Override
	public boolean isRecipeValid(@Nonnull JEIBuilderRecipe recipe)
	{
		return true;
	}
}
