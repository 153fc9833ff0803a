/*
 * Holds one crusher recipe for display. The inputs are the given list. The outputs always have two
 * entries, the primary and then the secondary, and the secondary may be null. A percentage label
 * is prepared once, and drawInfo shows it when present.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICrusherRecipe extends BlankRecipeWrapper {
	List<ItemStack> inputs = new ArrayList<ItemStack>();
	List<ItemStack> outputs = new ArrayList<ItemStack>();

	@Nullable
	private final String chanceString;

	public JEICrusherRecipe(@Nonnull List<ItemStack> input, @Nonnull ItemStack output1, ItemStack output2, int chance) {
		inputs = input;
		outputs.add(output1);
		outputs.add(output2);
		// Only chances strictly between 0 and 100 get a label. For example, 25 gives "25%", while
		// 0 or 100 leave chanceString null and drawInfo draws nothing.
		if ((chance > 0) && (chance < 100)) {
			chanceString = chance + "%";
		} else {
			chanceString = null;
		}
	}

	@Override
	public void getIngredients(IIngredients ingredients) {
		ingredients.setInputs(ItemStack.class, inputs);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		if (chanceString != null) {
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
		}
	}
}
