/*
 * Shared base for the mod's JEI categories. From blank_machine.png it cuts a 14x14 flame at
 * (176,0) and a 24x17 arrow at (176,14). The arrow is wrapped as an animation that subclasses can
 * draw. Subclasses supply their own background, title, UID and slot layout.
 */
package com.dorlaro.omegacraft.Utilities.JEI;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.BlankRecipeCategory;

import net.minecraft.util.ResourceLocation;

public abstract class BaseRecipeHandler extends BlankRecipeCategory
{
  protected final ResourceLocation backgroundLocation;
  @Nonnull
  protected final IDrawableStatic flame;
  @Nonnull
  protected final IDrawableAnimated arrow;

  public BaseRecipeHandler(IGuiHelper guiHelper)
  {
    backgroundLocation = new ResourceLocation("omegacraft", "textures/gui/blank_machine.png");
    // Texture coordinates to the right of the standard 176 pixel wide background, where the flame
    // sprite sits.
    flame = guiHelper.createDrawable(this.backgroundLocation, 176, 0, 14, 14);
    
    IDrawableStatic arrowDrawable = guiHelper.createDrawable(this.backgroundLocation, 176, 14, 24, 17);
    // The arrow reveals from the left over a 100 tick cycle, which shows processing progress.
    this.arrow = guiHelper.createAnimatedDrawable(arrowDrawable, 100, IDrawableAnimated.StartDirection.LEFT, false);
  }
}
