/*
 * Holds one compactor recipe for JEI: the alternative stacks for its single input and a
 * one-element output list. getIngredients passes them on with setInputs, and CompactProcHandler
 * flattens them back into a single slot.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compact;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICompactRecipe extends BlankRecipeWrapper {
    List<ItemStack> inputs = new ArrayList<ItemStack>();
    List<ItemStack> outputs = new ArrayList<ItemStack>();
    @Nullable
    private final String chanceString;
	
	public JEICompactRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output)
    {
		// The caller's list is kept rather than copied, so the list built in JEICompactMaker is
		// the one shown.
		inputs = input;
		outputs.add(output);
		chanceString = null;
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutputs(ItemStack.class, outputs);
    }

    @Override
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        if (chanceString != null)
            minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
    }
}
