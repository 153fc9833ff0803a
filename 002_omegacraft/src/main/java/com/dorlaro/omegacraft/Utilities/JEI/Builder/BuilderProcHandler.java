/*
 * Defines the JEI category page for the machine workbench: the constructor takes a 176x82
 * background from the machine_builder texture, and setRecipe lays out three input slots and one
 * output slot, then fills them from the ingredients a recipe wrapper reports. The UID returned
 * here must equal the one BuilderRecipeContainer gives each JEIBuilderRecipe, or those recipes
 * have no page to appear on.
 */
package com.dorlaro.omegacraft.Utilities.JEI.Builder;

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

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class BuilderProcHandler extends BaseRecipeHandler
{
	@Nonnull
    private final IDrawable background;
    @Nonnull
    private final String localizedName;

    public BuilderProcHandler(IGuiHelper guiHelper)
    {
    	super(guiHelper);
    	
    	ResourceLocation location = new ResourceLocation("omegacraft", "textures/gui/machine_builder.png");
		// Uses the texture's top-left 176 by 82 pixels as the page background; the slot positions
		// in setRecipe are placed on this area.
		this.background = guiHelper.createDrawable(location, 0, 0, 176, 82);
    	localizedName = Translator.translateToLocal("Machine Workbench");
    	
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
		return "Machine Workbench";
	}
	
	public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients) 
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();
        // Must run before the set calls below, because they read the three input lists and the
        // output list that this call writes into ingredients.
        recipeWrapper.getIngredients(ingredients);
        
        int index = 0;
        guiItemStacks.init(index++, true, 79, 34); // controller
        guiItemStacks.init(index++, true, 79, 6); // module
        guiItemStacks.init(index++, true, 79, 62); // battery
        
        guiItemStacks.init(index++, false, 133, 58); //OUTPUT
        
        // Slot numbers 0 to 2 follow the init order above; JEIBuilderRecipe always supplies
        // exactly three input lists in controller, module, battery order, so get(0), get(1) and
        // get(2) line up with those slots.
        guiItemStacks.set(0, ingredients.getInputs(ItemStack.class).get(0));
        guiItemStacks.set(1, ingredients.getInputs(ItemStack.class).get(1));
        guiItemStacks.set(2, ingredients.getInputs(ItemStack.class).get(2));
        
        guiItemStacks.set(3, ingredients.getOutputs(ItemStack.class).get(0));
    }
}
