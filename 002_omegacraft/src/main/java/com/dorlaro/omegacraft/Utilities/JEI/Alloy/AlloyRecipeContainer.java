/*
 * Tells JEI that every JEIAlloyRecipe goes to the category with uid "Alloy Furnace", serves as its
 * own wrapper, and is accepted without any check.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AlloyRecipeContainer implements IRecipeHandler<JEIAlloyRecipe> {

    @Nonnull
    @Override
    public Class<JEIAlloyRecipe> getRecipeClass() {
        return JEIAlloyRecipe.class;
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull JEIAlloyRecipe recipe) {
        // This must equal AlloyProcHandler.getUid(), or the recipes find no category.
        return "Alloy Furnace";
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEIAlloyRecipe recipe) {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEIAlloyRecipe recipe) {
        return true;
    }
}
