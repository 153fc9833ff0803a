/*
 * Defines the viewer category for the Dark Fabricator. The constructor loads a 176 by 82 region of
 * dark_fab.png as the background and resolves the title once. setRecipe lays out one input slot
 * above one output slot and fills them from the wrapper's ingredients. The UID string must equal
 * the one DarkRecipeContainer returns, because that shared string routes JEIDarkRecipe wrappers
 * into this category.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Dark;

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

public class DarkProcHandler extends BaseRecipeHandler
{

	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

	public DarkProcHandler(IGuiHelper guiHelper)
	{
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/dark_fab.png");
		background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		localizedName = Translator.translateToLocal("Dark Fabricator");
	}

	@Override
	public String getModName()
	{
		return "Omega Craft";
	}

	@Nonnull
	@Override
	public IDrawable getBackground()
	{
		return background;
	}

	@Nonnull
	@Override
	public String getTitle()
	{
		return localizedName;
	}

	@Override
	@Nonnull
	public String getUid()
	{
		// Must stay identical to DarkRecipeContainer.getRecipeCategoryUid, or the recipes point at
		// a category that does not exist.
		return "Dark Fabricator";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		// Has the wrapper fill ingredients first, because every getInputs and getOutputs read
		// below depends on it.
		recipeWrapper.getIngredients(ingredients);

		guiItemStacks.init(0, true, 31, 35);
		guiItemStacks.init(1, false, 31, 60);

		List<ItemStack> stacks = new ArrayList<ItemStack>();
		// Each input comes back as its own list, so merging them all lets slot 0 cycle through
		// every input alternative.
		for (List<ItemStack> i : ingredients.getInputs(ItemStack.class))
		{
			for (ItemStack stack : i)
			{
				stacks.add(stack);
			}
		}
		guiItemStacks.set(0, stacks);
		// Index 0 always exists because JEIDarkRecipe adds exactly one output.
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));

	}
	
	
}
