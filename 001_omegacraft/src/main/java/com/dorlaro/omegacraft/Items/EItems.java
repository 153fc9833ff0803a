/*
 * Enumerates the mod's items, each constant carrying the string key under which its Item is stored
 * in MainClass.items. The item constructors shown here, basicItem and EnergySword, put themselves
 * into that map under this key and pass the same string to func_77655_b. Every getItem lookup
 * therefore depends on the matching constructor having already run.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.item.Item;

public enum EItems {

	PLATE_IRON("plate_iron"),
	PLATE_GOLD("plate_gold"),
	PLATE_COPPER("plate_copper"),
	PLATE_TIN("plate_tin"),
	PLATE_LEAD("plate_lead"),
	PLATE_SILVER("plate_silver"),
	PLATE_ALUMINIUM("plate_aluminium"),
	PLATE_BRONZE("plate_bronze"),
	PLATE_STEEL("plate_steel"),
	PLATE_MAGMITE("plate_magmite"),
	PLATE_CAVE_MAGMITE("plate_cave_magmite"),

	INGOT_COPPER("ingot_copper"),
	INGOT_TIN("ingot_tin"),
	INGOT_LEAD("ingot_lead"),
	INGOT_SILVER("ingot_silver"),
	INGOT_ALUMINIUM("ingot_aluminium"),
	INGOT_BRONZE("ingot_bronze"),
	INGOT_STEEL("ingot_steel"),
	INGOT_MAGMITE("ingot_magmite"),
	INGOT_CAVE_MAGMITE("ingot_cave_magmite"),
	INGOT_MAGMITE_IRON("ingot_magmite_iron"),
	INGOT_MAGMITE_GOLD("ingot_magmite_gold"),
	INGOT_MAGMITE_COPPER("ingot_magmite_copper"),
	INGOT_MAGMITE_TIN("ingot_magmite_tin"),

	SPEED_UPGRADE("speed_upgrade"),
	ENERGY_UPGRADE("energy_upgrade"),

	DUST_IRON("dust_iron"),
	DUST_GOLD("dust_gold"),
	DUST_COPPER("dust_copper"),
	DUST_TIN("dust_tin"),
	DUST_LEAD("dust_lead"),
	DUST_SILVER("dust_silver"),
	DUST_ALUMINIUM("dust_aluminium"),
	DUST_BRONZE("dust_bronze"),
	DUST_STEEL("dust_steel"),
	DUST_MAGMITE("dust_magmite"),
	DUST_CAVE_MAGMITE("dust_cave_magmite"),

	EMPTY_FUEL_ROD("empty_fuel_rod"),
	MAGMITE_FUEL_ROD("magmite_fuel_rod"),
	/**
	 * The key puts the words in the order magmite_cave, unlike the constant name, so lookups and
	 * model names use this string.
	 */
	CAVE_MAGMITE_FUEL_ROD("magmite_cave_fuel_rod"),


	ENERGY_SWORD("energy_sword"),
	CAVE_WRENCH("cave_wrench"),
	OMEGA_GUIDE("omega_guide");

	private final String itemName;

	EItems(String name){this.itemName = name;}

	public String getName(){
		return itemName;
	}


	/**
	 * Every getItem and toItem form ends in the same map read, keyed by getName().
	 */
	public static Item getItem(EItems item){
		return getItem(item.getName());
	}
	public static Item getItem(String itemName){
		return MainClass.items.get(itemName);
	}

	public Item getItem(){return getItem(this);}
	public Item toItem(){return this.getItem();}
}
