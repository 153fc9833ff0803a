/*
 * Wraps one combiner recipe for JEI: three input slot lists, a list of exactly two outputs, and an
 * optional chance label. getIngredients passes the inputs in slot order and both outputs, which
 * CombinerProcHandler reads by index, and drawInfo prints the label in yellow over the second
 * output.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class JEICombinerRecipe implements IRecipeWrapper
{
	List<ItemStack> inputs1 = new ArrayList();
	List<ItemStack> inputs2 = new ArrayList();
	List<ItemStack> inputs3 = new ArrayList();
	List<ItemStack> outputs = new ArrayList();
	@Nullable
 	private final String chanceString;
    
    public JEICombinerRecipe(@Nonnull List<ItemStack> input1, @Nonnull List<ItemStack> input2, @Nonnull List<ItemStack> input3, @Nonnull ItemStack output1, ItemStack output2, int chance)
    {
    	// Keeps the caller's input lists rather than copies; outputs stays its own list, and both
    	// outputs are always added, even an empty second one.
    	this.inputs1 = input1;
        this.inputs2 = input2;
        this.inputs3 = input3;
        this.outputs.add(output1);
        this.outputs.add(output2);
        // Only chances strictly between 0 and 100 get a label: 25 becomes "25%", while 0 (no
        // second output) or 100 leaves it null, so nothing is drawn.
        if(chance > 0 && chance < 100)
        	this.chanceString = chance + "%";
        else
        	this.chanceString = null;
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
