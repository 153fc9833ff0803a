/*
 * Defines the Crusher recipe category for JEI. The constructor builds the background once, from a
 * 176 by 82 region of the crusher texture, and looks up the translated title once; the getters
 * return both unchanged. setRecipe first has the wrapper fill the ingredients, then sets up one
 * input slot and two output slots and fills them from those ingredients.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Crusher;

import com.dorlaro.omegacraft.Utilities.JEI.BaseRecipeHandler;

import java.util.ArrayList;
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

public class CrusherProcHandler extends BaseRecipeHandler {
	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

	public CrusherProcHandler(IGuiHelper guiHelper) {
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/crusher.png");
		background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		localizedName = Translator.translateToLocal("Crusher");
	}

	@Nonnull
	@Override
	public IDrawable getBackground() {

		return background;
	}

	@Override
	public void drawAnimations(@Nonnull Minecraft minecraft) {
	}

	@Nonnull
	@Override
	public String getTitle() {
		return localizedName;
	}

	@Nonnull
	@Override
	public String getUid() {
		return "Crusher"; // Must match the category uid returned by CrusherRecipeContainer.
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		recipeWrapper.getIngredients(ingredients);
		// Slot indices 0, 1 and 2 must match the set calls below. Output slot 2 at 145,34 lies
		// just under the chance text that JEICrusherRecipe draws at 145,25.
		guiItemStacks.init(0, true, 61, 15);
		guiItemStacks.init(1, false, 115, 34);
		guiItemStacks.init(2, false, 145, 34);
		// Every alternative of every input is flattened into one list for slot 0, so inputs
		// [[a,b],[c]] become [a,b,c].
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (List<ItemStack> i : ingredients.getInputs(ItemStack.class)) {
			for (ItemStack stack : i) {
				stacks.add(stack);
			}
		}
		guiItemStacks.set(0, stacks);
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
		guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(1));
	}
}
