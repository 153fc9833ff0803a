/*
 * Tells JEI which machine recipes this mod has, how to show them and which blocks or items craft
 * them. JEI finds the class through its annotation and calls the three hooks here in turn:
 * categories first, then recipes, then catalysts. Each category is keyed by an id held in a field,
 * and the same id then links recipes and catalysts to it. Most recipes come from the shared
 * MachineRecipe.recipeList map. The machine-builder and fluid-machine recipes are built here, from
 * fixed stacks and from static output stacks on the fluid machines' tile entity classes.
 */
package com.dorlaro.omegacraft.Utils.JEI;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningPlantTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationPlantTE;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Utils.JEI.Machines.CombinerRecipeCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.DarkFabRecipeCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid.CatalyticCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid.FluidMachineRecipe;
import com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid.FractionCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid.PolymerizationCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.Fluid.ThermalCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.FourSlotRecipeCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.MachineBuilderRecipe;
import com.dorlaro.omegacraft.Utils.JEI.Machines.MachineCraftingRecipeCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.ThreeSlotRecipeCategory;
import com.dorlaro.omegacraft.Utils.JEI.Machines.TwoSlotRecipeCategory;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;
import com.dorlaro.omegacraft.Utils.Recipes.MachineRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.fluid.Fluids;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;

/**
 * JEI finds and creates this class through the annotation, so it needs no explicit registration
 * and keeps no state beyond its final ids.
 */
@JeiPlugin
public class OmegaJEIPlugin implements IModPlugin {
	
	/**
	 * Ids of the base machine categories; each path matches the name passed to that category's
	 * constructor in registerCategories.
	 */
	private final ResourceLocation crusherCategory = new ResourceLocation("omegacraft", "crusher");
	private final ResourceLocation alloyCategory = new ResourceLocation("omegacraft", "alloy");
	private final ResourceLocation plateCategory = new ResourceLocation("omegacraft", "plate");
	private final ResourceLocation compactorCategory = new ResourceLocation("omegacraft", "compact");
	private final ResourceLocation combinerCategory = new ResourceLocation("omegacraft", "combiner");
	private final ResourceLocation hydroCategory = new ResourceLocation("omegacraft", "hydro");

	/**
	 * Ids of the upgrade categories, which reuse the base category classes but show a separate
	 * recipe list.
	 */
	private final ResourceLocation ore_washerCategory = new ResourceLocation("omegacraft", "ore_washer");
	private final ResourceLocation alloy_smelterCategory = new ResourceLocation("omegacraft", "alloy_smelter");
	private final ResourceLocation block_compactCategory = new ResourceLocation("omegacraft", "block_compact");

	/**
	 * Ids of the fabricator and machine-builder categories, whose category classes are built
	 * without a name argument.
	 */
	private final ResourceLocation dark_fabCategory = new ResourceLocation("omegacraft", "dark_fab");
	private final ResourceLocation machine_builderCategory = new ResourceLocation("omegacraft", "machine_builder");

	/**
	 * Ids of the four fluid-processing categories fed with FluidMachineRecipe lists in
	 * registerRecipes.
	 */
	private final ResourceLocation fractionCategory = new ResourceLocation("omegacraft", "fraction");
	private final ResourceLocation catalyticCategory = new ResourceLocation("omegacraft", "catalytic");
	private final ResourceLocation thermalCategory = new ResourceLocation("omegacraft", "thermal");
	private final ResourceLocation polymerizeCategory = new ResourceLocation("omegacraft", "polymerize");
	
	/**
	 * Unique id JEI uses to tell this plugin apart from others; it shares the mod namespace with
	 * the category ids.
	 */
	@Override
	public ResourceLocation getPluginUid() {
		return new ResourceLocation("omegacraft", "jei");
	}
	
