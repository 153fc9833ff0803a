/*
 * Defines the JEI category for alloy smelter recipes: two input slots and two output slots over a
 * 176 by 82 region of the mod's alloy GUI texture. JEI hands setRecipe a JEIAlloySmelterRecipe,
 * whose ingredients fill the four slots. Recipes reach this category through the "Alloy Smelting"
 * id, which AlloySmelterRecipeContainer also returns.
 */
package com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter;

import com.dorlaro.omegacraft.Utilities.JEI.BaseRecipeHandler;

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

public class AlloySmelterProcHandler extends BaseRecipeHandler
{
	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

	public AlloySmelterProcHandler(IGuiHelper guiHelper)
	{
		super(guiHelper);
		ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/alloy.png");
		background = guiHelper.createDrawable(location, 0, 0, 176, 82);
		localizedName = Translator.translateToLocal("Alloy Smelting");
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
		// Must equal the category id that AlloySmelterRecipeContainer returns, or those recipes
		// are not routed to this category.
		return "Alloy Smelting";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
	{
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// Fills ingredients from the wrapper; it must run before ingredients is read below.
		recipeWrapper.getIngredients(ingredients);

		// Items
		guiItemStacks.init(0, true, 41, 15);
		guiItemStacks.init(1, true, 81, 15);

		// Output Items
		guiItemStacks.init(2, false, 115, 34);
		guiItemStacks.init(3, false, 145, 34);

		// Slot indices match the init calls above. get(1) on outputs works because the wrapper
		// always adds a second output, which is an empty stack when there is none.
		guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
		guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
		guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(0));
		guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(1));
	}

}
