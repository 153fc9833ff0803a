/*
 * Defines the JEI category page for the combiner: a 176x82 background from combiner.png, three
 * input slots in a column and two output slots side by side. setRecipe asks the wrapper for its
 * ingredients, then puts the three input lists into slots 0 to 2 and the two outputs into slots 3
 * and 4. Its UID must match the one CombinerRecipeContainer returns for JEICombinerRecipe.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Combiner;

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

public class CombinerProcHandler extends BaseRecipeHandler
{
	@Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public CombinerProcHandler(IGuiHelper guiHelper)
    {
    	super(guiHelper);
    	
    	ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/combiner.png");
		this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
    	localizedName = Translator.translateToLocal("Combiner");
    	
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
		return "Combiner";
	}
	
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) 
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        recipeWrapper.getIngredients(ingredients);
        
        int index = 0;
        // The three inputs stack vertically at x 29 (y 8, 34, 61); the chance text
        // JEICombinerRecipe draws at (145,25) sits just above the second output slot at (145,34).
        guiItemStacks.init(index++, true, 29, 8);
        guiItemStacks.init(index++, true, 29, 34);
        guiItemStacks.init(index++, true, 29, 61);
        
        guiItemStacks.init(index++, false, 115, 34); //OUTPUT1
        guiItemStacks.init(index++, false, 145, 34); //OUTPUT2
        
        List<ItemStack> stacks = new ArrayList();
        for(List<ItemStack> i : ingredients.getInputs(ItemStack.class))
        {
        	for(ItemStack stack : i)
        		stacks.add(stack);
        }
        
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getInputs(ItemStack.class).get(2));
        
        // get(1) needs two outputs; JEICombinerRecipe always adds two, using an empty stack when
        // there is no secondary product, so this index is present even for single-output recipes.
        guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(0));
        guiItemStacks.set(4, ingredients.getOutputs(ItemStack.class).get(1));
    }
}
