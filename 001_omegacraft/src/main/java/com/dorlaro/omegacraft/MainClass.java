/*
 * Holds the mod's shared static state and builds all of its content. init() constructs every item
 * and block of both the older content and the 1.16 content, and registers the older tile entity
 * classes under fixed id strings. Machine recipes enter through addRecipe, which picks a builder
 * from the recipe type; each builder checks the argument count and that the output is an
 * ItemStack, then hands inputs, outputs and bonus chance to a recipe class or to the furnace
 * recipe table. compareItemStacks matches a stack against a pattern stack, and prepareRendering,
 * client only, sets up item models from the items map and then block renderers. init() sets the
 * rounding of the shared df formatter before building anything, and builds the fluids before the
 * 1.16 items and blocks.
 */
package com.dorlaro.omegacraft;

import com.dorlaro.omegacraft.Blocks.BeaconBlock;
import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.alloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.combinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Compactor.compactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.crusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.blockDistributor;
import com.dorlaro.omegacraft.Blocks.Machines.Distributor.distributorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceDoubleTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.furnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal.coalBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal.coalTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Food.foodBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Food.foodTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor.magmiteTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone.catalystBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone.catalystTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Solar.solarBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generator.Solar.solarTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.hydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.connectorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.pusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.ItemTransport.receptorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.energyPipeBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.energyPipeTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.longEnergyPipeBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy.longEnergyPipeTE;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateBlock;
import com.dorlaro.omegacraft.Blocks.Machines.PlateFormer.plateTE;
import com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil.soilBlock;
import com.dorlaro.omegacraft.Blocks.Machines.PoweredSoil.soilTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.blockPylon;
import com.dorlaro.omegacraft.Blocks.Machines.Pylon.pylonTE;
import com.dorlaro.omegacraft.Blocks.Machines.flux_invertTE;
import com.dorlaro.omegacraft.Blocks.Machines.flux_transTE;
import com.dorlaro.omegacraft.Blocks.basicBlock;
import com.dorlaro.omegacraft.Blocks.blockRenderer;
import com.dorlaro.omegacraft.Blocks.fluxTransBlock;
import com.dorlaro.omegacraft.Blocks.BasicBlock;
import com.dorlaro.omegacraft.Blocks.EnergyDistributor.DistributorBlock;
import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldBlock;
import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderBlock;
import com.dorlaro.omegacraft.Blocks.Machines.MachineBlock;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compact.CompactTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.ESDBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractionColumnBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction.OilWellBlock;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationPlantBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.EGenerator;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.ESolar;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.SolarBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.LongWave.EnergyConverterBlock;
import com.dorlaro.omegacraft.Blocks.Machines.Plate.PlateTE;
import com.dorlaro.omegacraft.Blocks.Tanks.FabricatorTankBlock;
import com.dorlaro.omegacraft.Blocks.Tanks.TankBlock;
import com.dorlaro.omegacraft.Blocks.Transporters.ConnectorBlock;
import com.dorlaro.omegacraft.Blocks.Transporters.ReceptorBlock;
import com.dorlaro.omegacraft.Blocks.Transporters.TransmitterBlock;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongTransmitter;
import com.dorlaro.omegacraft.Blocks.VSD.VSDBlock;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Fluids.OmegaFluidHolder;
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.EnergySword;
import com.dorlaro.omegacraft.Items.IOmegaCraftItem;
import com.dorlaro.omegacraft.Items.Wrench;
import com.dorlaro.omegacraft.Items.basicItem;
import com.dorlaro.omegacraft.Items.bookItem;
import com.dorlaro.omegacraft.Items.containerItem;
import com.dorlaro.omegacraft.Items.upgradeItem;
import com.dorlaro.omegacraft.Items.BasicItem;
import com.dorlaro.omegacraft.Items.BatItem;
import com.dorlaro.omegacraft.Items.DirtyDustItem;
import com.dorlaro.omegacraft.Items.DustItem;
import com.dorlaro.omegacraft.Items.FuelRod;
import com.dorlaro.omegacraft.Items.IngotItem;
import com.dorlaro.omegacraft.Items.ModuleItem;
import com.dorlaro.omegacraft.Items.PlateItem;
import com.dorlaro.omegacraft.Items.VDirtyDustItem;
import com.dorlaro.omegacraft.Items.VDustItem;
import com.dorlaro.omegacraft.Items.VPlateItem;
import com.dorlaro.omegacraft.Items.WrenchItem;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
import com.dorlaro.omegacraft.Items.Upgrades.UpgradeItem;
import com.dorlaro.omegacraft.Utilities.CommonValues.BLOCKPRESETS;
import com.dorlaro.omegacraft.Utilities.CommonValues.MININGLEVEL;
import com.dorlaro.omegacraft.Utilities.CommonValues.TOOLTYPES;
import com.dorlaro.omegacraft.Utilities.CreativeTab;
import com.dorlaro.omegacraft.Utilities.Recipes.alloyRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.combinerRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.compactorRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.crusherRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.hydroRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.plateRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;
import com.dorlaro.omegacraft.Utils.OmegaItemGroup;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class MainClass
{
	public static ArrayList<Boolean> oresToGenerate=new ArrayList<Boolean>();
	public static ArrayList<Integer> oreMaxHeight=new ArrayList<Integer>();
	public static ArrayList<Integer> oreMinHeight=new ArrayList<Integer>();
	public static ArrayList<Integer> clustersPerChunk=new ArrayList<Integer>();
	public static ArrayList<Integer> clusterSize=new ArrayList<Integer>();
	/**
	 * The pattern "#.#" keeps at most one decimal digit and drops a trailing zero, so 3.0 prints
	 * as "3". The HALF_DOWN mode is only set when init() runs; before that the DecimalFormat
	 * default HALF_EVEN applies. For example, 0.75 prints as "0.8" under HALF_EVEN but as "0.7"
	 * once init() has run.
	 */
	public static DecimalFormat df=new DecimalFormat("#.#");
	public static boolean tsonOreOverride=false;
	
	/**
	 * Name-keyed block and item maps shared across the mod. prepareRendering walks items.values(),
	 * so only items already in this map when it runs get their models set up.
	 */
	public static HashMap<String, Block> blocks=new HashMap<String, Block>();
	public static HashMap<String, Item> items=new HashMap<String, Item>();
	
	/**
	 * A tool material for the energy sword built in init(). In Forge's parameter order (harvest
	 * level, uses, efficiency, damage, enchantability), only the damage, 8, is nonzero.
	 */
	public static Item.ToolMaterial energyMat=EnumHelper.addToolMaterial("energy_mat", 0, 0, 0, 8, 0);
	
	/**
	 * One generator shared by the whole mod, created once when the class loads.
	 */
	public static Random rand=new Random();
	
	/**
	 * Takes the next free creative tab id at class load, so it is fixed before any older item or
	 * block is built.
	 */
	public static CreativeTab tab=new CreativeTab(CreativeTabs.getNextID(), "omegacraft:tab");
	
	/**
	 * The 1.16 content: Registries registers these lists, and tab1, the 1.16 tab, exists before
	 * any item is built.
	 */
	public static ArrayList<Block> registeredBlocks=new ArrayList<Block>();
	public static ArrayList<Item> registeredItems=new ArrayList<Item>();
	public static ArrayList<OmegaFluidHolder> registeredFluids=new ArrayList<OmegaFluidHolder>();
	public static OmegaItemGroup tab1=new OmegaItemGroup("omegacraft");
	public static boolean usingNewTextures=false;
	
	/**
	 * Sends the varargs array to the builder for the given type, unchanged. Each builder expects
	 * its own layout and length, and returns quietly when they don't match. Comparing enum
	 * constants with equals picks exactly one branch; a type with no branch adds nothing. For
	 * example, addRecipe(recipeTypes.CRUSHER, in, out, extra, 25) reaches addCrusherRecipe with a
	 * four-element array.
	 */
	public static void addRecipe(recipeTypes type, Object... list)
	{
		if(type.equals(recipeTypes.FURNACE))
		{
			addFurnaceRecipe(list);
		}
		else if(type.equals(recipeTypes.CRUSHER))
		{
			addCrusherRecipe(list);
		}
		else if(type.equals(recipeTypes.PLATE))
		{
			addPlateRecipe(list);
		}
		else if(type.equals(recipeTypes.HYDRO))
		{
			addHydroRecipe(list);
		}
		else if(type.equals(recipeTypes.ALLOY))
		{
			addAlloyRecipe(list);
		}
		else if(type.equals(recipeTypes.COMPACT))
		{
			addCompactRecipe(list);
		}
		else if(type.equals(recipeTypes.COMBINER))
		{
			addCombinerRecipe(list);
		}
	}
	
	/**
	 * Expects exactly {input, output}. The input is either an ItemStack or a String of the form
	 * "oreName~count". The string form expands to every ore dictionary entry registered under
	 * oreName, each given that count. Every resulting input goes into the vanilla furnace table
	 * with the same output.
	 */
	public static void addFurnaceRecipe(Object[] list)
	{
		if(list.length!=2)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
		// Without an ItemStack output nothing is registered, whatever the input is.
		if(list[1] instanceof ItemStack)
		{
			output=(ItemStack)list[1];
			if(list[0] instanceof ItemStack)
			{
				inputs.add((ItemStack)list[0]);
			}
			else
			{
				if(list[0] instanceof String)
				{
					// Splitting "oreName~2" gives s[0] = "oreName" and s[1] = "2". Text after a
					// second "~" is ignored.
					String[] s=((String)list[0]).split("~");
					try
					{
						// Each ore dictionary stack keeps its own func_77973_b and func_77960_j
						// values, but its count is replaced by s[1]. If the name has no entries,
						// inputs stays empty and the loop below registers nothing.
						for(ItemStack i: OreDictionary.getOres(s[0]))
						{
							inputs.add(new ItemStack(i.func_77973_b(), Integer.valueOf(s[1]).intValue(), i.func_77960_j()));
						}
					}
					catch(Exception e)
					{
						// A string without "~" (s[1] out of range) or with a count that is not a
						// number ends up here. Registration only happens after this block, so a
						// failure leaves the furnace table untouched, even for entries read before
						// the bad one.
						return;
					}
				}
				else
				{
					return;
				}
			}
			for(ItemStack stack: inputs)
			{
				// Each input is paired with the same output, passed through func_77946_l once per
				// input, and the same experience value 1.0f.
				FurnaceRecipes.func_77602_a().func_151394_a(stack.func_77946_l(), output.func_77946_l(), 1.0f);
			}
		}
	}
	
	/**
	 * Expects exactly {input, output}. Unlike the furnace builder, list[0] is handed to
	 * plateRecipe as it stands, so the accepted input forms are whatever plateRecipe takes. A
	 * wrong length or a non-ItemStack output returns without building a recipe.
	 */
	public static void addPlateRecipe(Object[] list)
	{
		if(list.length!=2)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
		if(list[1] instanceof ItemStack)
		{
			output=(ItemStack)list[1];
			plateRecipe temp=new plateRecipe(list[0],output.func_77946_l());
		}
	}
	
	/**
	 * Same shape as addPlateRecipe, but builds a compactorRecipe: {input, output}, with list[0]
	 * passed through as given.
	 */
	public static void addCompactRecipe(Object[] list)
	{
		if(list.length!=2)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
		if(list[1] instanceof ItemStack)
		{
			output=(ItemStack)list[1];
			compactorRecipe temp=new compactorRecipe(list[0],output.func_77946_l());
		}
	}
	
	/**
	 * Takes {input, output} or {input, output, secondOutput, chance}. With two elements, the
	 * second output stays null and the chance 0. Any other length, or a first output that is not
	 * an ItemStack, returns before anything is built.
	 */
	public static void addCrusherRecipe(Object[] list)
	{
		if(list.length!=2&&list.length!=4)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
		ItemStack output2=null;
		int chance=0;
		if(list[1] instanceof ItemStack)
		{
			output=(ItemStack)list[1];
			if(list.length==4)
			{
				// The secondary output and chance are cast without a type check. A non-ItemStack
				// or non-Integer in these slots throws ClassCastException, rather than returning
				// quietly like the checks above.
				output2=(ItemStack)list[2];
				chance=(Integer)list[3];
			}
			// Only the primary output goes through func_77946_l; output2 is passed as the caller
			// gave it.
			crusherRecipe temp=new crusherRecipe(list[0], output.func_77946_l(), output2, chance);
		}
	}
	
	/**
	 * The same layout and rules as addCrusherRecipe, built into a hydroRecipe: {input, output} or
	 * {input, output, secondOutput, chance}.
	 */
	public static void addHydroRecipe(Object[] list)
	{
		if(list.length!=2&&list.length!=4)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
		ItemStack output2=null;
		int chance=0;
		if(list[1] instanceof ItemStack)
		{
			output=(ItemStack)list[1];
			if(list.length==4)
			{
				output2=(ItemStack)list[2];
				chance=(Integer)list[3];
			}
			hydroRecipe temp=new hydroRecipe(list[0], output.func_77946_l(), output2, chance);
		}
	}
	
	/**
	 * Takes two inputs before the output: {inputA, inputB, output} or {inputA, inputB, output,
	 * secondOutput, chance}. So the output sits at index 2, and a five-element list reads its
	 * bonus from indices 3 and 4.
	 */
	public static void addAlloyRecipe(Object[] list)
	{
		if(list.length!=3&&list.length!=5)
		{
			return;
		}
		ItemStack output=null;
		ItemStack output2=null;
		int chance=0;
		if(list[2] instanceof ItemStack)
		{
			output=(ItemStack)list[2];
			if(list.length==5)
			{
				output2=(ItemStack)list[3];
				chance=(Integer)list[4];
			}
			alloyRecipe temp=new alloyRecipe(list[0], list[1], output.func_77946_l(), output2, chance);
		}
	}
	
	/**
	 * Takes three inputs: {a, b, c, output} or {a, b, c, output, secondOutput, chance}. The output
	 * check moves to index 3, and the bonus slots to 4 and 5.
	 */
	public static void addCombinerRecipe(Object[] list)
	{
		if(list.length!=4&&list.length!=6)
		{
			return;
		}
		ItemStack output=null;
		ItemStack output2=null;
		int chance=0;
		if(list[3] instanceof ItemStack)
		{
			output=(ItemStack)list[3];
			if(list.length==6)
			{
				output2=(ItemStack)list[4];
				chance=(Integer)list[5];
			}
			combinerRecipe temp=new combinerRecipe(list[0], list[1], list[2], output.func_77946_l(), output2, chance);
		}
	}
	
	/**
	 * Builds all content in a fixed order: the older items and blocks, then the older tile entity
	 * registrations, then the 1.16 fluids, items and blocks. The 1.16 part relies on the fluids
	 * being built first and, in places, on one constructor reading an item built earlier.
	 */
	public static void init()
	{
		// Set before anything else here, so all formatting done after init() uses HALF_DOWN.
		df.setRoundingMode(RoundingMode.HALF_DOWN);
		
		new basicItem(EItems.INGOT_COPPER);
		new basicItem(EItems.INGOT_TIN);
		new basicItem(EItems.INGOT_LEAD);
		new basicItem(EItems.INGOT_SILVER);
		new basicItem(EItems.INGOT_ALUMINIUM);
		new basicItem(EItems.INGOT_BRONZE);
		new basicItem(EItems.INGOT_STEEL);
		new basicItem(EItems.INGOT_MAGMITE);
		new basicItem(EItems.INGOT_CAVE_MAGMITE);
		new basicItem(EItems.INGOT_MAGMITE_IRON);
		new basicItem(EItems.INGOT_MAGMITE_GOLD);
		new basicItem(EItems.INGOT_MAGMITE_COPPER);
		new basicItem(EItems.INGOT_MAGMITE_TIN);
		new basicItem(EItems.PLATE_IRON);
		new basicItem(EItems.PLATE_GOLD);
		new basicItem(EItems.PLATE_COPPER);
		new basicItem(EItems.PLATE_TIN);
		new basicItem(EItems.PLATE_LEAD);
		new basicItem(EItems.PLATE_SILVER);
		new basicItem(EItems.PLATE_ALUMINIUM);
		new basicItem(EItems.PLATE_BRONZE);
		new basicItem(EItems.PLATE_STEEL);
		new basicItem(EItems.PLATE_MAGMITE);
		new basicItem(EItems.PLATE_CAVE_MAGMITE);
		new basicItem(EItems.DUST_IRON);
		new basicItem(EItems.DUST_GOLD);
		new basicItem(EItems.DUST_COPPER);
		new basicItem(EItems.DUST_TIN);
		new basicItem(EItems.DUST_LEAD);
		new basicItem(EItems.DUST_SILVER);
		new basicItem(EItems.DUST_ALUMINIUM);
		new basicItem(EItems.DUST_BRONZE);
		new basicItem(EItems.DUST_STEEL);
		new basicItem(EItems.DUST_MAGMITE);
		new basicItem(EItems.DUST_CAVE_MAGMITE);
		new basicItem(EItems.EMPTY_FUEL_ROD);
		// Both filled rods read EMPTY_FUEL_ROD.getItem(), which is why the empty rod is built on
		// the line above them.
		new containerItem(EItems.MAGMITE_FUEL_ROD, EItems.EMPTY_FUEL_ROD.getItem());
		new containerItem(EItems.CAVE_MAGMITE_FUEL_ROD, EItems.EMPTY_FUEL_ROD.getItem());
		
		// Uses the energyMat material defined as a static field, which exists as soon as the class
		// is loaded.
		new EnergySword(EItems.ENERGY_SWORD, energyMat);
		new Wrench(EItems.CAVE_WRENCH);
		
		new bookItem(EItems.OMEGA_GUIDE);
		
		new BeaconBlock(EBlocks.BLOCK_COPPER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_TIN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_LEAD, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_SILVER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_ALUMINIUM, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_BRONZE, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_STEEL, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new BeaconBlock(EBlocks.BLOCK_MAGMITE, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_IRON, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_GOLD, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_COPPER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_TIN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_LEAD, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_SILVER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_ALUMINIUM, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_BRONZE, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_STEEL, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.CASING_MAGMITE, BLOCKPRESETS.STANDARD_BLASTRESIST);
		
		new basicBlock(EBlocks.MACHINE_IO, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.MACHINE_IO_ADV, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new basicBlock(EBlocks.MACHINE_IO_ULT, BLOCKPRESETS.STANDARD_BLASTRESIST);
		
		// The older ores differ only in mining level and the first float. Copper and tin are stone
		// level at 1.5, lead, silver and aluminium are iron level at 1.6, and magmite is diamond
		// level at 2.0. All share 0f, 10000f and the same Material and SoundType fields.
		new basicBlock(EBlocks.ORE_COPPER, TOOLTYPES.PICKAXE, MININGLEVEL.STONE, 1.5f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_TIN, TOOLTYPES.PICKAXE, MININGLEVEL.STONE, 1.5f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_LEAD, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_SILVER, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_ALUMINIUM, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_MAGMITE, TOOLTYPES.PICKAXE, MININGLEVEL.DIAMOND, 2.0f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		
		// The last argument is the machine tier: 0 for the electric row, 1 for magmite and 2 for
		// ultimate. The two MK2 double machines below also take 2.
		new furnaceBlock(EBlocks.ELECTRIC_FURNACE, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new crusherBlock(EBlocks.ELECTRIC_CRUSHER, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new plateBlock(EBlocks.ELECTRIC_PLATE, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new compactorBlock(EBlocks.ELECTRIC_COMPACTOR, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new alloyBlock(EBlocks.ELECTRIC_ALLOY, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new hydroBlock(EBlocks.ELECTRIC_HYDRO, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new combinerBlock(EBlocks.ELECTRIC_COMBINER, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		
		new furnaceBlock(EBlocks.MAGMITE_FURNACE, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new crusherBlock(EBlocks.MAGMITE_CRUSHER, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new plateBlock(EBlocks.MAGMITE_PLATE, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new compactorBlock(EBlocks.MAGMITE_COMPACTOR, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new alloyBlock(EBlocks.MAGMITE_ALLOY, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new hydroBlock(EBlocks.MAGMITE_HYDRO, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new combinerBlock(EBlocks.MAGMITE_COMBINER, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		
		new furnaceBlock(EBlocks.ULTIMATE_FURNACE, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new crusherBlock(EBlocks.ULTIMATE_CRUSHER, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new plateBlock(EBlocks.ULTIMATE_PLATE, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new compactorBlock(EBlocks.ULTIMATE_COMPACTOR, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new alloyBlock(EBlocks.ULTIMATE_ALLOY, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new hydroBlock(EBlocks.ULTIMATE_HYDRO, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new combinerBlock(EBlocks.ULTIMATE_COMBINER, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		
		new furnaceDoubleBlock(EBlocks.ELECTRIC_FURNACE_MK2, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new crusherDoubleBlock(EBlocks.ELECTRIC_CRUSHER_MK2, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		
		new coalBlock(EBlocks.COAL_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new catalystBlock(EBlocks.CATALYST_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new foodBlock(EBlocks.FOOD_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		// The magmite reactor is the only generator here built with BLOCKPRESETS.STANDARD rather
		// than STANDARD_BLASTRESIST.
		new magmiteBlock(EBlocks.MAGMITE_REACTOR, BLOCKPRESETS.STANDARD);
		
		// Each plain panel's number is a quarter of its quad version's: 16 becomes 64 for solar
		// and lunar, 4 becomes 16 for glow, and 64 becomes 256 for the advanced panels.
		new solarBlock(EBlocks.BASIC_SOLAR, BLOCKPRESETS.STANDARD_BLASTRESIST, 16);
		new solarBlock(EBlocks.BASIC_LUNAR, BLOCKPRESETS.STANDARD_BLASTRESIST, 16);
		new solarBlock(EBlocks.BASIC_GLOW, BLOCKPRESETS.STANDARD_BLASTRESIST, 4);
		
		new solarBlock(EBlocks.BASIC_SOLAR_QUAD, BLOCKPRESETS.STANDARD_BLASTRESIST, 64);
		new solarBlock(EBlocks.BASIC_LUNAR_QUAD, BLOCKPRESETS.STANDARD_BLASTRESIST, 64);
		new solarBlock(EBlocks.BASIC_GLOW_QUAD, BLOCKPRESETS.STANDARD_BLASTRESIST, 16);
		
		new solarBlock(EBlocks.ADV_SOLAR, BLOCKPRESETS.STANDARD_BLASTRESIST, 64);
		new solarBlock(EBlocks.ADV_LUNAR, BLOCKPRESETS.STANDARD_BLASTRESIST, 64);
		
		new solarBlock(EBlocks.ADV_SOLAR_QUAD, BLOCKPRESETS.STANDARD_BLASTRESIST, 256);
		new solarBlock(EBlocks.ADV_LUNAR_QUAD, BLOCKPRESETS.STANDARD_BLASTRESIST, 256);
		
		// All five pipes use the instant-break preset. The four tiers share energyPipeBlock and
		// differ only by their EBlocks constant.
		new energyPipeBlock(EBlocks.ENERGY_PIPE, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new energyPipeBlock(EBlocks.ENERGY_PIPE_ADV, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new energyPipeBlock(EBlocks.ENERGY_PIPE_ULT, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new energyPipeBlock(EBlocks.ENERGY_PIPE_MASTER, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new longEnergyPipeBlock(EBlocks.LONG_ENERGY_PIPE, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		
		new fluxTransBlock(EBlocks.FLUX_TRANSFORMER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new fluxTransBlock(EBlocks.FLUX_INVERTER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		
		new blockPylon(EBlocks.BASIC_ENERGY_PYLON, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new blockDistributor(EBlocks.BASIC_ENERGY_DISTRIBUTOR, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new blockPylon(EBlocks.ADV_ENERGY_PYLON, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		new blockDistributor(EBlocks.ADV_ENERGY_DISTRIBUTOR, BLOCKPRESETS.INSTABREAK_BLASTRESIST);
		
		// Tiers run 0 to 3, from basic to ultimate.
		new batteryBlock(EBlocks.BASIC_BATTERY, BLOCKPRESETS.STANDARD_BLASTRESIST, 0);
		new batteryBlock(EBlocks.STANDARD_BATTERY, BLOCKPRESETS.STANDARD_BLASTRESIST, 1);
		new batteryBlock(EBlocks.ADVANCED_BATTERY, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new batteryBlock(EBlocks.ULTIMATE_BATTERY, BLOCKPRESETS.STANDARD_BLASTRESIST, 3);
		
		new upgradeItem(EItems.SPEED_UPGRADE);
		new upgradeItem(EItems.ENERGY_UPGRADE);
		
		new soilBlock(EBlocks.POWERED_SOIL, BLOCKPRESETS.STANDARD_BLASTRESIST);
		
		new pusherBlock(EBlocks.ITEM_PUSHER, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new receptorBlock(EBlocks.ITEM_RECEPTOR, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new connectorBlock(EBlocks.ITEM_CONNECTOR, BLOCKPRESETS.STANDARD_BLASTRESIST);
		
		// Saved tile entities are looked up again by these id strings when a world loads. Renaming
		// or renumbering one would leave existing blocks of that kind without their saved data.
		GameRegistry.registerTileEntity(crusherTE.class, "omegacraft:tile_entity_1");
		GameRegistry.registerTileEntity(furnaceTE.class, "omegacraft:tile_entity_2");
		GameRegistry.registerTileEntity(plateTE.class, "omegacraft:tile_entity_3");
		GameRegistry.registerTileEntity(compactorTE.class, "omegacraft:tile_entity_4");
		GameRegistry.registerTileEntity(alloyTE.class, "omegacraft:tile_entity_5");
		GameRegistry.registerTileEntity(hydroTE.class, "omegacraft:tile_entity_6");
		GameRegistry.registerTileEntity(energyPipeTE.class, "omegacraft:tile_entity_7");
		GameRegistry.registerTileEntity(longEnergyPipeTE.class, "omegacraft:tile_entity_8");
		GameRegistry.registerTileEntity(flux_transTE.class, "omegacraft:tile_entity_9");
		GameRegistry.registerTileEntity(solarTE.class, "omegacraft:tile_entity_10");
		GameRegistry.registerTileEntity(pylonTE.class, "omegacraft:tile_entity_11");
		GameRegistry.registerTileEntity(distributorTE.class, "omegacraft:tile_entity_12");
		GameRegistry.registerTileEntity(coalTE.class, "omegacraft:tile_entity_13");
		GameRegistry.registerTileEntity(magmiteTE.class, "omegacraft:tile_entity_14");
		GameRegistry.registerTileEntity(catalystTE.class, "omegacraft:tile_entity_16");
		GameRegistry.registerTileEntity(batteryTE.class, "omegacraft:tile_entity_17");
		GameRegistry.registerTileEntity(flux_invertTE.class, "omegacraft:tile_entity_18");
		GameRegistry.registerTileEntity(furnaceDoubleTE.class, "omegacraft:tile_entity_19");
		GameRegistry.registerTileEntity(foodTE.class, "omegacraft:tile_entity_20");
		GameRegistry.registerTileEntity(crusherDoubleTE.class, "omegacraft:tile_entity_21");
		GameRegistry.registerTileEntity(combinerTE.class, "omegacraft:tile_entity_22");
		GameRegistry.registerTileEntity(soilTE.class, "omegacraft:tile_entity_23");
		GameRegistry.registerTileEntity(pusherTE.class, "omegacraft:tile_entity_24");
		GameRegistry.registerTileEntity(connectorTE.class, "omegacraft:tile_entity_25");
		GameRegistry.registerTileEntity(receptorTE.class, "omegacraft:tile_entity_26");
		
		// The 1.16 content. Where the older content above uses the same EItems or EBlocks constant,
		// the constant's getItem() or getBlock() returns the 1.16 one.
		// Fluids come first, so EFluid.X.asFluid() works for everything built after them.
		for(EFluid fluid: EFluid.values())
		{
			// One holder per EFluid constant, in declaration order, with the same 1000, 1000
			// arguments for every fluid.
			new OmegaFluidHolder(fluid, 1000, 1000);
		}
		
		new WrenchItem(EItems.WRENCH);
		// The ore metals come first and in the same order for every kind, so an ingot, its dust,
		// dirty dust and plate take the same ColorHelper.metalColors row (copper 0, silver 1, lead
		// 2). Iron and gold use the vMetalColors rows (white 0, gold 1).
		String[] metals={"COPPER", "SILVER", "LEAD", "TIN", "ALUMINUM", "MAGMITE", "CAVE_MAGMITE", "BRONZE", "ELECTRUM", "STEEL"};
		// For each metal, EItems.valueOf builds the constant name from a prefix and the metal. For
		// example, i=3 gives INGOT_TIN, DUST_TIN and PLATE_TIN. A name with no matching constant
		// throws IllegalArgumentException and stops init() at that point.
		for(int i=0; i<metals.length; i++)
		{
			new IngotItem(EItems.valueOf("INGOT_"+metals[i]));
			new DustItem(EItems.valueOf("DUST_"+metals[i]));
			new PlateItem(EItems.valueOf("PLATE_"+metals[i]));
			// Only the first seven metals, COPPER through CAVE_MAGMITE, get a dirty dust. BRONZE,
			// ELECTRUM and STEEL (i = 7 to 9) get an ingot, a dust and a plate only.
			if(i<7)
			{
				new DirtyDustItem(EItems.valueOf("DIRTY_DUST_"+metals[i]));
			}
		}
		// No ingot is built here for iron or gold; each gets a dust, a dirty dust and a plate,
		// through the V classes.
		for(String metal: new String[]{"IRON", "GOLD"})
		{
			new VDustItem(EItems.valueOf("DUST_"+metal));
			new VDirtyDustItem(EItems.valueOf("DIRTY_DUST_"+metal));
			new VPlateItem(EItems.valueOf("PLATE_"+metal));
		}
		// FUEL_ROD_EMPTY comes last in this array, so it exists before the two FuelRod items
		// below.
		for(EItems item: new EItems[]{EItems.RESIN, EItems.RUBBER, EItems.TAR, EItems.POLYMER, EItems.POLYMER_HARD, EItems.ZEOLITE, EItems.SPLIT_RING_COMMUTATOR, EItems.LODESTONE, EItems.MAGNET, EItems.MOTOR, EItems.DARK_MATTER, EItems.DARK_CRYSTAL, EItems.UPGRADE_BLANK, EItems.UPGRADE_MACHINE, EItems.DUAL_UPGRADE, EItems.QUAD_UPGRADE, EItems.FUEL_ROD_EMPTY})
		{
			new BasicItem(item);
		}
		// The filled rods hand back the empty rod, built just above.
		new FuelRod(EItems.FUEL_ROD_MAGMITE);
		new FuelRod(EItems.FUEL_ROD_CAVE_MAGMITE);
		
		// The battery tier becomes the machine's cap level in the machine builder.
		new BatItem(EItems.BAT_LV, 0);
		new BatItem(EItems.BAT_MV, 1);
		new BatItem(EItems.BAT_HV, 2);
		
		// The machine name is the block path after the tier prefix: basic_ plus furnaceb gives
		// basic_furnaceb. The dark fab module always gives dark_fabb.
		new ModuleItem(EItems.MODULE_FURNACE, "furnaceb");
		new ModuleItem(EItems.MODULE_CRUSHER, "crusherb");
		new ModuleItem(EItems.MODULE_PLATE, "plateb");
		new ModuleItem(EItems.MODULE_ALLOY, "alloyb");
		new ModuleItem(EItems.MODULE_COMPACTOR, "compactorb");
		new ModuleItem(EItems.MODULE_COMBINER, "combinerb");
		new ModuleItem(EItems.MODULE_HYDRO, "hydrob");
		new ModuleItem(EItems.MODULE_DARK_FAB, "dark_fabb");
		
		// Speed and energy factors multiply over all upgrades. One with a machine class works only
		// in that class, and of the unique ones only the first counts.
		new UpgradeItem(EItems.UPGRADE_SPEED, 2, 1.5D);
		new UpgradeItem(EItems.UPGRADE_ENERGY, 1, 0.5D);
		new UpgradeItem(EItems.UPGRADE_SIEVE, 1, 1.0D, false, null, null, EUpgrade.BONUS_SIEVE);
		new UpgradeItem(EItems.UPGRADE_MAX_SECOND, 1, 1.0D, false, null, null, EUpgrade.MAX_SIEVE);
		new UpgradeItem(EItems.UPGRADE_CRUSHER_I, 1, 1.0D, true, CrusherTE.class, ERecipeTypes.CRUSHER, EUpgrade.ORE_ONLY, EUpgrade.BONUS_PRIMARY);
		new UpgradeItem(EItems.UPGRADE_CRUSHER_II, 1, 1.0D, true, CrusherTE.class, ERecipeTypes.CRUSHER, EUpgrade.BONUS_SECONDARY);
		new UpgradeItem(EItems.UPGRADE_FURNACE_I, 4, 1.0D, true, FurnaceTE.class, ERecipeTypes.FURNACE, EUpgrade.FOOD_ONLY);
		new UpgradeItem(EItems.UPGRADE_FURNACE_II, 1, 1.0D, true, FurnaceTE.class, ERecipeTypes.FURNACE, EUpgrade.ORE_ONLY, EUpgrade.BONUS_PRIMARY);
		new UpgradeItem(EItems.UPGRADE_ALLOY_I, 1, 1.0D, true, AlloyTE.class, ERecipeTypes.ALLOY_SMELTER, EUpgrade.ALLOY_SMELTING_ONLY);
		// Both compactor upgrades target CompactTE but different recipe types: BLOCK_COMPACT for
		// the first and PLATE for the second.
		new UpgradeItem(EItems.UPGRADE_COMPACTOR_I, 1, 1.0D, true, CompactTE.class, ERecipeTypes.BLOCK_COMPACT, EUpgrade.COMPACTOR_BLOCKS);
		new UpgradeItem(EItems.UPGRADE_COMPACTOR_II, 1, 1.0D, true, CompactTE.class, ERecipeTypes.PLATE, EUpgrade.COMPACTOR_PLATES);
		new UpgradeItem(EItems.UPGRADE_WASHER_I, 1, 1.0D, true, HydroTE.class, ERecipeTypes.ORE_WASHER, EUpgrade.HYDRO_WASHER);
		new UpgradeItem(EItems.UPGRADE_WATER_TANK, 1, 1.0D, false, HydroTE.class, ERecipeTypes.HYDRO, EUpgrade.WATER_TANK);
		new UpgradeItem(EItems.UPGRADE_CRYSTAL, 1, 1.0D, true, null, null, EUpgrade.CRYSTAL);
		
		for(EBlocks block: new EBlocks[]{EBlocks.BASIC_IO, EBlocks.ADV_IO, EBlocks.ULT_IO, EBlocks.DARK_IO, EBlocks.BLOCK_COPPER, EBlocks.BLOCK_TIN, EBlocks.BLOCK_LEAD, EBlocks.BLOCK_SILVER, EBlocks.BLOCK_ALUMINUM, EBlocks.BLOCK_BRONZE, EBlocks.BLOCK_ELECTRUM, EBlocks.BLOCK_STEEL, EBlocks.BLOCK_MAGMITE, EBlocks.BLOCK_CAVE_MAGMITE})
		{
			// The IO chassis and metal storage blocks use BasicBlock's constructor with no
			// explicit properties, unlike the ores below.
			new BasicBlock(block);
		}
		// Harvest levels and hardness as for the older ores: stone (1) at 1.5, iron (2) at 1.6,
		// diamond (3) at 2.0.
		EBlocks[] ores={EBlocks.ORE_COPPER, EBlocks.ORE_TIN, EBlocks.ORE_LEAD, EBlocks.ORE_SILVER, EBlocks.ORE_ALUMINUM, EBlocks.ORE_MAGMITE};
		int[] oreLevels={1, 1, 2, 2, 2, 3};
		float[] oreHardness={1.5F, 1.5F, 1.6F, 1.6F, 1.6F, 2.0F};
		// The three arrays are read at the same index, so they must stay the same length and in
		// the same order. For example, i=2 builds ORE_LEAD at harvest level 2 with hardness 1.6
		// and resistance 10000.
		for(int i=0; i<ores.length; i++)
		{
			new BasicBlock(ores[i], AbstractBlock.Properties.func_200945_a(Material.field_151576_e).harvestTool(ToolType.PICKAXE).harvestLevel(oreLevels[i]).func_200948_a(oreHardness[i], 10000F));
		}
		
		// Rows are machine kinds, columns the chassis level: basic 0, advanced 1, ultimate 2 and
		// dark 3.
		EBlocks[][] machines={
				{EBlocks.BASIC_FURNACE, EBlocks.ADV_FURNACE, EBlocks.ULT_FURNACE, EBlocks.DARK_FURNACE},
				{EBlocks.BASIC_CRUSHER, EBlocks.ADV_CRUSHER, EBlocks.ULT_CRUSHER, EBlocks.DARK_CRUSHER},
				{EBlocks.BASIC_ALLOY, EBlocks.ADV_ALLOY, EBlocks.ULT_ALLOY, EBlocks.DARK_ALLOY},
				{EBlocks.BASIC_PLATE, EBlocks.ADV_PLATE, EBlocks.ULT_PLATE, EBlocks.DARK_PLATE},
				{EBlocks.BASIC_COMPACTOR, EBlocks.ADV_COMPACTOR, EBlocks.ULT_COMPACTOR, EBlocks.DARK_COMPACTOR},
				{EBlocks.BASIC_COMBINER, EBlocks.ADV_COMBINER, EBlocks.ULT_COMBINER, EBlocks.DARK_COMBINER},
				{EBlocks.BASIC_HYDRO, EBlocks.ADV_HYDRO, EBlocks.ULT_HYDRO, EBlocks.DARK_HYDRO}};
		// The list order must match the rows of machines: row kind takes machineTEs.get(kind). For
		// example, row 3 (plate) pairs with PlateTE and row 6 (hydro) with HydroTE.
		List<Class<? extends MachineTE>> machineTEs=Arrays.asList(FurnaceTE.class, CrusherTE.class, AlloyTE.class, PlateTE.class, CompactTE.class, CombinerTE.class, HydroTE.class);
		for(int kind=0; kind<machines.length; kind++)
		{
			// The column count 4 is fixed here, so every row of machines must hold exactly four
			// blocks. For example, kind 1 with level 2 builds ULT_CRUSHER with CrusherTE at
			// chassis level 2.
			for(int level=0; level<4; level++)
			{
				new MachineBlock(machines[kind][level], machineTEs.get(kind), level);
			}
		}
		// Built from a basic IO chassis, so its chassis level is 0; deconMachine gives that
		// chassis back.
		new MachineBlock(EBlocks.DARK_FAB, DarkFabricatorTE.class, 0);
		new BuilderBlock(EBlocks.MACHINE_BUILDER);
		
		// The three storage tiers take levels 0, 1 and 2.
		new ESDBlock(EBlocks.ESD_BASIC, 0);
		new ESDBlock(EBlocks.ESD_ADV, 1);
		new ESDBlock(EBlocks.ESD_ULT, 2);
		new TankBlock(EBlocks.BASIC_TANK, 16000);
		new FabricatorTankBlock(EBlocks.FABRICATOR_TANK);
		new EnergyConverterBlock(EBlocks.ENERGY_CONVERTER);
		// The distributor holds 64000 FE per tier.
		new DistributorBlock(EBlocks.ENERGY_DISTRIBUTOR, 1);
		new DistributorBlock(EBlocks.ADV_ENERGY_DISTRIBUTOR, 2);
		new VSDBlock(EBlocks.VSD_BLOCK);
		new ForceFieldBlock(EBlocks.FORCE_FIELD);
		
		// Each panel kind comes plain, quad, advanced and advanced quad (the dark panel plain and
		// quad only); the block constant is the kind's name with _QUAD, _ADV or _ADV_QUAD.
		String[] panels={"", "_QUAD", "_ADV", "_ADV_QUAD"};
		for(ESolar solar: ESolar.values())
		{
			// DARK stops after i=1, so it gets only the plain and _QUAD blocks. The third argument
			// is true for i = 1 and 3 (_QUAD and _ADV_QUAD), and the fourth for i = 2 and 3 (_ADV
			// and _ADV_QUAD). For example, i=3 builds the constant named after the kind plus
			// "_ADV_QUAD", with both flags true.
			for(int i=0; i<(solar==ESolar.DARK ? 2 : 4); i++)
			{
				new SolarBlock(EBlocks.valueOf(solar.name()+panels[i]), solar, i%2==1, i>1);
			}
		}
		
		// GEN_FUEL burns solid fuel (CoalGenTE) and GEN_COMBUST liquid fuel (FuelGenTE), as
		// Registries binds them.
		new BurnGenBlock(EBlocks.GEN_FUEL, EGenerator.COAL);
		new BurnGenBlock(EBlocks.GEN_CATALYST, EGenerator.CATALYST);
		new BurnGenBlock(EBlocks.GEN_FOOD, EGenerator.FOOD);
		new BurnGenBlock(EBlocks.GEN_LAVA, EGenerator.LAVA);
		new BurnGenBlock(EBlocks.GEN_COMBUST, EGenerator.FUEL);
		new MagmiteReactorBlock(EBlocks.MAGMITE_REACTOR);
		
		// The type is the cargo: energy 0, items 1, fluids 2, long wave 3.
		new TransmitterBlock(EBlocks.ENERGY_TRANSMITTER, EnergyTransmitter::new, 0);
		new ConnectorBlock(EBlocks.ENERGY_CONNECTOR, EnergyConnector::new, 0);
		new ReceptorBlock(EBlocks.ENERGY_RECEPTOR, EnergyReceptor::new, 0);
		// Each block receives a constructor reference for its matching transmitter, connector or
		// receptor class, not a built object.
		new TransmitterBlock(EBlocks.ITEM_TRANSMITTER, ItemTransmitter::new, 1);
		new ConnectorBlock(EBlocks.ITEM_CONNECTOR, ItemConnector::new, 1);
		new ReceptorBlock(EBlocks.ITEM_RECEPTOR, ItemReceptor::new, 1);
		new TransmitterBlock(EBlocks.FLUID_TRANSMITTER, FluidTransmitter::new, 2);
		new ConnectorBlock(EBlocks.FLUID_CONNECTOR, FluidConnector::new, 2);
		new ReceptorBlock(EBlocks.FLUID_RECEPTOR, FluidReceptor::new, 2);
		new TransmitterBlock(EBlocks.LONG_TRANSMITTER, LongTransmitter::new, 3);
		new ConnectorBlock(EBlocks.LONG_CONNECTOR, LongConnector::new, 3);
		new ReceptorBlock(EBlocks.LONG_RECEPTOR, LongReceptor::new, 3);
		
		// The fluid-processing blocks take only their EBlocks constant.
		new OilWellBlock(EBlocks.OIL_WELL);
		new FractioningBlock(EBlocks.FRACTIONING_PLANT);
		new FractionColumnBlock(EBlocks.FRACTION_TOWER);
		new ThermalCrackingBlock(EBlocks.THERMAL_CRACKER);
		new CatalyticCrackingBlock(EBlocks.CATALYTIC_CRACKER);
		new PolymerizationPlantBlock(EBlocks.POLYMERIZATION_PLANT);
	}
	
	/**
	 * stack2 acts as the pattern. The two func_77973_b results must be the same object. The
	 * func_77960_j values must be equal unless stack2's is 32767, which then matches any value in
	 * stack1. Swapping the arguments can change the result, and a null stack throws
	 * NullPointerException.
	 */
	public static boolean compareItemStacks(ItemStack stack1, ItemStack stack2)
    {
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == 32767 || stack2.func_77960_j() == stack1.func_77960_j());
    }
	
	/**
	 * Client only. It relies on the items map being filled first, since models are set up only for
	 * the items it holds at the moment it runs.
	 */
	@SideOnly(Side.CLIENT)
	public static void prepareRendering()
	{
		for(Item select: items.values())
		{
			// Items that do not implement IOmegaCraftItem are skipped, so their models must come
			// from somewhere else.
			if(select instanceof IOmegaCraftItem)
			{
				((IOmegaCraftItem)select).initModel();
			}
		}
		// Block renderers are registered once, after every item model in the map has been set up.
		blockRenderer.registerBlockRenderer();
	}
}
