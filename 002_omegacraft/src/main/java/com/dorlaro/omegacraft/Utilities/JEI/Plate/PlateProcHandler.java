/*
 * Defines the plate former JEI category: a 176 by 82 background cut from the top-left of
 * plate.png, a title, the uid "Plate Former", and one input and one output slot. setRecipe refills
 * the ingredients from the wrapper and fills both slots from them. The uid has to equal what
 * PlateRecipeContainer returns, so that plate wrappers land in this category.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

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

public class PlateProcHandler extends BaseRecipeHandler
{

    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public PlateProcHandler(IGuiHelper guiHelper)
    {
        super(guiHelper);

        ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/plate.png");
        background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        // The English label doubles as the translation key.
        localizedName = Translator.translateToLocal("Plate Former");
    }

    public String getModName()
    {
        return "Omega Craft";
    }


    @Nonnull
    public IDrawable getBackground()
    {
        return background;
    }

    @Nonnull
    public String getTitle()
    {
        return localizedName;
    }

    @Nonnull
    public String getUid()
    {
        return "Plate Former";
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // Refills the ingredients first, since the slots below read from them.
        recipeWrapper.getIngredients(ingredients);

        // Input at 61, 15 and output at 115, 34, the same spots as the ore washer's first two
        // slots.
        guiItemStacks.init(0, true, 61, 15);
        guiItemStacks.init(1, false, 115, 34);

        List<ItemStack> stacks = new ArrayList<>();
        // All inner input lists are merged into the single list shown in slot 0.
        for(List<ItemStack> i : ingredients.getInputs(ItemStack.class))
        {
            for(ItemStack stack : i)
            {
                stacks.add(stack);
            }
        }

        guiItemStacks.set(0, stacks);
        // Only the first output is read, and a JEIPlateRecipe always has exactly one.
        guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
    }
}
