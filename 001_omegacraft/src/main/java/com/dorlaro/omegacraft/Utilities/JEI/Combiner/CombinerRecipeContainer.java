/*
 * Links JEICombinerRecipe objects to the JEI category with id "Combiner", the id
 * CombinerProcHandler.getUid returns; the two strings must stay equal for the recipes to show.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CombinerRecipeContainer implements IRecipeHandler<JEICombinerRecipe>
{

    @Nonnull
    @Override
    public Class<JEICombinerRecipe> getRecipeClass()
    {
        return JEICombinerRecipe.class;
    }

    @Nonnull
    public String getRecipeCategoryUid()
    {
        return "Combiner";
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull JEICombinerRecipe recipe)
    {
        return "Combiner";
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEICombinerRecipe recipe)
    {
        // JEICombinerRecipe already is a wrapper, so the recipe is returned as is.
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEICombinerRecipe recipe)
    {
        // No recipe is filtered out.
        return true;
    }

}
