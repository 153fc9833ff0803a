/*
 * Defines the JEI category for compactor recipes: a 176 by 82 background from the compactor GUI
 * texture, a translated title, and the id "Compactor", which CompactRecipeContainer must return
 * too. setRecipe lays out one input slot and one output slot. Because the wrapper supplies its
 * input stacks as separate entries, setRecipe gathers every stack from every input list into one
 * list, so slot 0 cycles through them.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Compact;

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

public class CompactProcHandler extends BaseRecipeHandler
{
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public CompactProcHandler(final IGuiHelper guiHelper)
    {
        super(guiHelper);

        final ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/compactor.png");
        this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        this.localizedName = Translator.translateToLocal("Compactor");
    }

    @Nonnull
    @Override
    public IDrawable getBackground()
    {
        return background;
    }

    @Override
    public void drawAnimations(@Nonnull Minecraft minecraft)
    {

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
        return "Compactor";
    }

    @Override
    public void setRecipe(final IRecipeLayout recipeLayout, @Nonnull final IRecipeWrapper recipeWrapper, @Nonnull final IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // The wrapper must fill the ingredients before getInputs and getOutputs below read them.
        recipeWrapper.getIngredients(ingredients);

        guiItemStacks.init(0, true, 61, 15);
        guiItemStacks.init(1, false, 115, 34);
        // For example, inputs [[a], [b]] become [a, b], shown as alternatives in slot 0 rather
        // than as two slots.
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (List<ItemStack> i : ingredients.getInputs(ItemStack.class)) {
        	for (ItemStack stack : i)
        		stacks.add(stack);
        }
        
        guiItemStacks.set(0, stacks);
        guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));    
    }
}
