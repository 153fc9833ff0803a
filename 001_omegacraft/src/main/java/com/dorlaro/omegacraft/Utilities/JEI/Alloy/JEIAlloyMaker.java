/*
 * Builds the JEI alloy recipe list from the static alloyRecipe.recipes list, making one
 * JEIAlloyRecipe per entry. Each of the two inputs is expanded through the stack helper into its
 * list of matching stacks. Every stack is then replaced by a new stack carrying the count that the
 * recipe requires. The returned list is built fresh at call time, so recipes added to
 * alloyRecipe.recipes later are not in it.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import com.dorlaro.omegacraft.Utilities.Recipes.alloyRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.recipe.IStackHelper;

import net.minecraft.item.ItemStack;

public class JEIAlloyMaker
{
  public static List<JEIAlloyRecipe> getRecipes(IJeiHelpers helpers)
  {
    IStackHelper stackHelper = helpers.getStackHelper();
    
    List<JEIAlloyRecipe> recipes = new ArrayList();
    
    ArrayList<alloyRecipe> map = alloyRecipe.recipes;
    for(alloyRecipe r : map)
    {
      List<ItemStack> input1 = stackHelper.toItemStackList(r
              .getInput().get(0));
      List<ItemStack> input2 = stackHelper.toItemStackList(r
              .getInput().get(1));
      
      // Sets each alternative for input 1 to the count from getInputStackSize1, so every stack a
      // slot cycles through shows the same count.
      for (int i = 0; i < input1.size(); i++)
      {
        ItemStack stack = input1.get(i).func_77946_l();
        stack.field_77994_a = r.getInputStackSize1();
        input1.set(i, stack);
      }
      
      // The same for input 2, using getInputStackSize2.
      for (int i = 0; i < input2.size(); i++)
      {
        ItemStack stack = input2.get(i).func_77946_l();
        stack.field_77994_a = r.getInputStackSize2();
        input2.set(i, stack);
      }
    
      ItemStack output1 = r.getPrimaryOutput();
      // Without a secondary output, output2 stays null and chance stays 0; JEIAlloyRecipe then
      // shows no chance text, because 0 fails its range check.
      ItemStack output2 = null;
      int chance = 0;
      if(r.hasSecondOutput())
      {
        output2 = r.getSecondaryOutput();
        chance = r.chance();
      }
      recipes.add(new JEIAlloyRecipe(input1, input2, output1, output2, chance));
    }
    
    return recipes;
  }
}
