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
import com.dorlaro.omegacraft.Items.EItems;
import com.dorlaro.omegacraft.Items.EnergySword;
import com.dorlaro.omegacraft.Items.IOmegaCraftItem;
import com.dorlaro.omegacraft.Items.Wrench;
import com.dorlaro.omegacraft.Items.basicItem;
import com.dorlaro.omegacraft.Items.bookItem;
import com.dorlaro.omegacraft.Items.containerItem;
import com.dorlaro.omegacraft.Items.upgradeItem;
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

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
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
	public static DecimalFormat df=new DecimalFormat("#.#");
	public static boolean tsonOreOverride=false;
	
	/**
	 * Shared name-keyed registries; a second entry under the same key replaces the first.
	 */
	public static HashMap<String, Block> blocks=new HashMap<String, Block>();
	public static HashMap<String, Item> items=new HashMap<String, Item>();
	
	public static Item.ToolMaterial energyMat=EnumHelper.addToolMaterial("energy_mat", 0, 0, 0, 8, 0);
	
	public static Random rand=new Random();
	
	/**
	 * Takes the next free creative tab index when the class is loaded, so the tab exists before
	 * any item or block is created.
	 */
	public static CreativeTab tab=new CreativeTab(CreativeTabs.getNextID(), "omegacraft:tab");
	
	public static void addRecipe(recipeTypes type, Object[] list)
	{
		// Types without a branch here are ignored without any error.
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
	
	public static void addFurnaceRecipe(Object[] list)
	{
		// The layout is {input, output}. The input is an ItemStack or an "oreName~count" string;
		// any other input type, or an output that is not an ItemStack, adds nothing.
		if(list.length!=2)
		{
			return;
		}
		ArrayList<ItemStack> inputs=new ArrayList<ItemStack>();
		ItemStack output=null;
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
					// A string input has the form "oreName~count". For example, "ingotCopper~2"
					// adds one furnace input of count 2 for every ore dictionary entry under that
					// name, keeping each entry's own damage value.
					String[] s=((String)list[0]).split("~");
					// A missing "~count" part or a non-numeric count throws here and returns
					// before anything is registered. Inputs gathered before the failure are
					// dropped with the rest.
					try
					{
						// An ore name with no entries yields no inputs, and the method registers
						// nothing without signalling it.
						for(ItemStack i: OreDictionary.getOres(s[0]))
						{
							inputs.add(new ItemStack(i.func_77973_b(), Integer.valueOf(s[1]).intValue(), i.func_77960_j()));
						}
					}
					catch(Exception e)
					{
						return;
					}
				}
				else
				{
					return;
				}
			}
			// Registration runs only after every input was built, so a string input either adds
			// all its furnace recipes or none.
			for(ItemStack stack: inputs)
			{
				FurnaceRecipes.func_77602_a().func_151394_a(stack.func_77946_l(), output.func_77946_l(), 1.0f);
			}
		}
	}
	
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
			// The instance is not kept here, so whatever the recipe does to become usable must
			// happen inside its constructor. The input is passed through unchecked, as any type.
			plateRecipe temp=new plateRecipe(list[0],output.func_77946_l());
		}
	}
	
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
			// The instance is not kept here, so whatever the recipe does to become usable must
			// happen inside its constructor.
			compactorRecipe temp=new compactorRecipe(list[0],output.func_77946_l());
		}
	}
	
	public static void addCrusherRecipe(Object[] list)
	{
		// The layout is {input, output} or {input, output, secondOutput, chance}. In the
		// two-element form the second output stays null and the chance stays 0.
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
				// In the four-element form, element 2 must be an ItemStack or null and element 3
				// an Integer. Other types throw ClassCastException, and a null chance throws
				// NullPointerException when unboxed; neither is caught here.
				output2=(ItemStack)list[2];
				chance=(Integer)list[3];
			}
			// The instance is not kept here, so whatever the recipe does to become usable must
			// happen inside its constructor.
			crusherRecipe temp=new crusherRecipe(list[0], output.func_77946_l(), output2, chance);
		}
	}
	
	public static void addHydroRecipe(Object[] list)
	{
		// Same layout and rules as the crusher: {input, output} or {input, output, secondOutput,
		// chance}.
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
	
	public static void addAlloyRecipe(Object[] list)
	{
		// The layout is {input1, input2, output} or {input1, input2, output, secondOutput,
		// chance}. Elements 3 and 4 must be an ItemStack or null and an Integer, or the casts
		// throw.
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
	
	public static void addCombinerRecipe(Object[] list)
	{
		// The layout is {input1, input2, input3, output} or {input1, input2, input3, output,
		// secondOutput, chance}. Elements 4 and 5 must be an ItemStack or null and an Integer, or
		// the casts throw.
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
	
	public static void init()
	{
		// Combined with the "#.#" pattern, ties round toward zero and trailing zeros are dropped.
		// For example, 1.25 formats as "1.2", 1.26 as "1.3" and 3.0 as "3". This call must run
		// before anything formats with df.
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
		// Both filled rods take the empty rod's item as their container argument, so the empty rod
		// is created first.
		new containerItem(EItems.MAGMITE_FUEL_ROD, EItems.EMPTY_FUEL_ROD.getItem());
		new containerItem(EItems.CAVE_MAGMITE_FUEL_ROD, EItems.EMPTY_FUEL_ROD.getItem());
		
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
		
		// Required tool level and hardness rise together: copper and tin use stone at 1.5, lead,
		// silver and aluminium use iron at 1.6, and magmite uses diamond at 2.0.
		new basicBlock(EBlocks.ORE_COPPER, TOOLTYPES.PICKAXE, MININGLEVEL.STONE, 1.5f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_TIN, TOOLTYPES.PICKAXE, MININGLEVEL.STONE, 1.5f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_LEAD, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_SILVER, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_ALUMINIUM, TOOLTYPES.PICKAXE, MININGLEVEL.IRON, 1.6f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		new basicBlock(EBlocks.ORE_MAGMITE, TOOLTYPES.PICKAXE, MININGLEVEL.DIAMOND, 2.0f, 0f, 10000f, Material.field_151576_e, SoundType.field_185851_d);
		
		// The last argument is the machine tier: 0 for electric, 1 for magmite and 2 for ultimate.
		// The same value is used for every machine kind within a row.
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
		
		// The MK2 machines are given tier 2, the same value as the ultimate row.
		new furnaceDoubleBlock(EBlocks.ELECTRIC_FURNACE_MK2, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		new crusherDoubleBlock(EBlocks.ELECTRIC_CRUSHER_MK2, BLOCKPRESETS.STANDARD_BLASTRESIST, 2);
		
		new coalBlock(EBlocks.COAL_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new catalystBlock(EBlocks.CATALYST_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new foodBlock(EBlocks.FOOD_GEN, BLOCKPRESETS.STANDARD_BLASTRESIST);
		new magmiteBlock(EBlocks.MAGMITE_REACTOR, BLOCKPRESETS.STANDARD);
		
		// The quad variant of each panel is given four times its single value: 16 becomes 64, 4
		// becomes 16 and 64 becomes 256.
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
		
		// Battery tiers run from 0 to 3, one more step than the machine tiers.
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
		
		// Each key must stay unique and unchanged once worlds exist, because Forge stores tile
		// entities in saves under the registered name and looks them up by it on load.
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
	}
	
	public static boolean compareItemStacks(ItemStack stack1, ItemStack stack2)
    {
        // Not symmetric: only the second stack's damage value acts as a pattern. A second stack
        // with damage 32767 matches any damage of the same item, while the first stack's damage is
        // compared exactly.
        return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77960_j() == 32767 || stack2.func_77960_j() == stack1.func_77960_j());
    }
	
	/**
	 * Client-only, so it must never be called on a dedicated server.
	 */
	@SideOnly(Side.CLIENT)
	public static void prepareRendering()
	{
		// Visits only the items in the map at call time, and only those implementing
		// IOmegaCraftItem get a model. Items added later are not covered by this pass.
		for(Item select: items.values())
		{
			if(select instanceof IOmegaCraftItem)
			{
				((IOmegaCraftItem)select).initModel();
			}
		}
		blockRenderer.registerBlockRenderer();
	}
}
