/*
 * Registers this mod's dusts, plates, ingots, storage blocks, ores, magnets and wire with the
 * Forge ore dictionary, so recipes can match them by shared name. The file is a single static init
 * method that makes one registerOre call per item or block. Each call wraps the object returned by
 * getItem() or getBlock() in a fresh one-item stack, so init must run only once those return the
 * created objects. Several names are given to more than one object, so a lookup by such a name
 * returns all of them.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Items.EItems;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictRegistry 
{
	/**
	 * Each call is independent, so the order only decides the order in which objects sit under a
	 * shared name.
	 */
	public static void init()
	{
		/**
		 * ORE DICT
		 * */
		OreDictionary.registerOre("dustIron", new ItemStack(EItems.DUST_IRON.getItem()));
		OreDictionary.registerOre("dustGold", new ItemStack(EItems.DUST_GOLD.getItem()));
		OreDictionary.registerOre("dustCopper", new ItemStack(EItems.DUST_COPPER.getItem()));
		OreDictionary.registerOre("dustTin", new ItemStack(EItems.DUST_TIN.getItem()));
		OreDictionary.registerOre("dustLead", new ItemStack(EItems.DUST_LEAD.getItem()));
		OreDictionary.registerOre("dustSilver", new ItemStack(EItems.DUST_SILVER.getItem()));
		// The dictionary names spell "Aluminum" while the constants use ALUMINIUM. Matching
		// depends on the string, not on the constant.
		OreDictionary.registerOre("dustAluminum", new ItemStack(EItems.DUST_ALUMINIUM.getItem()));
		OreDictionary.registerOre("dustBronze", new ItemStack(EItems.DUST_BRONZE.getItem()));
		OreDictionary.registerOre("dustSteel", new ItemStack(EItems.DUST_STEEL.getItem()));
		// Clean magmite dust gets its own name, "dustRefinedMagmite", instead of sharing a name
		// with the dirty form.
		OreDictionary.registerOre("dustRefinedMagmite", new ItemStack(EItems.DUST_MAGMITE.getItem()));
		// The dirty dusts from here through aluminium reuse the clean dust names. For example,
		// "dustIron" now resolves to both DUST_IRON and DUST_IRON_DIRTY, so a recipe asking for
		// "dustIron" accepts either.
		OreDictionary.registerOre("dustIron", new ItemStack(EItems.DUST_IRON_DIRTY.getItem()));
		OreDictionary.registerOre("dustGold", new ItemStack(EItems.DUST_GOLD_DIRTY.getItem()));
		OreDictionary.registerOre("dustCopper", new ItemStack(EItems.DUST_COPPER_DIRTY.getItem()));
		OreDictionary.registerOre("dustTin", new ItemStack(EItems.DUST_TIN_DIRTY.getItem()));
		OreDictionary.registerOre("dustLead", new ItemStack(EItems.DUST_LEAD_DIRTY.getItem()));
		OreDictionary.registerOre("dustSilver", new ItemStack(EItems.DUST_SILVER_DIRTY.getItem()));
		OreDictionary.registerOre("dustAluminum", new ItemStack(EItems.DUST_ALUMINIUM_DIRTY.getItem()));
		// Dirty magmite is the one dirty dust kept apart, under "dustDirtyMagmite". Bronze and
		// steel get no dirty entries at all.
		OreDictionary.registerOre("dustDirtyMagmite", new ItemStack(EItems.DUST_MAGMITE_DIRTY.getItem()));
		// Plates are registered for every metal in the dust list, iron and gold included, each
		// under a plate-prefixed name.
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
		// Ingots here start at copper. No iron or gold ingot is registered by this method.
		OreDictionary.registerOre("ingotCopper", new ItemStack(EItems.INGOT_COPPER.getItem()));
		OreDictionary.registerOre("ingotTin", new ItemStack(EItems.INGOT_TIN.getItem()));
		OreDictionary.registerOre("ingotLead", new ItemStack(EItems.INGOT_LEAD.getItem()));
		OreDictionary.registerOre("ingotSilver", new ItemStack(EItems.INGOT_SILVER.getItem()));
		OreDictionary.registerOre("ingotAluminum", new ItemStack(EItems.INGOT_ALUMINIUM.getItem()));
		OreDictionary.registerOre("ingotBronze", new ItemStack(EItems.INGOT_BRONZE.getItem()));
		OreDictionary.registerOre("ingotSteel", new ItemStack(EItems.INGOT_STEEL.getItem()));
		// This name has an underscore after "ingot", unlike the other ingot names, so it matches
		// only that exact string.
		OreDictionary.registerOre("ingot_Magmite", new ItemStack(EItems.INGOT_MAGMITE.getItem()));
		// Storage blocks follow the ingot metals, from copper through magmite, built from
		// getBlock() instead of getItem().
		OreDictionary.registerOre("blockCopper", new ItemStack(EBlocks.BLOCK_COPPER.getBlock()));
		OreDictionary.registerOre("blockTin", new ItemStack(EBlocks.BLOCK_TIN.getBlock()));
		OreDictionary.registerOre("blockLead", new ItemStack(EBlocks.BLOCK_LEAD.getBlock()));
		OreDictionary.registerOre("blockSilver", new ItemStack(EBlocks.BLOCK_SILVER.getBlock()));
		OreDictionary.registerOre("blockAluminum", new ItemStack(EBlocks.BLOCK_ALUMINIUM.getBlock()));
		OreDictionary.registerOre("blockBronze", new ItemStack(EBlocks.BLOCK_BRONZE.getBlock()));
		OreDictionary.registerOre("blockSteel", new ItemStack(EBlocks.BLOCK_STEEL.getBlock()));
		OreDictionary.registerOre("blockMagmite", new ItemStack(EBlocks.BLOCK_MAGMITE.getBlock()));
		// Ores are registered only for the mined metals; bronze and steel have none.
		OreDictionary.registerOre("oreCopper", new ItemStack(EBlocks.ORE_COPPER.getBlock()));
		OreDictionary.registerOre("oreTin", new ItemStack(EBlocks.ORE_TIN.getBlock()));
		OreDictionary.registerOre("oreLead", new ItemStack(EBlocks.ORE_LEAD.getBlock()));
		OreDictionary.registerOre("oreSilver", new ItemStack(EBlocks.ORE_SILVER.getBlock()));
		OreDictionary.registerOre("oreAluminum", new ItemStack(EBlocks.ORE_ALUMINIUM.getBlock()));
		OreDictionary.registerOre("oreMagmite", new ItemStack(EBlocks.ORE_MAGMITE.getBlock()));
		// LODESTONE and MAGNET share "magnet", so either item satisfies a recipe that asks for
		// that name.
		OreDictionary.registerOre("magnet", new ItemStack(EItems.LODESTONE.getItem()));
		OreDictionary.registerOre("magnet", new ItemStack(EItems.MAGNET.getItem()));
		// The copper wire is the only wire registered.
		OreDictionary.registerOre("wireCopper", new ItemStack(EItems.WIRE_COPPER.getItem()));
	}
}
