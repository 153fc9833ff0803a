/*
 * Defines the viewer category for the Hydrator. The constructor loads a 176 by 82 region of
 * hydro.png as the background and resolves the title once. setRecipe places one input slot above
 * two output slots on the same row. The UID string must equal the one HydroRecipeContainer
 * returns, because that shared string routes JEIHydroRecipe wrappers into this category.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Hydro;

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

public class HydroProcHandler extends BaseRecipeHandler
{

	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

	public HydroProcHandler(IGuiHelper guiHelper)
	{
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/hydro.png");
		background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		localizedName = Translator.translateToLocal("Hydrator");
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
		// Must stay identical to HydroRecipeContainer.getRecipeCategoryUid, or the recipes point
		// at a category that does not exist.
		return "Hydrator";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
		// Has the wrapper fill ingredients first, because every getInputs and getOutputs read
		// below depends on it.
		recipeWrapper.getIngredients(ingredients);

		// The two output slots sit 30 pixels apart on one row, and JEIHydroRecipe draws its chance
		// label at x 145, the same column as slot 2.
		guiItemStacks.init(0, true, 61, 15);
		guiItemStacks.init(1, false, 115, 34);
		guiItemStacks.init(2, false, 145, 34);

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
		guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
		// Index 1 always exists because JEIHydroRecipe adds both outputs, even for a recipe with
		// no second output.
		guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(1));

	}

}