	/**
	 * JEI calls this before registerRecipes, so every id used later for recipes or catalysts needs
	 * a category registered here.
	 */
	@Override
	public void registerCategories(IRecipeCategoryRegistration registration) {
		// One gui helper from JEI is shared by every category, which gets it through its
		// constructor.
		IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
		// The three generic slot-count classes are reused across machines, told apart by name,
		// recipe type and display stack. The upgrade categories pass the upgrade item instead of a
		// machine block, and their recipe types repeat those of the base hydro, alloy and
		// compactor categories.
		registration.addRecipeCategories(
			new ThreeSlotRecipeCategory(guiHelper, "crusher", ERecipeTypes.CRUSHER, new ItemStack(EBlocks.BASIC_CRUSHER.getBlock())),
			new FourSlotRecipeCategory(guiHelper, "alloy", ERecipeTypes.ALLOY, new ItemStack(EBlocks.BASIC_ALLOY.getBlock())),
			new TwoSlotRecipeCategory(guiHelper, "plate", ERecipeTypes.PLATE, new ItemStack(EBlocks.BASIC_PLATE.getBlock())),
			new TwoSlotRecipeCategory(guiHelper, "compact", ERecipeTypes.COMPACTOR, new ItemStack(EBlocks.BASIC_COMPACTOR.getBlock())),
			new CombinerRecipeCategory(guiHelper),
			new ThreeSlotRecipeCategory(guiHelper, "hydro", ERecipeTypes.HYDRO, new ItemStack(EBlocks.BASIC_HYDRO.getBlock())),
	
			new ThreeSlotRecipeCategory(guiHelper, "ore_washer", ERecipeTypes.HYDRO, new ItemStack(EItems.UPGRADE_WASHER_I.getItem())),
			new FourSlotRecipeCategory(guiHelper, "alloy_smelter", ERecipeTypes.ALLOY, new ItemStack(EItems.UPGRADE_ALLOY_I.getItem())),
			new TwoSlotRecipeCategory(guiHelper, "block_compact", ERecipeTypes.COMPACTOR, new ItemStack(EItems.UPGRADE_COMPACTOR_I.getItem())),

			new DarkFabRecipeCategory(guiHelper),
			new MachineCraftingRecipeCategory<>(guiHelper),
			
			new FractionCategory(guiHelper),
			new CatalyticCategory(guiHelper),
			new ThermalCategory(guiHelper),
			new PolymerizationCategory(guiHelper)
		);
	}
	
