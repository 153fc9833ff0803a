/*
 * Lays out one compactor recipe in the JEI recipe view. The constructor loads a 176 by 82
 * background and the title, and setRecipe places one input slot and one output slot. The uid
 * "Compactor" ties this category to CompactorRecipeContainer, which returns the same string for
 * every JEICompactorRecipe.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compactor;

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

public class CompactorProcHandler extends BaseRecipeHandler {

	@Nonnull
	private final IDrawable background;

	@Nonnull
	private final String localizedName;

	public CompactorProcHandler(IGuiHelper guiHelper) {
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/compactor.png");
		this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		this.localizedName = Translator.translateToLocal("Compactor");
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
		return "Compactor";
	}

	/**
	 * Has the wrapper fill the ingredients object first. It then defines slot 0 as input at (61,
	 * 15) and slot 1 as output at (115, 34); each slot must be initialised before set is called on
	 * it.
	 */
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		recipeWrapper.getIngredients(ingredients);
		
		guiItemStacks.init(0, true, 61, 15);
		guiItemStacks.init(1, false, 115, 34);
		
		// all input alternatives are shown in the single input slot
		List<ItemStack> stacks = new ArrayList<ItemStack>();
		for (List<ItemStack> i : ingredients.getInputs(ItemStack.class)) {
			for (ItemStack stack : i) {
				stacks.add(stack);
			}
		}
		guiItemStacks.set(0, stacks);
		// Only the first output is shown, and the compactor wrapper always holds exactly one.
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
	}

}
