/*
 * Describes the JEI category page for the plate former: a background cut from the mod's plate.png
 * texture, a translated title, and a layout with one input slot and one output slot filled from
 * each JEIPlateRecipe.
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

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class PlateProcHandler extends BaseRecipeHandler{

    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public PlateProcHandler(IGuiHelper guiHelper) {
        super(guiHelper);
        ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/plate.png");
        background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        localizedName = Translator.translateToLocal("Plate Former");
    }

    @Nonnull
    public IDrawable getBackground() {
        return background;
    }

    public void drawAnimations(@Nonnull Minecraft minecraft) {
    }

    @Nonnull
    public String getTitle() {
        return localizedName;
    }

    @Nonnull
    public String getUid() {
        // Must stay equal to the uid PlateRecipeContainer returns, or its recipes are not shown
        // under this category.
        return "Plate Former";
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        recipeWrapper.getIngredients(ingredients);

        // Slot 0 is the input at (61, 15) and slot 1 the output at (115, 34), both relative to the
        // 176 by 82 background.
        guiItemStacks.init(0, true,  61, 15);
        guiItemStacks.init(1, false, 115, 34);

        List<ItemStack> stacks = new ArrayList<ItemStack>();

        // All input lists are merged into slot 0 so it shows every input variant as alternatives.
        for(List<ItemStack> i : ingredients.getInputs(ItemStack.class)){
            for (ItemStack stack: i) {
               stacks.add(stack);
            }
        }
        guiItemStacks.set(0, stacks);
        // Slot 1 takes only the first output list; JEIPlateRecipe's constructor adds exactly one
        // output.
        guiItemStacks.set(1, ingredients.getOutputs(ItemStack.class).get(0));
    }

}
