/*
 * Tells JEI how to treat JEIPlateRecipe objects: each is its own wrapper, is accepted without
 * checks, and belongs to the "Plate Former" category that PlateProcHandler also names.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class PlateRecipeContainer implements IRecipeHandler<JEIPlateRecipe> {

    @Nonnull
    public Class<JEIPlateRecipe> getRecipeClass() {
        return JEIPlateRecipe.class;
    }

    @Nonnull
    public String getRecipeCategoryUid() {
        // Both uid methods return the same literal, so every recipe lands in that one category.
        return "Plate Former";
    }

    @Override
    @Nonnull
    public String getRecipeCategoryUid(@Nonnull JEIPlateRecipe recipe) {
        return "Plate Former";
    }

    @Override
    @Nonnull
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEIPlateRecipe recipe) {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEIPlateRecipe recipe) {
        return true;
    }
}
