/*
 * Each constant names one item by the string that BasicItem turns into its omegacraft registry
 * name, and later holds the Item built for it. Lookups go through getItem: a constant with its own
 * Item returns that, and one without falls back to MainClass.items keyed by the name string. Some
 * constants differ only in spelling or word order, such as INGOT_ALUMINUM and INGOT_ALUMINIUM or
 * UPGRADE_SPEED and SPEED_UPGRADE. Each carries its own distinct string and resolves on its own.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.item.Item;

public enum EItems {
	WRENCH("cave_wrench"),
	
	INGOT_COPPER("ingot_copper"),
	INGOT_TIN("ingot_tin"),
	INGOT_LEAD("ingot_lead"),
	INGOT_SILVER("ingot_silver"),
	INGOT_ALUMINUM("ingot_aluminum"),
	INGOT_MAGMITE("ingot_magmite"),
	INGOT_BRONZE("ingot_bronze"),
	INGOT_ELECTRUM("ingot_electrum"),
	INGOT_STEEL("ingot_steel"),
	INGOT_CAVE_MAGMITE("ingot_cave_magmite"),
	DUST_IRON("dust_iron"),
	DUST_GOLD("dust_gold"),
	DUST_COPPER("dust_copper"),
	DUST_TIN("dust_tin"),
	DUST_LEAD("dust_lead"),
	DUST_SILVER("dust_silver"),
	DUST_ALUMINUM("dust_aluminum"),
	DUST_MAGMITE("dust_magmite"),
	DUST_BRONZE("dust_bronze"),
	DUST_ELECTRUM("dust_electrum"),
	DUST_STEEL("dust_steel"),
	DUST_CAVE_MAGMITE("dust_cave_magmite"),
	DIRTY_DUST_IRON("dirty_dust_iron"),
	DIRTY_DUST_GOLD("dirty_dust_gold"),
	DIRTY_DUST_COPPER("dirty_dust_copper"),
	DIRTY_DUST_TIN("dirty_dust_tin"),
	DIRTY_DUST_LEAD("dirty_dust_lead"),
	DIRTY_DUST_SILVER("dirty_dust_silver"),
	DIRTY_DUST_ALUMINUM("dirty_dust_aluminum"),
	DIRTY_DUST_MAGMITE("dirty_dust_magmite"),
	DIRTY_DUST_CAVE_MAGMITE("dirty_dust_cave_magmite"),
	PLATE_IRON("plate_iron"),
	PLATE_GOLD("plate_gold"),
	PLATE_COPPER("plate_copper"),
	PLATE_TIN("plate_tin"),
	PLATE_LEAD("plate_lead"),
	PLATE_SILVER("plate_silver"),
	PLATE_ALUMINUM("plate_aluminum"),
	PLATE_MAGMITE("plate_magmite"),
	PLATE_BRONZE("plate_bronze"),
	PLATE_ELECTRUM("plate_electrum"),
	PLATE_STEEL("plate_steel"),
	PLATE_CAVE_MAGMITE("plate_cave_magmite"),

	RESIN("resin"),
	RUBBER("rubber"),
	TAR("tar"),
	POLYMER("polymer"),
	POLYMER_HARD("polymer_hard"),
	ZEOLITE("zeolite"),

	SPLIT_RING_COMMUTATOR("split_ring_commutator"),
	LODESTONE("lodestone"),
	MAGNET("magnet"),
	MOTOR("motor"),

	BAT_LV("bat_lv"),
	BAT_MV("bat_mv"),
	BAT_HV("bat_hv"),

	MODULE_FURNACE("module_furnace"),
	MODULE_CRUSHER("module_crusher"),
	MODULE_PLATE("module_plate"),
	MODULE_ALLOY("module_alloy"),
	MODULE_COMPACTOR("module_compactor"),
	MODULE_COMBINER("module_combiner"),
	MODULE_HYDRO("module_hydro"),
	MODULE_DARK_FAB("module_darkfab"),

	DUAL_UPGRADE("dual_upgrade"),
	QUAD_UPGRADE("quad_upgrade"),
	
	UPGRADE_BLANK("upgrade_blank"),
	
	UPGRADE_SPEED("upgrade_speed"),
	UPGRADE_ENERGY("upgrade_energy"),
	
	UPGRADE_SIEVE("upgrade_sieve"),
	UPGRADE_MACHINE("upgrade_machine"),
	UPGRADE_CRUSHER_I("upgrade_crusher_i"),
	UPGRADE_CRUSHER_II("upgrade_crusher_ii"),
	UPGRADE_FURNACE_I("upgrade_furnace_i"),
	UPGRADE_FURNACE_II("upgrade_furnace_ii"),
	UPGRADE_ALLOY_I("upgrade_alloy_i"),
	UPGRADE_COMPACTOR_I("upgrade_compactor_i"),
	UPGRADE_COMPACTOR_II("upgrade_compactor_ii"),
	UPGRADE_WASHER_I("upgrade_washer_i"),
	UPGRADE_MAX_SECOND("upgrade_max_second"), 
	UPGRADE_WATER_TANK("upgrade_water_tank"),
	UPGRADE_CRYSTAL("upgrade_crystal"),

	DARK_MATTER("dark_matter"),
	DARK_CRYSTAL("dark_crystal"),

	FUEL_ROD_EMPTY("fuel_rod_empty"),
	FUEL_ROD_MAGMITE("fuel_rod_magmite"),
	FUEL_ROD_CAVE_MAGMITE("fuel_rod_cave_magmite"),

	INGOT_ALUMINIUM("ingot_aluminium"),
	INGOT_MAGMITE_IRON("ingot_magmite_iron"),
	INGOT_MAGMITE_GOLD("ingot_magmite_gold"),
	INGOT_MAGMITE_COPPER("ingot_magmite_copper"),
	INGOT_MAGMITE_TIN("ingot_magmite_tin"),
	DUST_ALUMINIUM("dust_aluminium"),
	PLATE_ALUMINIUM("plate_aluminium"),

	SPEED_UPGRADE("speed_upgrade"),
	ENERGY_UPGRADE("energy_upgrade"),

	EMPTY_FUEL_ROD("empty_fuel_rod"),
	MAGMITE_FUEL_ROD("magmite_fuel_rod"),
	CAVE_MAGMITE_FUEL_ROD("magmite_cave_fuel_rod"),

	ENERGY_SWORD("energy_sword"),
	/**
	 * The older Wrench item; WrenchItem is WRENCH's. The two share the name but stand in different
	 * registries.
	 */
	CAVE_WRENCH("cave_wrench"),
	OMEGA_GUIDE("omega_guide");
	
	/**
	 * Null until the item for this constant is constructed; BasicItem sets it. Items built by
	 * MainClass's older classes (basicItem, EnergySword) key themselves by name in MainClass.items
	 * instead, where getItem looks when this is null.
	 */
	private Item item;
	/**
	 * Becomes the registry name, so it must be unique across the constants of one registry.
	 */
	public final String name;
	
	private EItems(String e) {
		name = e;
	}

	/**
	 * Static form for callers holding a constant; it behaves exactly like the instance getItem,
	 * fallback included.
	 */
	public static Item getItem(EItems item) {
		return item.getItem();
	}

	/**
	 * Returns whatever MainClass.items maps the name to; null before that item is built.
	 */
	public static Item getItem(String itemName){
		return MainClass.items.get(itemName);
	}

	public Item getItem(){
		// While item is unset, WRENCH and CAVE_WRENCH both look up "cave_wrench" and so return the
		// same map entry. Once setItem runs on one of them, only that one returns its own
		// instance.
		return item != null ? item : getItem(name);
	}

	/**
	 * Returns the same value as the public name field.
	 */
	public String getName(){
		return name;
	}

	/**
	 * BasicItem's constructor calls this with itself. A later call replaces the stored item, and
	 * passing null restores the MainClass.items fallback.
	 */
	public void setItem(Item item) {
		this.item = item;
	}

}
