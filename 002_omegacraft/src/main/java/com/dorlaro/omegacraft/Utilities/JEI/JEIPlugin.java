/*
 * Registers this mod's machine recipes with JEI in a single register call. For each of eleven
 * machines it adds a recipe category built with the shared GUI helper and links a block or item to
 * that category's uid as its crafting item. It also adds a handler that maps that machine's recipe
 * objects to a category, and adds the recipe list built by that machine's maker class. The four
 * groups of calls run parallel, with one entry per machine in the same machine order, so adding a
 * machine means adding a line to each group.
 */
package com.dorlaro.omegacraft.Utilities.JEI;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.AlloyProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.AlloyRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Alloy.JEIAlloyMaker;
import com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter.AlloySmelterProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter.AlloySmelterRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.AlloySmelter.JEIAlloySmelterMaker;
import com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor.BlockCompactorProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor.BlockCompactorRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.BlockCompactor.JEIBlockCompactorMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Builder.BuilderProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Builder.BuilderRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Builder.JEIBuilderMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.CombinerProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.CombinerRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Combiner.JEICombinerMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Compactor.CompactorProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Compactor.CompactorRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Compactor.JEICompactorMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.CrusherProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.CrusherRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Crusher.JEICrusherMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Dark.DarkProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Dark.DarkRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Dark.JEIDarkMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.HydroProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.HydroRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Hydro.JEIHydroMaker;
import com.dorlaro.omegacraft.Utilities.JEI.OreWasher.JEIOreWasherMaker;
import com.dorlaro.omegacraft.Utilities.JEI.OreWasher.OreWasherProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.OreWasher.OreWasherRecipeContainer;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.JEIPlateMaker;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.PlateProcHandler;
import com.dorlaro.omegacraft.Utilities.JEI.Plate.PlateRecipeContainer;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;

import net.minecraft.item.ItemStack;

/**
 * The class shares its simple name with this annotation, so the annotation has to be written fully
 * qualified to refer to JEI's type rather than to the class itself.
 */
@mezz.jei.api.JEIPlugin
public class JEIPlugin implements IModPlugin {

	@Override
	public void register(@Nonnull IModRegistry registry) {
		// One GUI helper is shared by every category, which uses it to build its background
		// drawable, as AlloyProcHandler does.
		IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
		registry.addRecipeCategories(new CrusherProcHandler(guiHelper));
		registry.addRecipeCategories(new HydroProcHandler(guiHelper));
		registry.addRecipeCategories(new AlloyProcHandler(guiHelper));
		registry.addRecipeCategories(new PlateProcHandler(guiHelper));
		registry.addRecipeCategories(new CompactorProcHandler(guiHelper));
		registry.addRecipeCategories(new CombinerProcHandler(guiHelper));
		registry.addRecipeCategories(new OreWasherProcHandler(guiHelper));
		registry.addRecipeCategories(new AlloySmelterProcHandler(guiHelper));
		registry.addRecipeCategories(new BlockCompactorProcHandler(guiHelper));
		registry.addRecipeCategories(new BuilderProcHandler(guiHelper));
		registry.addRecipeCategories(new DarkProcHandler(guiHelper));
		
		// The string argument is a category uid and must equal what the target category returns
		// from getUid. For example, "Alloy Furnace" matches AlloyProcHandler.getUid(); a
		// mismatched string links the item to no shown category.
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_CRUSHER.getBlock()), "Crusher");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_HYDRO.getBlock()), "Hydrator");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_ALLOY.getBlock()), "Alloy Furnace");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_PLATE.getBlock()), "Plate Former");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_COMPACTOR.getBlock()), "Compactor");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.ELECTIRC_COMBINER.getBlock()), "Combiner");
		// Three categories use an upgrade item from EItems rather than a machine block from
		// EBlocks as their crafting item.
		registry.addRecipeCategoryCraftingItem(new ItemStack(EItems.UPGRADE_WASHER_I.getItem()), "Ore Washer");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EItems.UPGRADE_ALLOY_I.getItem()), "Alloy Smelting");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EItems.UPGRADE_COMPACTOR_I.getItem()), "Block Compactor");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.MACHINE_WORKBENCH.getBlock()), "Machine Workbench");
		registry.addRecipeCategoryCraftingItem(new ItemStack(EBlocks.DARK_FABRICATOR.getBlock()), "Dark Fabricator");
		
		// Each handler maps one recipe object type to a category uid and a wrapper.
		// AlloyRecipeContainer, for instance, sends every JEIAlloyRecipe to "Alloy Furnace" and
		// returns the recipe itself as the wrapper.
		registry.addRecipeHandlers(new CrusherRecipeContainer());
		registry.addRecipeHandlers(new HydroRecipeContainer());
		registry.addRecipeHandlers(new AlloyRecipeContainer());
		registry.addRecipeHandlers(new PlateRecipeContainer());
		registry.addRecipeHandlers(new CompactorRecipeContainer());
		registry.addRecipeHandlers(new CombinerRecipeContainer());
		registry.addRecipeHandlers(new OreWasherRecipeContainer());
		registry.addRecipeHandlers(new AlloySmelterRecipeContainer());
		registry.addRecipeHandlers(new BlockCompactorRecipeContainer());
		registry.addRecipeHandlers(new BuilderRecipeContainer());
		registry.addRecipeHandlers(new DarkRecipeContainer());
		
		// Each maker builds a fresh list every time register runs, using the registry's JEI
		// helpers. The alloy list, for instance, is read from
		// MachineRecipe.getRecipeList(ERecipeTypes.ALLOY), so it reflects only the recipes present
		// in that list when this line executes.
		registry.addRecipes(JEICrusherMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIHydroMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIAlloyMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIPlateMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEICompactorMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEICombinerMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIOreWasherMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIAlloySmelterMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIBlockCompactorMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIBuilderMaker.getRecipes(registry.getJeiHelpers()));
		registry.addRecipes(JEIDarkMaker.getRecipes(registry.getJeiHelpers()));
	}
}
