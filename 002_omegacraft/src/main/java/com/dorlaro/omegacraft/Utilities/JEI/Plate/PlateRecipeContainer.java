/*
 * Links JEIPlateRecipe objects to the plate former category. Each recipe is its own wrapper, every
 * recipe passes isRecipeValid, and the uid must match PlateProcHandler.getUid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class PlateRecipeContainer implements IRecipeHandler<JEIPlateRecipe>
{

    @Nonnull
    public Class<JEIPlateRecipe> getRecipeClass()
    {
        return JEIPlateRecipe.class;
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull JEIPlateRecipe recipe)
    {
        // Must stay equal to PlateProcHandler.getUid; changing only one breaks the link.
        return "Plate Former";
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEIPlateRecipe recipe)
    {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEIPlateRecipe recipe)
    {
        return true;
    }
}
