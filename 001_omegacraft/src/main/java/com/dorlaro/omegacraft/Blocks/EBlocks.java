package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;

/**
 * Each constant carries one block name. basicBlock's constructor stores the block in
 * MainClass.blocks under that name, so lookups here only find blocks already built. Names must
 * stay unique: two constants with one name would share a map entry, and the block built later
 * would replace the earlier one.
 */
public enum EBlocks {
    BLOCK_COPPER("block_copperb"),
    BLOCK_TIN("block_tinb"),
    BLOCK_LEAD("block_leadb"),
    BLOCK_SILVER("block_silverb"),
    BLOCK_ALUMINIUM("block_aluminiumb"),
    BLOCK_BRONZE("block_bronzeb"),
    BLOCK_STEEL("block_steelb"),
    BLOCK_MAGMITE("block_magmiteb"),
    CASING_IRON("casing_ironb"),
    CASING_GOLD("casing_goldb"),
    CASING_COPPER("casing_copperb"),
    CASING_TIN("casing_tinb"),
    CASING_LEAD("casing_leadb"),
    CASING_SILVER("casing_silverb"),
    CASING_ALUMINIUM("casing_aluminiumb"),
    CASING_BRONZE("casing_bronzeb"),
    CASING_STEEL("casing_steelb"),
    CASING_MAGMITE("casing_magmiteb"),
    MACHINE_IO("machine_iob"),
    MACHINE_IO_ADV("machine_io_advb"),
    MACHINE_IO_ULT("machine_io_ultb"),
    ORE_COPPER("ore_copperb"),
    ORE_TIN("ore_tinb"),
    ORE_LEAD("ore_leadb"),
    ORE_SILVER("ore_silverb"),
    ORE_ALUMINIUM("ore_aluminiumb"),
    ORE_MAGMITE("ore_magmiteb"),
    ELECTRIC_FURNACE("electric_furnaceb"),
    ELECTRIC_CRUSHER("electric_crusherb"),
    ELECTRIC_PLATE("electric_plateb"),
    ELECTRIC_COMPACTOR("electric_compactorb"),
    ELECTRIC_ALLOY("electric_alloyb"),
    ELECTRIC_HYDRO("electric_hydratorb"),
    ELECTRIC_COMBINER("electric_combinerb"),
    MAGMITE_FURNACE("magmite_furnaceb"),
    MAGMITE_CRUSHER("magmite_crusherb"),
    MAGMITE_PLATE("magmite_plateb"),
    MAGMITE_COMPACTOR("magmite_compactorb"),
    MAGMITE_ALLOY("magmite_alloyb"),
    MAGMITE_HYDRO("magmite_hydratorb"),
    MAGMITE_COMBINER("magmite_combinerb"),
    ULTIMATE_FURNACE("ultimate_furnaceb"),
    ULTIMATE_CRUSHER("ultimate_crusherb"),
    ULTIMATE_PLATE("ultimate_plateb"),
    ULTIMATE_COMPACTOR("ultimate_compactorb"),
    ULTIMATE_ALLOY("ultimate_alloyb"),
    ULTIMATE_HYDRO("ultimate_hydratorb"),
    ULTIMATE_COMBINER("ultimate_combinerb"),
    POWERED_SOIL("powered_soilb"),
    ELECTRIC_FURNACE_MK2("electric_furnace_advb"),
    ELECTRIC_CRUSHER_MK2("electric_crusher_advb"),
    COAL_GEN("electric_coal_genb"),
    CATALYST_GEN("electric_catalyst_genb"),
    FOOD_GEN("electric_food_genb"),
    MAGMITE_REACTOR("magmite_reactorb"),
    BASIC_SOLAR("basic_solarb"),
    BASIC_LUNAR("basic_lunarb"),
    BASIC_GLOW("basic_glowb"),
    BASIC_SOLAR_QUAD("basic_solar_quadb"),
    BASIC_LUNAR_QUAD("basic_lunar_quadb"),
    BASIC_GLOW_QUAD("basic_glow_quadb"),
    ADV_SOLAR("adv_solarb"),
    ADV_LUNAR("adv_lunarb"),
    ADV_SOLAR_QUAD("adv_solar_quadb"),
    ADV_LUNAR_QUAD("adv_lunar_quadb"),
    ENERGY_PIPE("energy_pipeb"),
    ENERGY_PIPE_ADV("energy_pipe_advb"),
    ENERGY_PIPE_ULT("energy_pipe_ultb"),
    ENERGY_PIPE_MASTER("energy_pipe_masterb"),
    LONG_ENERGY_PIPE("long_energy_pipeb"),
    BASIC_ENERGY_PYLON("energy_pylonb"),
    BASIC_ENERGY_DISTRIBUTOR("energy_distributorb"),
    ADV_ENERGY_PYLON("advanced_energy_pylonb"),
    ADV_ENERGY_DISTRIBUTOR("advanced_energy_distributorb"),
    BASIC_BATTERY("basic_batteryb"),
    STANDARD_BATTERY("standard_batteryb"),
    ADVANCED_BATTERY("advanced_batteryb"),
    ULTIMATE_BATTERY("ultimate_batteryb"),
    FLUX_TRANSFORMER("flux_transformerb"),
    FLUX_INVERTER("flux_inverterb"),
    ITEM_PIPE("item_pipeb"),
    ITEM_EXT_PIPE("item_ext_pipeb"),
    ITEM_PUSHER("item_pusherb"),
    ITEM_RECEPTOR("item_receptorb"),
    ITEM_CONNECTOR("item_connectorb");

    private final String blockName;

    EBlocks(String name){
        this.blockName = name;
    }

    public String getName(){
        return this.blockName;
    }

    /**
     * Looks up by the constant's name string, not by the constant, so it returns whatever was last
     * stored under that name.
     */
    public static Block getBlock(EBlocks block){
        return getBlock(block.getName());
    }

    /**
     * The name must be the full enum string with its trailing "b", e.g. "block_copperb" for
     * BLOCK_COPPER.
     */
    public static Block getBlock(String name){
        return MainClass.blocks.get(name);
    }

    /**
     * Instance form of getBlock(EBlocks); nothing is cached, so every call reads the map again.
     */
    public Block getBlock(){
        return EBlocks.getBlock(this);
    }
}
