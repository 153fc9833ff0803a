/*
 * JEI entry point, found by JEI through the @mezz.jei.api.JEIPlugin annotation. register adds the
 * mod's six machine categories and ties each machine block to its category UID. It then adds one
 * handler per recipe class to route recipes to a category, and finally adds the recipe lists built
 * by each Maker class. The UID strings must match across the three places: a category's getUid,
 * its handler's getRecipeCategoryUid and the crafting item entry. Alloy is the case that can be
 * checked, with "Alloy Crafting" used in AlloyProcHandler, AlloyRecipeContainer and here.
 */
package com.dorlaro.omegacraft.Utilities.JEI;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.AlloyProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.AlloyRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.JEIAlloyMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.CombinerProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.CombinerRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.JEICombinerMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Compact.CompactProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Compact.CompactRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Compact.JEICompactMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.CrusherProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.CrusherRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.JEICrusherMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.HydroProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.HydroRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.JEIHydroMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.JEIPlateMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.PlateProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.PlateRecipeContainer;

import javax.annotation.Nonnull;

import mezz.jei.api.BlankModPlugin;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;

import net.minecraft.item.ItemStack;

@mezz.jei.api.JEIPlugin
public class JEIPlugin extends BlankModPlugin
{
  @Override
  public void register(@Nonnull IModRegistry registry)
  {
    // One GUI helper is shared by every category to create its drawables.
    IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
    
    // Each category is added in its own call with a one-element array; passing all six in one
    // array would register the same set.
    registry.addRecipeCategories(// Add Category
        new IRecipeCategory[] { new CrusherProcHandler(guiHelper) });
    registry.addRecipeCategories(
        new IRecipeCategory[] { new HydroProcHandler(guiHelper) });
    registry.addRecipeCategories(
        new IRecipeCategory[] {new AlloyProcHandler(guiHelper)});
    registry.addRecipeCategories(
        new IRecipeCategory[]{new PlateProcHandler(guiHelper)});
    registry.addRecipeCategories(
        new IRecipeCategory[]{new CompactProcHandler(guiHelper)});
    registry.addRecipeCategories(
        new IRecipeCategory[]{new CombinerProcHandler(guiHelper)});
    
    
    
    // Links each machine block to a category by UID, so JEI shows the block as the way to craft
    // those recipes; each string must equal that category's getUid.
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_CRUSHER.getBlock()), new String[] { "Crusher" });
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_HYDRO.getBlock()), new String[] { "Hydrator" });
    // Matches the UID returned by AlloyProcHandler.getUid.
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_ALLOY.getBlock()), new String[] {"Alloy Crafting"});
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_PLATE.getBlock()), new String[]{"Plate Former"});
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_COMPACTOR.getBlock()), new String[]{"Compactor"});
    registry.addRecipeCategoryCraftingItem(
        new ItemStack(EBlocks.ELECTRIC_COMBINER.getBlock()), new String[]{"Combiner"});

    
    // Handlers map a recipe class to a category UID and a wrapper; without one, recipes of that
    // class added below have no category to appear in.
    registry.addRecipeHandlers(new IRecipeHandler[] { new CrusherRecipeContainer() });
    registry.addRecipeHandlers(new IRecipeHandler[] { new HydroRecipeContainer() });
    // Routes JEIAlloyRecipe objects to "Alloy Crafting" and uses each recipe as its own wrapper.
    registry.addRecipeHandlers(new IRecipeHandler[] { new AlloyRecipeContainer() });
    registry.addRecipeHandlers(new IRecipeHandler[] { new PlateRecipeContainer() });
    registry.addRecipeHandlers(new IRecipeHandler[] { new CompactRecipeContainer() });
    registry.addRecipeHandlers(new IRecipeHandler[] { new CombinerRecipeContainer() });

    
    // Each Maker turns the mod's own recipe data into wrapper objects; the lists are built now,
    // during registration.
    registry.addRecipes(JEICrusherMaker.getRecipes(registry.getJeiHelpers()));
    registry.addRecipes(JEIHydroMaker.getRecipes(registry.getJeiHelpers()));
    // Builds one JEIAlloyRecipe per entry of alloyRecipe.recipes, with the input counts copied
    // onto display stacks.
    registry.addRecipes(JEIAlloyMaker.getRecipes(registry.getJeiHelpers()));
    registry.addRecipes(JEIPlateMaker.getRecipes(registry.getJeiHelpers()));
    registry.addRecipes(JEICompactMaker.getRecipes(registry.getJeiHelpers()));
    registry.addRecipes(JEICombinerMaker.getRecipes(registry.getJeiHelpers()));
  }
}
