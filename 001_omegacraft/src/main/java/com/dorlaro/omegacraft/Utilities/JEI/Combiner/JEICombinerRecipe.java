/*
 * Holds one combiner recipe for JEI: three lists of alternative input stacks, an output list of
 * primary then secondary stack, and an optional chance label. getIngredients hands the three input
 * lists and the outputs to JEI, and drawInfo prints the label in yellow above the second output
 * slot.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICombinerRecipe extends BlankRecipeWrapper {
    List<ItemStack> inputs1 = new ArrayList<ItemStack>();
    List<ItemStack> inputs2 = new ArrayList<ItemStack>();
    List<ItemStack> inputs3 = new ArrayList<ItemStack>();
    List<ItemStack> outputs = new ArrayList<ItemStack>();
    @Nullable
    private final String chanceString;
	
	public JEICombinerRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull List<ItemStack> input3, @Nonnull ItemStack output1, ItemStack output2, int chance)
    {
		inputs1 = input1;
		inputs2 = input2;
		inputs3 = input3;
		outputs.add(output1);
		outputs.add(output2);
		// Only a chance strictly between 0 and 100 gets a label: 25 becomes "25%", while 0 (no
		// second output) and 100 leave it null.
		if (chance > 0 && chance < 100)
            chanceString = chance + "%";
		else
            chanceString = null;
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
    	// The order of these lists sets the slot numbers that CombinerProcHandler reads with
    	// get(0) to get(2).
    	List<List<ItemStack>> lists = new ArrayList<List<ItemStack>>();
    	lists.add(inputs1);
    	lists.add(inputs2);
    	lists.add(inputs3);
        ingredients.setInputLists(ItemStack.class, lists);
        ingredients.setOutputs(ItemStack.class, outputs);
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        if (chanceString != null)
            minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
    }
}
