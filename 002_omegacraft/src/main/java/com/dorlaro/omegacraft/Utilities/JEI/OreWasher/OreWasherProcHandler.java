/*
 * Defines the ore washer JEI category: a 176 by 82 background cut from the top-left of hydro.png,
 * a title, the uid "Ore Washer" and a slot layout. setRecipe refills the ingredients from the
 * wrapper, then sets up one input slot and two output slots and fills them from those ingredients.
 * The uid has to equal the string OreWasherRecipeContainer returns from getRecipeCategoryUid,
 * because that string links the wrappers to this category.
 */
package com.dorlaro.omegacraft.Utilities.JEI.OreWasher;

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

public class OreWasherProcHandler extends BaseRecipeHandler
{

    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public OreWasherProcHandler(IGuiHelper guiHelper)
    {
        super(guiHelper);

        ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/hydro.png");
        background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        // The English label itself is passed as the translation key.
        localizedName = Translator.translateToLocal("Ore Washer");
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
        return "Ore Washer";
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Refills the ingredients from the wrapper before any slot reads from them.
        recipeWrapper.getIngredients(ingredients);
        // Slots are set up before set is called. Index 0 is the input, and 1 and 2 are outputs at
        // the same height, 30 pixels apart (115 and 145).
        guiItemStacks.init(0, true, 61, 15);
        guiItemStacks.init(1, false, 115, 34);
        guiItemStacks.init(2, false, 145, 34);
        List<ItemStack> stacks = new ArrayList<>();
        // Every inner input list is merged into one list, so slot 0 holds all input stacks,
        // however the wrapper grouped them.
        for(List<ItemStack> i : ingredients.getInputs(ItemStack.class))
        {
            for(ItemStack stack : i)
            {
                stacks.add(stack);
            }
        }
        guiItemStacks.set(0, stacks);
        guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
        // Reads a second output, so every wrapper must supply two outputs; JEIOreWasherRecipe
        // always adds both.
        guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(1));
    }
}