	/**
	 * Whatever MachineRecipe.recipeList holds for each type at this call is what JEI shows, so the
	 * map must be filled before JEI registers plugins.
	 */
	@Override
	public void registerRecipes(IRecipeRegistration registration) {
		// Each list is looked up by its recipe type and filed under the category id for that
		// machine.
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.CRUSHER), crusherCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.ALLOY), alloyCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.PLATE), plateCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.COMPACTOR), compactorCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.COMBINER), combinerCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.HYDRO), hydroCategory);

		// The upgrade lists are looked up under their own recipe types, though their categories
		// were built with the base types.
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.ORE_WASHER), ore_washerCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.ALLOY_SMELTER), alloy_smelterCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.BLOCK_COMPACT), block_compactCategory);
		registration.addRecipes(MachineRecipe.recipeList.get(ERecipeTypes.DARK_FAB), dark_fabCategory);
		
		// Machine-builder recipes exist only here, not in recipeList; each pairs a module item
		// with an IO block, with the machine block as the third argument.
		List<MachineBuilderRecipe> machineBuilderRecipes = new ArrayList<MachineBuilderRecipe>();
		// Each machine gets four recipes, one per IO tier (basic, advanced, ultimate, dark), and
		// each tier's IO block maps to the same tier of machine. Seven machines give 28 recipes.
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_FURNACE.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_FURNACE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_FURNACE.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_FURNACE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_FURNACE.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_FURNACE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_FURNACE.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_FURNACE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_CRUSHER.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_CRUSHER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_CRUSHER.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_CRUSHER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_CRUSHER.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_CRUSHER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_CRUSHER.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_CRUSHER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_ALLOY.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_ALLOY.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_ALLOY.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_ALLOY.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_ALLOY.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_ALLOY.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_ALLOY.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_ALLOY.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_PLATE.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_PLATE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_PLATE.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_PLATE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_PLATE.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_PLATE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_PLATE.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_PLATE.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMBINER.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_COMBINER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMBINER.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_COMBINER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMBINER.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_COMBINER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMBINER.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_COMBINER.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMPACTOR.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_COMPACTOR.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMPACTOR.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_COMPACTOR.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMPACTOR.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_COMPACTOR.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_COMPACTOR.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_COMPACTOR.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_HYDRO.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.BASIC_HYDRO.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_HYDRO.getItem()), new ItemStack(EBlocks.ADV_IO.getBlock()), new ItemStack(EBlocks.ADV_HYDRO.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_HYDRO.getItem()), new ItemStack(EBlocks.ULT_IO.getBlock()), new ItemStack(EBlocks.ULT_HYDRO.getBlock())));
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_HYDRO.getItem()), new ItemStack(EBlocks.DARK_IO.getBlock()), new ItemStack(EBlocks.DARK_HYDRO.getBlock())));
		// The fabricator gets a single recipe using the basic IO block, making 29 machine-builder
		// recipes in all.
		machineBuilderRecipes.add(new MachineBuilderRecipe(new ItemStack(EItems.MODULE_DARK_FAB.getItem()), new ItemStack(EBlocks.BASIC_IO.getBlock()), new ItemStack(EBlocks.DARK_FAB.getBlock())));
		// The list is handed over whole once it is filled, so any recipe added after this call
		// would not reach JEI.
		registration.addRecipes(machineBuilderRecipes, machine_builderCategory);
		
		// Each FluidMachineRecipe takes fluid inputs, item ingredients, fluid outputs and item
		// outputs, in that order. A slot group the recipe lacks is passed as null.
		List<FluidMachineRecipe> fractionRecipes = new ArrayList<FluidMachineRecipe>();
		// The fractioning recipe takes 10 units of oil and shows the plant's own static fillStacks
		// array as its outputs. That array is passed directly, so the outputs JEI shows come from
		// the tile entity class.
		fractionRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.OIL.asFluid(), 10)}, null, FractioningPlantTE.fillStacks, null));
		registration.addRecipes(fractionRecipes, fractionCategory);
		
		List<FluidMachineRecipe> catalyticRecipes = new ArrayList<FluidMachineRecipe>();
		// A single Ingredient built from two item stacks fills the one catalyst slot. The same
		// array object is shared by both catalytic recipes.
		Ingredient[] cata = {Ingredient.func_193369_a(new ItemStack(Items.field_151118_aC), new ItemStack(EItems.ZEOLITE.getItem()))};
		// Naphtha and petrol, 10 units each, crack into the cracker's static fillStack0 and
		// fillStack1 respectively.
		catalyticRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.NAPHTHA.asFluid(), 10)}, cata, new FluidStack[] {CatalyticCrackingTE.fillStack0}, null));
		catalyticRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.PETROL.asFluid(), 10)}, cata, new FluidStack[] {CatalyticCrackingTE.fillStack1}, null));
		registration.addRecipes(catalyticRecipes, catalyticCategory);
		
		// Each thermal recipe pairs 10 units of a feedstock with 10 units of the same vanilla
		// fluid. Tar, naphtha, petrol and LPG map in order to fillStack0 through fillStack3.
		List<FluidMachineRecipe> thermalRecipes = new ArrayList<FluidMachineRecipe>();
		thermalRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.TAR.asFluid(), 10), new FluidStack(Fluids.field_204546_a, 10)}, null, new FluidStack[] {ThermalCrackingTE.fillStack0}, null));
		thermalRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.NAPHTHA.asFluid(), 10), new FluidStack(Fluids.field_204546_a, 10)}, null, new FluidStack[] {ThermalCrackingTE.fillStack1}, null));
		thermalRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.PETROL.asFluid(), 10), new FluidStack(Fluids.field_204546_a, 10)}, null, new FluidStack[] {ThermalCrackingTE.fillStack2}, null));
		thermalRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.LPG.asFluid(), 10), new FluidStack(Fluids.field_204546_a, 10)}, null, new FluidStack[] {ThermalCrackingTE.fillStack3}, null));
		registration.addRecipes(thermalRecipes, thermalCategory);
		
		// Every polymerization recipe takes 50 units of alkene as its second input, next to 10
		// units of a first fluid.
		List<FluidMachineRecipe> polymerizeRecipes = new ArrayList<FluidMachineRecipe>();
		// Tar yields an item, so the fluid-output slot is null and the output goes in the item
		// array.
		polymerizeRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.TAR.asFluid(), 10),  new FluidStack(EFluid.ALKENE.asFluid(), 50)}, null, null, new ItemStack[] {new ItemStack(EItems.TAR.getItem())}));
		// Petrol and LPG give fluids instead, taken from the plant's static fillStack0 and
		// fillStack1.
		polymerizeRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.PETROL.asFluid(), 10),  new FluidStack(EFluid.ALKENE.asFluid(), 50)}, null, new FluidStack[] {PolymerizationPlantTE.fillStack0}, null));
		polymerizeRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.LPG.asFluid(), 10),  new FluidStack(EFluid.ALKENE.asFluid(), 50)}, null, new FluidStack[] {PolymerizationPlantTE.fillStack1}, null));
		// Here alkene is both inputs, 10 units and 50 units, and the output is the polymer item.
		polymerizeRecipes.add(new FluidMachineRecipe(new FluidStack[] {new FluidStack(EFluid.ALKENE.asFluid(), 10),  new FluidStack(EFluid.ALKENE.asFluid(), 50)}, null, null, new ItemStack[] {new ItemStack(EItems.POLYMER.getItem())}));
		registration.addRecipes(polymerizeRecipes, polymerizeCategory);
	}
	
	/**
	 * A catalyst is the stack JEI shows in a category as what performs its recipes. One stack can
	 * serve several category ids, given as extra arguments.
	 */
	@Override
	public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
		// Every tier of crusher and of plate machine belongs only to its own category.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_CRUSHER.getBlock()), crusherCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_CRUSHER.getBlock()), crusherCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_CRUSHER.getBlock()), crusherCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_CRUSHER.getBlock()), crusherCategory);
		
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_PLATE.getBlock()), plateCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_PLATE.getBlock()), plateCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_PLATE.getBlock()), plateCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_PLATE.getBlock()), plateCategory);
		
		// Alloy machines of any tier are linked to both the base alloy and the alloy-smelter
		// categories, so their upgrade's recipes show on the machine too.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_ALLOY.getBlock()), alloyCategory, alloy_smelterCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_ALLOY.getBlock()), alloyCategory, alloy_smelterCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_ALLOY.getBlock()), alloyCategory, alloy_smelterCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_ALLOY.getBlock()), alloyCategory, alloy_smelterCategory);
		// The upgrade item itself points only at its upgrade category, not at the base one.
		registration.addRecipeCatalyst(new ItemStack(EItems.UPGRADE_ALLOY_I.getItem()), alloy_smelterCategory);
		
		// Hydro machines and the washer upgrade follow the same pattern as the alloy group, for
		// the hydro and ore-washer categories.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_HYDRO.getBlock()), hydroCategory, ore_washerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_HYDRO.getBlock()), hydroCategory, ore_washerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_HYDRO.getBlock()), hydroCategory, ore_washerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_HYDRO.getBlock()), hydroCategory, ore_washerCategory);
		registration.addRecipeCatalyst(new ItemStack(EItems.UPGRADE_WASHER_I.getItem()), ore_washerCategory);
		
		// Compactors and the compactor upgrade follow the same pattern again, for the compactor
		// and block-compact categories.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_COMPACTOR.getBlock()), compactorCategory, block_compactCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_COMPACTOR.getBlock()), compactorCategory, block_compactCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_COMPACTOR.getBlock()), compactorCategory, block_compactCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_COMPACTOR.getBlock()), compactorCategory, block_compactCategory);
		registration.addRecipeCatalyst(new ItemStack(EItems.UPGRADE_COMPACTOR_I.getItem()), block_compactCategory);
		
		// Combiners have no upgrade category, so each tier is linked only to the combiner
		// category.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.BASIC_COMBINER.getBlock()), combinerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ADV_COMBINER.getBlock()), combinerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.ULT_COMBINER.getBlock()), combinerCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_COMBINER.getBlock()), combinerCategory);

		// The fabricator and machine builder each have a single catalyst block.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.DARK_FAB.getBlock()), dark_fabCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.MACHINE_BUILDER.getBlock()), machine_builderCategory);
	
		// The fractioning category is the only one here with two different catalyst blocks, the
		// plant and the tower. Each other fluid machine has one block for its category.
		registration.addRecipeCatalyst(new ItemStack(EBlocks.FRACTIONING_PLANT.getBlock()), fractionCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.FRACTION_TOWER.getBlock()), fractionCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.THERMAL_CRACKER.getBlock()), thermalCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.CATALYTIC_CRACKER.getBlock()), catalyticCategory);
		registration.addRecipeCatalyst(new ItemStack(EBlocks.POLYMERIZATION_PLANT.getBlock()), polymerizeCategory);
	}
	
}
