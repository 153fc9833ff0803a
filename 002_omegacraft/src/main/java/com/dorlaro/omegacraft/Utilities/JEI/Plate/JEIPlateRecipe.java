/*
 * Wraps one plate recipe for JEI: the input alternatives and a one-entry output list, both handed
 * over in getIngredients.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIPlateRecipe implements IRecipeWrapper
{
    List<ItemStack> inputs = new ArrayList<>();
    List<ItemStack> outputs = new ArrayList<>();
	@Nullable
	private final String chanceString;

	public JEIPlateRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output)
	{
		// Stores the caller's list itself, not a copy.
		this.inputs =  input;
        outputs.add(output);
        // With no chance set here, the null check in drawInfo skips drawing.
        chanceString = null;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutputs(ItemStack.class, outputs);
    }
	
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        if (chanceString != null)
        {
            minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
        }
    }
}
