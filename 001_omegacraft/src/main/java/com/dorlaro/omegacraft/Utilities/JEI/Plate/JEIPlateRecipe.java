/*
 * Holds one plate recipe for JEI as a list of input stacks and a one-element output list, and
 * getIngredients hands both to JEI as ItemStack ingredients; PlateProcHandler.setRecipe later
 * reads them back to fill its two slots.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Plate;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.BlankRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIPlateRecipe extends BlankRecipeWrapper {

    /**
     * The constructor replaces this list with the caller's own input list rather than a copy, so
     * later changes to that list show up here.
     */
    List<ItemStack> inputs = new ArrayList<ItemStack>();
    List<ItemStack> outputs = new ArrayList<ItemStack>();
    @Nullable
    private final String chanceString;

    public JEIPlateRecipe(@Nonnull List<ItemStack> input,  @Nonnull ItemStack primaryOutput) {
        this.inputs = input;
        this.outputs.add(primaryOutput);
        this.chanceString = null;
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        ingredients.setInputs(ItemStack.class, inputs);
        ingredients.setOutputs(ItemStack.class, outputs);
    }

    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        if (chanceString != null) {
            minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
        }
    }

}
