/*
 * Holds one alloy recipe for JEI: two lists of input alternatives and a two-entry output list.
 * getIngredients hands these to JEI in the order that AlloyProcHandler reads by index. drawInfo
 * prints the chance of the secondary output as yellow text.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIAlloyRecipe extends BlankRecipeWrapper
{
  List<ItemStack> inputs1 = new ArrayList();
  List<ItemStack> inputs2 = new ArrayList();
  List<ItemStack> outputs = new ArrayList();
  @Nullable
  private final String chanceString;

  public JEIAlloyRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull ItemStack output1, ItemStack output2, int chance)
  {
    this.inputs1 = input1;
    this.inputs2 = input2;
    outputs.add(output1);
    // Added even when null, so the output list always has two entries for AlloyProcHandler's
    // get(1).
    outputs.add(output2);
    // Only a chance strictly between 0 and 100 is shown; for example, 25 becomes "25%", while 0 or
    // 100 leaves chanceString null and nothing is drawn.
    if ((chance > 0) && (chance < 100))
    {
      this.chanceString = (chance + "%");
    }
    else
    {
      this.chanceString = null;
    }
  }
  
  @Override
  public void getIngredients(IIngredients ingredients)
  {
    List<List<ItemStack>> lists = new ArrayList();
    lists.add(this.inputs1);
    lists.add(this.inputs2);
    // Each inner list is the set of alternatives for one input slot, in slot order 0 then 1.
    ingredients.setInputLists(ItemStack.class, lists);
    ingredients.setOutputs(ItemStack.class, this.outputs);
  }

  public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
  {
    if (this.chanceString != null) {
      // Drawn at x 145, y 25, just above the second output slot, which AlloyProcHandler places at
      // 145, 34.
      minecraft.field_71466_p.func_78276_b(this.chanceString, 145, 25, Color.YELLOW.getRGB());
    }
  }
}
