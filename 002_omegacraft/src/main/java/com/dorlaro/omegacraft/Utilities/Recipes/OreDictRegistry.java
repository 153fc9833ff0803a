/*
 * Registers the mod's ores, ingots, storage blocks, plates, dusts, a wire and two magnet items
 * under ore dictionary names, so any recipe or machine that looks items up by those names accepts
 * them. Each call links one stack of a block or item to one name. A name can collect several
 * stacks, and a lookup by that name returns all of them. The method returns nothing and must run
 * before any name-based recipe needs these entries.
 */
package com.dorlaro.omegacraft.Utilities.Recipes;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictRegistry
{
	public static void init()
	{
		// Each stack is built from the block alone, so it gets the ItemStack default count of 1
		// and metadata 0.
		OreDictionary.registerOre("oreCopper",new ItemStack(EBlocks.ORE_COPPER.getBlock()));
		OreDictionary.registerOre("oreTin",new ItemStack(EBlocks.ORE_TIN.getBlock()));
		OreDictionary.registerOre("oreLead",new ItemStack(EBlocks.ORE_LEAD.getBlock()));
		OreDictionary.registerOre("oreSilver",new ItemStack(EBlocks.ORE_SILVER.getBlock()));
		// Dictionary names spell the metal Aluminum, while the mod's constants use ALUMINIUM;
		// lookups must use the Aluminum form.
		OreDictionary.registerOre("oreAluminum",new ItemStack(EBlocks.ORE_ALUMINIUM.getBlock()));
		OreDictionary.registerOre("oreMagmite", new ItemStack(EBlocks.ORE_MAGMITE.getBlock()));
		
		OreDictionary.registerOre("ingotCopper", new ItemStack(EItems.INGOT_COPPER.getItem()));
		OreDictionary.registerOre("ingotTin", new ItemStack(EItems.INGOT_TIN.getItem()));
		OreDictionary.registerOre("ingotLead", new ItemStack(EItems.INGOT_LEAD.getItem()));
		OreDictionary.registerOre("ingotSilver", new ItemStack(EItems.INGOT_SILVER.getItem()));
		OreDictionary.registerOre("ingotAluminum", new ItemStack(EItems.INGOT_ALUMINIUM.getItem()));
		OreDictionary.registerOre("ingotBronze", new ItemStack(EItems.INGOT_BRONZE.getItem()));
		OreDictionary.registerOre("ingotSteel", new ItemStack(EItems.INGOT_STEEL.getItem()));
		// Registered under the exact key ingot_Magmite, with an underscore, so lookups need that
		// spelling.
		OreDictionary.registerOre("ingot_Magmite", new ItemStack(EItems.INGOT_MAGMITE.getItem()));

		OreDictionary.registerOre("blockCopper", new ItemStack(EBlocks.BLOCK_COPPER.getBlock()));
		OreDictionary.registerOre("blockTin", new ItemStack(EBlocks.BLOCK_TIN.getBlock()));
		OreDictionary.registerOre("blockLead", new ItemStack(EBlocks.BLOCK_LEAD.getBlock()));
		OreDictionary.registerOre("blockSilver", new ItemStack(EBlocks.BLOCK_SILVER.getBlock()));
		OreDictionary.registerOre("blockAluminum", new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()));
		OreDictionary.registerOre("blockBronze", new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()));
		OreDictionary.registerOre("blockSteel", new ItemStack(EBlocks.BLOCK_STEEL.getBlock()));
		
		// Iron and gold plates get names here too, alongside the mod's own metals.
		OreDictionary.registerOre("plateIron", new ItemStack(EItems.PLATE_IRON.getItem()));
		OreDictionary.registerOre("plateGold", new ItemStack(EItems.PLATE_GOLD.getItem()));
		OreDictionary.registerOre("plateCopper", new ItemStack(EItems.PLATE_COPPER.getItem()));
		OreDictionary.registerOre("plateTin", new ItemStack(EItems.PLATE_TIN.getItem()));
		OreDictionary.registerOre("plateLead", new ItemStack(EItems.PLATE_LEAD.getItem()));
		OreDictionary.registerOre("plateSilver", new ItemStack(EItems.PLATE_SILVER.getItem()));
		OreDictionary.registerOre("plateAluminum", new ItemStack(EItems.PLATE_ALUMINIUM.getItem()));
		OreDictionary.registerOre("plateBronze", new ItemStack(EItems.PLATE_BRONZE.getItem()));
		OreDictionary.registerOre("plateSteel", new ItemStack(EItems.PLATE_STEEL.getItem()));
		OreDictionary.registerOre("plateMagmite", new ItemStack(EItems.PLATE_MAGMITE.getItem()));
		
		OreDictionary.registerOre("dustIron", new ItemStack(EItems.DUST_IRON.getItem()));
		OreDictionary.registerOre("dustGold", new ItemStack(EItems.DUST_GOLD.getItem()));
		OreDictionary.registerOre("dustCopper", new ItemStack(EItems.DUST_COPPER.getItem()));
		OreDictionary.registerOre("dustTin", new ItemStack(EItems.DUST_TIN.getItem()));
		OreDictionary.registerOre("dustLead", new ItemStack(EItems.DUST_LEAD.getItem()));
		OreDictionary.registerOre("dustSilver", new ItemStack(EItems.DUST_SILVER.getItem()));
		OreDictionary.registerOre("dustAluminum", new ItemStack(EItems.DUST_ALUMINIUM.getItem()));
		OreDictionary.registerOre("dustBronze", new ItemStack(EItems.DUST_BRONZE.getItem()));
		OreDictionary.registerOre("dustSteel", new ItemStack(EItems.DUST_STEEL.getItem()));
		// The magmite dust takes the name dustRefinedMagmite rather than a plain metal dust name.
		OreDictionary.registerOre("dustRefinedMagmite", new ItemStack(EItems.DUST_MAGMITE.getItem()));
		
		// The dirty dusts share the clean dusts' names, so a lookup for dustIron, for example,
		// matches both DUST_IRON and DUST_DIRTY_IRON.
		OreDictionary.registerOre("dustIron", new ItemStack(EItems.DUST_DIRTY_IRON.getItem()));
		OreDictionary.registerOre("dustGold", new ItemStack(EItems.DUST_DIRTY_GOLD.getItem()));
		OreDictionary.registerOre("dustCopper", new ItemStack(EItems.DUST_DIRTY_COPPER.getItem()));
		OreDictionary.registerOre("dustTin", new ItemStack(EItems.DUST_DIRTY_TIN.getItem()));
		OreDictionary.registerOre("dustLead", new ItemStack(EItems.DUST_DIRTY_LEAD.getItem()));
		OreDictionary.registerOre("dustSilver", new ItemStack(EItems.DUST_DIRTY_SILVER.getItem()));
		OreDictionary.registerOre("dustAluminum", new ItemStack(EItems.DUST_DIRTY_ALUMINIUM.getItem()));
		// Dirty magmite dust keeps its own name, so it does not match dustRefinedMagmite.
		OreDictionary.registerOre("dustDirtyMagmite", new ItemStack(EItems.DUST_DIRTY_MAGMITE.getItem()));
		
		// Both the lodestone and the magnet item answer to magnet, so either one satisfies a
		// lookup for that name.
		OreDictionary.registerOre("magnet", new ItemStack(EItems.LODESTONE.getItem()));
		OreDictionary.registerOre("magnet", new ItemStack(EItems.MAGNET.getItem()));
		
		// Copper is the only metal with a wire entry.
		OreDictionary.registerOre("wireCopper", new ItemStack(EItems.WIRE_COPPER.getItem()));
	}
}
