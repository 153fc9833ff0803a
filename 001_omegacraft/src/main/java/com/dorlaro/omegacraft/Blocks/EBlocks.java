/*
 * Names every block of the mod: each constant holds one fixed string, the key under which blocks
 * are found in MainClass.blocks. The static getBlock methods read that map by name, while each
 * constant can also hold a block of its own through setBlock, which the instance getBlock()
 * prefers. Constants declared with a string keep it as given; the rest derive it from their own
 * constant name, so renaming one of those changes its key.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.block.Block;

public enum EBlocks {
    /**
     * basicBlock stores a block under this string in MainClass.blocks and passes it to
     * func_149663_c, so a typo here moves both the map key and the name that getName later reads
     * back.
     */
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
    /**
     * The string need not follow the constant: ELECTRIC_HYDRO is keyed as electric_hydratorb and
     * ELECTRIC_FURNACE_MK2 as electric_furnace_advb, so look names up through getName rather than
     * building them from the constant.
     */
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
    ITEM_CONNECTOR("item_connectorb"),
    // The 1.16 blocks. A constant without a name is named after itself in lower case with the
    // trailing "b": BASIC_IO gives basic_iob and BASIC_FURNACE basic_furnaceb, the paths that
    // BuilderContainer.conMachine builds from an IO chassis and a module.
    ESD_BASIC, ESD_ADV, ESD_ULT, BASIC_TANK, FABRICATOR_TANK,
    BASIC_IO, ADV_IO, ULT_IO, DARK_IO,
    BASIC_FURNACE, ADV_FURNACE, ULT_FURNACE, DARK_FURNACE,
    BASIC_CRUSHER, ADV_CRUSHER, ULT_CRUSHER, DARK_CRUSHER,
    BASIC_ALLOY, ADV_ALLOY, ULT_ALLOY, DARK_ALLOY,
    BASIC_PLATE, ADV_PLATE, ULT_PLATE, DARK_PLATE,
    BASIC_COMPACTOR, ADV_COMPACTOR, ULT_COMPACTOR, DARK_COMPACTOR,
    BASIC_COMBINER, ADV_COMBINER, ULT_COMBINER, DARK_COMBINER,
    BASIC_HYDRO, ADV_HYDRO, ULT_HYDRO, DARK_HYDRO,
    DARK_FAB, MACHINE_BUILDER,
    SOLAR, SOLAR_QUAD, SOLAR_ADV, SOLAR_ADV_QUAD, LUNAR, LUNAR_QUAD, LUNAR_ADV, LUNAR_ADV_QUAD,
    GLOW, GLOW_QUAD, GLOW_ADV, GLOW_ADV_QUAD, RAIN, RAIN_QUAD, RAIN_ADV, RAIN_ADV_QUAD, DARK, DARK_QUAD,
    ENERGY_TRANSMITTER, ENERGY_CONNECTOR, ENERGY_RECEPTOR, ITEM_TRANSMITTER,
    FLUID_TRANSMITTER, FLUID_CONNECTOR, FLUID_RECEPTOR, LONG_TRANSMITTER, LONG_CONNECTOR, LONG_RECEPTOR,
    ENERGY_CONVERTER,
    // energy_distributorb is already BASIC_ENERGY_DISTRIBUTOR's name.
    ENERGY_DISTRIBUTOR("basic_energy_distributorb"),
    OIL_WELL, FRACTIONING_PLANT, FRACTION_TOWER, THERMAL_CRACKER, CATALYTIC_CRACKER, POLYMERIZATION_PLANT,
    GEN_FUEL, GEN_CATALYST, GEN_FOOD, GEN_LAVA, GEN_COMBUST,
    VSD_BLOCK, FORCE_FIELD,
    /**
     * BLOCK_ALUMINUM and ORE_ALUMINUM derive block_aluminumb and ore_aluminumb, which differ from
     * the explicit block_aluminiumb and ore_aluminiumb above, so both spellings get separate keys.
     */
    BLOCK_ALUMINUM, BLOCK_ELECTRUM, BLOCK_CAVE_MAGMITE, ORE_ALUMINUM;

    /**
     * Set once in a constructor and never changed, so getName returns the same string for the
     * whole run.
     */
    private final String blockName;
    /**
     * The 1.16 block built for this constant; BasicBlock sets it. It stays null for constants that
     * only the older blocks use, which basicBlock keys by name in MainClass.blocks instead; where
     * both build a block for one constant, getBlock() gives the 1.16 one.
     */
    private Block block;

    /**
     * Takes the string as it is, with no check for the trailing b or for a name another constant
     * already uses.
     */
    EBlocks(String name){
        this.blockName = name;
    }

    /**
     * Built from name(): OIL_WELL becomes oil_well, then the b is added, giving oil_wellb.
     */
    EBlocks(){
        this.blockName = name().toLowerCase() + "b";
    }

    public String getName(){
        return this.blockName;
    }

    /**
     * Goes only through the shared map and ignores the field set by setBlock, so it finds a block
     * only once one has been put under getName.
     */
    public static Block getBlock(EBlocks block){
        return getBlock(block.getName());
    }

    /**
     * The key must be the exact getName string, lower case with the trailing b: basicBlock stores
     * COAL_GEN's block under electric_coal_genb, not under COAL_GEN.
     */
    public static Block getBlock(String name){
        return MainClass.blocks.get(name);
    }

    /**
     * The 1.16 block when one was built for this constant, otherwise the same as getBlock(EBlocks),
     * which reads the map again on every call.
     */
    public Block getBlock(){
        return block != null ? block : EBlocks.getBlock(this);
    }

    /**
     * Overwrites any earlier block with no check; passing null sends getBlock() back to the map
     * lookup.
     */
    public void setBlock(Block block){
        this.block = block;
    }
}
