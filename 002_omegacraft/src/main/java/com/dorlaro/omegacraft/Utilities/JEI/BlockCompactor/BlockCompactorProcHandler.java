/*
 * Defines the JEI category for block compactor recipes: one input slot and one output slot over a
 * 176 by 82 region of the mod's compactor GUI texture. BlockCompactorRecipeContainer gives the
 * same "Block Compactor" id, so JEIBlockCompactorRecipe wrappers reach setRecipe. setRecipe then
 * fills both slots from their ingredients.
 */
package com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor;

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

public class BlockCompactorProcHandler extends BaseRecipeHandler
{
	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

	public BlockCompactorProcHandler(IGuiHelper guiHelper)
	{
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/compactor.png");
		background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		localizedName = Translator.translateToLocal("Block Compactor");
	}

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

	@Nonnull
	@Override
	public String getUid()
	{
		// Must equal the category id that BlockCompactorRecipeContainer returns for its recipes.
		return "Block Compactor";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// Must run before ingredients is read below.
		recipeWrapper.getIngredients(ingredients);

		// Items
		guiItemStacks.init(0, true, 61, 15);

		// Output Item
		guiItemStacks.init(1, false, 115, 34);

		// The ingredients may hold more than one input list. All of them are merged so that the
		// single input slot receives every stack.
		List<ItemStack> stacks = new ArrayList<>();
		
		for(List<ItemStack> i : ingredients.getInputs(ItemStack.class))
		{
			for(ItemStack stack : i)
			{
				stacks.add(stack);
			}
		}
		
		guiItemStacks.set(0, stacks);

		// Slot 1 was declared as the output slot above.
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
	}

}
