/*
 * Links JEIOreWasherRecipe objects to the ore washer category. Each recipe serves as its own
 * wrapper, every recipe is accepted, and the uid must match OreWasherProcHandler.getUid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.OreWasher;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class OreWasherRecipeContainer implements IRecipeHandler<JEIOreWasherRecipe>
{

    @Nonnull
    public Class<JEIOreWasherRecipe> getRecipeClass()
    {
        return JEIOreWasherRecipe.class;
    }

    @Nonnull
    @Override
    public String getRecipeCategoryUid(@Nonnull JEIOreWasherRecipe recipe)
    {
        return "Ore Washer";
    }

    @Nonnull
    @Override
    public IRecipeWrapper getRecipeWrapper(@Nonnull JEIOreWasherRecipe recipe)
    {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(@Nonnull JEIOreWasherRecipe recipe)
    {
        // No checks are made, so a recipe with an empty second output is valid too.
        return true;
    }
}
