/*
 * Lays out one crusher recipe in the JEI recipe view, with one input slot and two output slots
 * over a 176 by 82 background. Its uid "Crusher" matches the category uid returned by
 * CrusherRecipeContainer, and that match is how JEI routes JEICrusherRecipe objects to this
 * category.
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
		this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		this.localizedName = Translator.translateToLocal("Crusher");
	}

	public String getModName() {
		return "Omega Craft";
	}

	@Nonnull
	public IDrawable getBackground() {
		return background;
	}

	@Nonnull
	public String getTitle() {
		return localizedName;
	}

	@Nonnull
	public String getUid() {
		return "Crusher";
	}

	/**
	 * Has the wrapper fill the ingredients object, then defines three slots. Slot 0 is the input
	 * at (61, 15), slot 1 is the main output at (115, 34), and slot 2 is the second output at
	 * (145, 34).
	 */
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		recipeWrapper.getIngredients(ingredients);
		
		guiItemStacks.init(0, true, 61, 15);
		guiItemStacks.init(1, false, 115, 34);
		guiItemStacks.init(2, false, 145, 34);
		
		// all input alternatives are shown in the single input slot
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (List<ItemStack> i : ingredients.getInputs(ItemStack.class)) {
			for (ItemStack stack : i) {
				stacks.add(stack);
			}
		}
		guiItemStacks.set(0, stacks);
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
		// Reading index 1 relies on JEICrusherRecipe always adding two outputs. When the recipe
		// has no second output, that entry is the default stack.
		guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(1));
	}

}
