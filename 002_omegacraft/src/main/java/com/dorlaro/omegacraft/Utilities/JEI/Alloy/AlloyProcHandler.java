/*
 * Defines JEI's Alloy Furnace category: a 176 by 82 background cut from the top-left corner of the
 * alloy GUI texture, a translated title, and a layout of two input slots and two output slots. JEI
 * puts each alloy recipe wrapper into this category by its uid, then calls setRecipe, which fills
 * the four slots from that wrapper's ingredients.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Alloy;

import com.dorlaro.omegacraft.Utilities.JEI.BaseRecipeHandler;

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

public class AlloyProcHandler extends BaseRecipeHandler {
	@Nonnull
	private final IDrawable background;
	@Nonnull
	private final String localizedName;

    public AlloyProcHandler(IGuiHelper guiHelper) {
    	super(guiHelper);
        ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/alloy.png");
        background = guiHelper.createDrawable(location, 0, 0, 176, 82);
        localizedName = Translator.translateToLocal("Alloy Furnace");
    }

    @Override
    public String getModName() {
        return "Omega Craft";
    }

    @Nonnull
    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Nonnull
    @Override
    public String getTitle() {
        return localizedName;
    }
    
    @Nonnull
    @Override
    public String getUid() {
        // This uid must match the one AlloyRecipeContainer returns and the string JEIPlugin uses
        // to link the crafting item.
        return "Alloy Furnace";
    }

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) {
    	IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        
        // Refills the ingredients from the wrapper, so the lists read by index below hold this
        // recipe's two input lists and two outputs.
        recipeWrapper.getIngredients(ingredients);
        
        // Slots 0 and 1 are inputs at y 15. Slots 2 and 3 are outputs at y 34, and slot 3 sits at
        // the x where JEIAlloyRecipe draws its chance text.
        guiItemStacks.init(0, true, 41, 15);
        guiItemStacks.init(1, true, 81, 15);
        guiItemStacks.init(2, false, 115, 34);
        guiItemStacks.init(3, false, 145, 34);

        // Reading index 1 of the inputs and outputs relies on JEIAlloyRecipe always supplying two
        // of each.
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getOutputs(ItemStack.class).get(0));
        guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(1));
    }
}
