/*
 * Wraps one workbench recipe for JEI: three input lists, each holding the alternatives for one
 * slot, and a single output stack. getIngredients hands the lists over in controller, module,
 * battery order, which is the order BuilderProcHandler reads them by index.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Builder;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEIBuilderRecipe implements IRecipeWrapper
{
	List<ItemStack> inputs1 = new ArrayList();
	List<ItemStack> inputs2 = new ArrayList();
	List<ItemStack> inputs3 = new ArrayList();
	List<ItemStack> outputs = new ArrayList();
	/**
	 * Final and null at declaration, so the check in drawInfo is false for every instance.
	 */
	@Nullable
 	private final String chanceString = null;
    
    public JEIBuilderRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull List<ItemStack> input3, @Nonnull ItemStack output)
    {
        // Stores the caller's lists themselves, replacing the field initialisers; only outputs
        // keeps its own list and receives the one output stack.
        this.inputs1 = input1;
        this.inputs2 = input2;
        this.inputs3 = input3;
        this.outputs.add(output);
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
    	List<List<ItemStack>> lists = new ArrayList();
    	lists.add(inputs1);
    	lists.add(inputs2);
    	lists.add(inputs3);
        ingredients.setInputLists(ItemStack.class, lists);
        ingredients.setOutputs(ItemStack.class, outputs);
    }
    
    public void drawInfo(@Nonnull Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        if (chanceString != null)
        {
        	minecraft.field_71466_p.func_78276_b(chanceString, 145, 25, Color.YELLOW.getRGB());
        }
    }
}
