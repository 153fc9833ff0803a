/*
 * Holds one ore washer recipe for JEI: the input alternatives, a two-entry output list and a
 * percentage label. getIngredients hands the stacks to JEI, and drawInfo paints the label.
 */
package com.dorlaro.omegacraft.Utilities.JEI.OreWasher;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIOreWasherRecipe implements IRecipeWrapper
{
    List<ItemStack> inputs = new ArrayList<>();
    List<ItemStack> outputs = new ArrayList<>();
	@Nullable
	private final String chanceString;

	public JEIOreWasherRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output1, ItemStack output2, int chance)
	{
		// Keeps the caller's list itself, so later changes to that list show up in this wrapper.
		this.inputs =  input;
        outputs.add(output1);
        outputs.add(output2);
        // Only chances strictly between 0 and 100 get a label: 25 gives "25%". A value of 0 (no
        // second output), 100 or more leaves it null.
        if (chance > 0 && chance < 100) {
			this.chanceString = chance + "%";
		} else {
			this.chanceString = null;
		}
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
            // Drawn in yellow at 145, 25, just above output slot 2, which OreWasherProcHandler
            // places at 145, 34.
            minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
        }
    }
}
