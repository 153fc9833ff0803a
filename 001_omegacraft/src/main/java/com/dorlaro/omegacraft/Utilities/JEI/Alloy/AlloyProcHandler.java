/*
 * Defines the JEI page for the alloy machine. It draws a 176x82 region of alloy.png as the
 * background, with two input slots on the left and two output slots on the right. setRecipe fills
 * these slots from the ingredients that a JEIAlloyRecipe reports. The UID must equal the string
 * used by AlloyRecipeContainer and by the crafting item entry in JEIPlugin, so that recipes and
 * the machine block land on this page.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import com.dorlaro.omegacraft.Utilities.JEI.BaseRecipeHandler;

import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.util.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class AlloyProcHandler extends BaseRecipeHandler
{
  @Nonnull
  private final IDrawable background;
  @Nonnull
  private final String localizedName;

  public AlloyProcHandler(IGuiHelper guiHelper)
  {
    super(guiHelper);
    ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/alloy.png");
    // Takes a 176 by 82 pixel area from the top left corner of the texture.
    this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
    this.localizedName = Translator.translateToLocal("Alloy Furnace");
  }

  @Nonnull
  public IDrawable getBackground()
  {
    return this.background;
  }

  public void drawAnimations(@Nonnull Minecraft minecraft)
  {}

  @Nonnull
  public String getTitle()
  {
    return this.localizedName;
  }

  @Nonnull
  public String getUid()
  {
    // Must stay identical to "Alloy Crafting" in AlloyRecipeContainer and JEIPlugin, or recipes
    // and the machine block will not link to this category.
    return "Alloy Crafting";
  }

  public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
  {
    IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
    // Has the wrapper write its inputs and outputs into ingredients before the slots are filled
    // from it.
    recipeWrapper.getIngredients(ingredients);
    

    // Slots 0 and 1 are inputs (true) and slots 2 and 3 are outputs (false), placed at pixel
    // offsets within the background.
    guiItemStacks.init(0, true, 41, 15);
    guiItemStacks.init(1, true, 81, 15);
    
    guiItemStacks.init(2, false, 115, 34);
    guiItemStacks.init(3, false, 145, 34);
    
    // Input list index 0 and 1 follow the order inputs1 then inputs2 in
    // JEIAlloyRecipe.getIngredients; each slot cycles through its list of alternatives.
    guiItemStacks.set(0, (List) ingredients.getInputs(ItemStack.class).get(0));
    guiItemStacks.set(1, (List) ingredients.getInputs(ItemStack.class).get(1));
    
    guiItemStacks.set(2, (ItemStack) ingredients.getOutputs(ItemStack.class).get(0));
    // Output index 1 always exists because JEIAlloyRecipe adds the second output even when it is
    // null.
    guiItemStacks.set(3, (ItemStack) ingredients.getOutputs(ItemStack.class).get(1));
  }
}
