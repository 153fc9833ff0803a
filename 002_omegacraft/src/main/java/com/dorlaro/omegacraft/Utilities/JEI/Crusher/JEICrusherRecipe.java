/*
 * Holds one crusher recipe for JEI: the input alternatives, a main output, a second output, and an
 * optional chance label drawn over the second output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICrusherRecipe implements IRecipeWrapper {

	List<ItemStack> inputs = new ArrayList<ItemStack>();
	List<ItemStack> outputs = new ArrayList<ItemStack>();
	
	@Nullable
	private final String chanceString;

	public JEICrusherRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output1, ItemStack output2, int chance){
		inputs = input;
		outputs.add(output1);
		outputs.add(output2);
		// Only chances from 1 to 99 get a label. For example, a chance of 25 gives "25%", while 0
		// or 100 give null and nothing is drawn.
		chanceString = chance > 0 && chance < 100 ? chance + "%" : null;
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		if (chanceString != null) {
			// The label is drawn in yellow at (145, 25), just above the second output slot that
			// CrusherProcHandler places at (145, 34).
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}
}
