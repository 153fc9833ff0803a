/*
 * Links JEICompactRecipe objects to the JEI category with id "Compactor", the same id
 * CompactProcHandler.getUid returns; the two strings must stay equal for the recipes to show.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compact;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class CompactRecipeContainer implements IRecipeHandler<JEICompactRecipe>
{
    @Nonnull
    @Override
    public Class<JEICompactRecipe> getRecipeClass()
    {
        return JEICompactRecipe.class;
    }

    @Nonnull
    public String getRecipeCategoryUid()
    {
        return "Compactor";
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull JEICompactRecipe recipe)
    {
        return "Compactor";
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEICompactRecipe recipe)
    {
        // JEICompactRecipe already is a wrapper, so it is returned as is, and isRecipeValid
        // accepts every recipe.
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEICompactRecipe recipe)
    {
        return true;
    }

}
