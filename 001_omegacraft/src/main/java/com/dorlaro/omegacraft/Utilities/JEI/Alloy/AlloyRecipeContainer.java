/*
 * Tells JEI that JEIAlloyRecipe objects belong to the "Alloy Crafting" category. Each recipe is
 * already a wrapper, so it is returned unchanged, and every recipe is accepted as valid.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import javax.annotation.Nonnull;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class AlloyRecipeContainer implements IRecipeHandler<JEIAlloyRecipe>
{
  @Nonnull
  public Class<JEIAlloyRecipe> getRecipeClass()
  {
    return JEIAlloyRecipe.class;
  }

  /**
   * Gives the same UID as the per-recipe overload, so all alloy recipes go to one category.
   */
  @Nonnull
  public String getRecipeCategoryUid()
  {
    return "Alloy Crafting";
  }

  @Override
  @Nonnull
  public String getRecipeCategoryUid(@Nonnull JEIAlloyRecipe recipe)
  {
    return "Alloy Crafting";
  }

  @Override
  @Nonnull
  public IRecipeWrapper getRecipeWrapper(@Nonnull JEIAlloyRecipe recipe)
  {
    return recipe;
  }

  @Override
  public boolean isRecipeValid(@Nonnull JEIAlloyRecipe recipe)
  {
    return true;
  }
}
