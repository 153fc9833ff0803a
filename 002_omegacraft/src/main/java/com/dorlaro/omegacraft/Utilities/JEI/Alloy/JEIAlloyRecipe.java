/*
 * Holds one alloy recipe for JEI: two lists of alternative input stacks, exactly two outputs, and
 * an optional chance label. It hands these to JEI as ingredients and draws the label as extra
 * info.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIAlloyRecipe implements IRecipeWrapper {
	List<ItemStack> inputs1 = new ArrayList<ItemStack>();
	List<ItemStack> inputs2 = new ArrayList<ItemStack>();
	List<ItemStack> outputs = new ArrayList<ItemStack>();
	@Nullable
	private final String chanceString;

	public JEIAlloyRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull ItemStack output1, ItemStack output2, int chance) {
		inputs1 = input1;
		inputs2 = input2;
		// Both outputs are always added, even an absent second one, so AlloyProcHandler can always
		// read output index 1.
		outputs.add(output1);
		outputs.add(output2);
		// Only chances strictly between 0 and 100 get a label. For example, 25 gives "25%", while
		// 0 or 100 leave it null and nothing is drawn.
		if (chance > 0 && chance < 100)
			chanceString = chance + "%";
		else
			chanceString = null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void getIngredients(IIngredients ingredients) {
		List<List<ItemStack>> lists = new ArrayList<List<ItemStack>>();
		lists.add(inputs1);
		lists.add(inputs2);
		ingredients.setInputLists(ItemStack.class, lists);
		ingredients.setOutputs(ItemStack.class, outputs);
	}

	@Override
	public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
		// The label is placed at x 145, which is output slot 3's x in AlloyProcHandler, and at y
		// 25, nine less than that slot's y of 34.
		if (chanceString != null)
			minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
	}
}
