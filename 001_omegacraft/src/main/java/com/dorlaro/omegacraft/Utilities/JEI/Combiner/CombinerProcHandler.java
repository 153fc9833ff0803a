/*
 * Defines the JEI category that shows combiner recipes: a 176 by 82 background cut from the
 * combiner GUI texture, a translated title, and a layout with three input slots and two output
 * slots. JEI calls setRecipe for each recipe on display, which asks the wrapper to fill the
 * ingredients and then puts input lists 0 to 2 and outputs 0 and 1 into slots 0 to 4. The category
 * id "Combiner" is the same string CombinerRecipeContainer returns, and that shared id is how
 * recipes reach this category.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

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

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class CombinerProcHandler extends BaseRecipeHandler
{
    @Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public CombinerProcHandler(final IGuiHelper guiHelper)
    {
        super(guiHelper);

        final ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/combiner.png");
        // Takes the region at (0,0) that is 176 wide and 82 high; the slot coordinates in
        // setRecipe are positions within this background.
        this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        this.localizedName = Translator.translateToLocal("Combiner");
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
        return "Combiner";
    }

    @Override
    public void setRecipe(final IRecipeLayout recipeLayout, @Nonnull final IRecipeWrapper recipeWrapper, @Nonnull final IIngredients ingredients)
    {
        final IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // The wrapper must fill the ingredients here, before the get calls below read them.
        recipeWrapper.getIngredients(ingredients);

        guiItemStacks.init(0, true, 29, 8);
        guiItemStacks.init(1, true, 29, 34);
        guiItemStacks.init(2, true, 29, 61);

        // Both outputs sit on the row y=34; JEICombinerRecipe draws its chance label at (145,25),
        // just above the second output.
        guiItemStacks.init(3, false, 115, 34);
        guiItemStacks.init(4, false, 145, 34);

        // Each get(n) is the list of alternative stacks for one input, in the order inputs1,
        // inputs2, inputs3 that JEICombinerRecipe adds them.
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getInputs(ItemStack.class).get(2));
        guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(0));
        guiItemStacks.set(4, ingredients.getOutputs(ItemStack.class).get(1));
    }
}
