/*
 * Holds a Forge-injected reference to each block entity type of the mod, each beside the string
 * constant that names its registry entry. After registration, Forge assigns every @ObjectHolder
 * field the TileEntityType registered under that name. The fields are null before that, and stay
 * null for a name with no entry. Most fields are typed TileEntityType<?>, so code creating an
 * instance from them gets an untyped result and must cast; the tank and force field fields carry
 * their class.
 */
package com.dorlaro.omegacraft.Utils.Entries;

import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldTE;
import com.dorlaro.omegacraft.Blocks.Tanks.TankTE;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Names here carry no _te suffix. The tile entity registry is separate from the container
 * registry, so omegacraft:solar here and omegacraft:solar_container in the menu holder do not
 * collide, and names need only be unique within one registry.
 */
public class TileEntities
{
	/****************************************************
	 * TileEntities																																		 *
	 ****************************************************/
	//SolarTE
	public static final String SOLAR = "omegacraft:solar";
	/**
	 * Fields stay public static and non-final so Forge can write them reflectively; reading
	 * SOLAR_TE before injection yields null.
	 */
	@ObjectHolder(SOLAR)
	public static TileEntityType<?> SOLAR_TE;
	
	//FurnaceTE
	public static final String FURNACE = "omegacraft:furnace";
	@ObjectHolder(FURNACE)
	public static TileEntityType<?> FURNACE_TE;
	
	//CrusherTE
	public static final String CRUSHER = "omegacraft:crusher";
	@ObjectHolder(CRUSHER)
	public static TileEntityType<?> CRUSHER_TE;
	
	//AlloyTE
	public static final String ALLOY = "omegacraft:alloy";
	@ObjectHolder(ALLOY)
	public static TileEntityType<?> ALLOY_TE;
	
	//PlateTE
	public static final String PLATE = "omegacraft:plate";
	@ObjectHolder(PLATE)
	public static TileEntityType<?> PLATE_TE;
	
	//CompactTE
	public static final String COMPACT = "omegacraft:compact";
	@ObjectHolder(COMPACT)
	public static TileEntityType<?> COMPACT_TE;
	
	//CombinerTE
	public static final String COMBINER = "omegacraft:combiner";
	@ObjectHolder(COMBINER)
	public static TileEntityType<?> COMBINER_TE;
	
	//HydroTE
	public static final String HYDRO = "omegacraft:hydro";
	@ObjectHolder(HYDRO)
	public static TileEntityType<?> HYDRO_TE;
	
	//ESDTE
	public static final String ESD = "omegacraft:esd";
	@ObjectHolder(ESD)
	public static TileEntityType<?> ESD_TE;
	
	//DarkFabTE
	public static final String DARK_FAB = "omegacraft:dark_fab";
	/**
	 * The id is dark_fab, the same short form as the dark fabricator menu id without its
	 * _container suffix.
	 */
	@ObjectHolder(DARK_FAB)
	public static TileEntityType<?> DARK_FAB_TE;

	// BuilderTE
	public static final String BUILDER = "omegacraft:builder";
	@ObjectHolder(BUILDER)
	public static TileEntityType<?> BUILDER_TE;
					
	//TankTE
	public static final String TANK = "omegacraft:tank";
	/**
	 * Typed with TankTE, so create on this type returns a TankTE without a cast.
	 */
	@ObjectHolder(TANK)
	public static TileEntityType<TankTE> TANK_TE;
		
	//FabTankTE
	public static final String FAB_TANK = "omegacraft:fab_tank";
	/**
	 * FAB_TANK shares the TankTE class with TANK but has its own name, so each of the two fields
	 * is resolved on its own entry.
	 */
	@ObjectHolder(FAB_TANK)
	public static TileEntityType<TankTE> FAB_TANK_TE;
	
	//EnergyTransmitterTE
	public static final String TRANSMITTER_ENERGY = "omegacraft:transmitter_energy";
	/**
	 * Energy, item, fluid and long links each have three entries here, a transmitter, a connector
	 * and a receptor, each under its own name.
	 */
	@ObjectHolder(TRANSMITTER_ENERGY)
	public static TileEntityType<?> TRANSMITTER_ENERGY_TE;
	
	//EnergyConnectorTE
	public static final String CONNECTOR_ENERGY = "omegacraft:connector_energy";
	@ObjectHolder(CONNECTOR_ENERGY)
	public static TileEntityType<?> CONNECTOR_ENERGY_TE;
			
	//EnergyReceptorTE
	public static final String RECEPTOR_ENERGY = "omegacraft:receptor_energy";
	@ObjectHolder(RECEPTOR_ENERGY)
	public static TileEntityType<?> RECEPTOR_ENERGY_TE;
		
	//ItemTransmitterTE
	public static final String TRANSMITTER_ITEM = "omegacraft:transmitter_item";
	/**
	 * The item trio mirrors the energy trio above: names such as transmitter_item, connector_item
	 * and receptor_item put the kind after the role.
	 */
	@ObjectHolder(TRANSMITTER_ITEM)
	public static TileEntityType<?> TRANSMITTER_ITEM_TE;
	
	//ItemConnectorTE
	public static final String CONNECTOR_ITEM = "omegacraft:connector_item";
	@ObjectHolder(CONNECTOR_ITEM)
	public static TileEntityType<?> CONNECTOR_ITEM_TE;
			
	//ItemReceptorTE
	public static final String RECEPTOR_ITEM = "omegacraft:receptor_item";
	@ObjectHolder(RECEPTOR_ITEM)
	public static TileEntityType<?> RECEPTOR_ITEM_TE;
		
	//FluidTransmitterTE
	public static final String TRANSMITTER_FLUID = "omegacraft:transmitter_fluid";
	@ObjectHolder(TRANSMITTER_FLUID)
	public static TileEntityType<?> TRANSMITTER_FLUID_TE;
	
	//FluidConnectorTE
	public static final String CONNECTOR_FLUID = "omegacraft:connector_fluid";
	@ObjectHolder(CONNECTOR_FLUID)
	public static TileEntityType<?> CONNECTOR_FLUID_TE;
			
	//FluidReceptorTE
	public static final String RECEPTOR_FLUID = "omegacraft:receptor_fluid";
	@ObjectHolder(RECEPTOR_FLUID)
	public static TileEntityType<?> RECEPTOR_FLUID_TE;
	
	//LongTransmitterTE
	public static final String TRANSMITTER_LONG = "omegacraft:transmitter_long";
	@ObjectHolder(TRANSMITTER_LONG)
	public static TileEntityType<?> TRANSMITTER_LONG_TE;
	
	//LongConnectorTE
	public static final String CONNECTOR_LONG = "omegacraft:connector_long";
	@ObjectHolder(CONNECTOR_LONG)
	public static TileEntityType<?> CONNECTOR_LONG_TE;
			
	//LongReceptorTE
	public static final String RECEPTOR_LONG = "omegacraft:receptor_long";
	@ObjectHolder(RECEPTOR_LONG)
	public static TileEntityType<?> RECEPTOR_LONG_TE;
	
	// EnergyConverterTE
	public static final String ENERGY_CONVERTER = "omegacraft:energy_converter";
	/**
	 * The energy converter and the energy distributor further down have no menu field in the
	 * Containers holder.
	 */
	@ObjectHolder(ENERGY_CONVERTER)
	public static TileEntityType<?> ENERGY_CONVERTER_TE;
	
	// OilWellTE
	public static final String OIL_WELL = "omegacraft:oil_well";
	@ObjectHolder(OIL_WELL)
	public static TileEntityType<?> OIL_WELL_TE;
			
	//FractioningPlantTE
	public static final String FRACTIONING_PLANT = "omegacraft:fractioning_plant";
	@ObjectHolder(FRACTIONING_PLANT)
	public static TileEntityType<?> FRACTIONING_PLANT_TE;
	
	//ThermalCrackerTE
	public static final String THERMAL_CRACKER = "omegacraft:thermal_cracker";
	/**
	 * As with the menus, the id says thermal_cracker; a name that differs from the registered one
	 * leaves only this field null.
	 */
	@ObjectHolder(THERMAL_CRACKER)
	public static TileEntityType<?> THERMAL_CRACKER_TE;
	
	//CatalyticCrackerTE
	public static final String CATALYTIC_CRACKER = "omegacraft:catalytic_cracker";
	@ObjectHolder(CATALYTIC_CRACKER)
	public static TileEntityType<?> CATALYTIC_CRACKER_TE;
		
	// EnergyDistributorTE
	public static final String ENERGY_DISTRIBUTOR = "omegacraft:energy_distributor";
	@ObjectHolder(ENERGY_DISTRIBUTOR)
	public static TileEntityType<?> ENERGY_DISTRIBUTOR_TE;
	
	// PolymerizationPlantTE
	public static final String POLYMERIZATION_PLANT = "omegacraft:polymerization_plant";
	@ObjectHolder(POLYMERIZATION_PLANT)
	public static TileEntityType<?> POLYMERIZATION_PLANT_TE;
	
	// CoalGenTE
	public static final String COAL_GEN = "omegacraft:coal_gen";
	/**
	 * Coal, catalyst, food, lava and fuel generators get five separate entries, while the
	 * container holder has a single burn_gen menu.
	 */
	@ObjectHolder(COAL_GEN)
	public static TileEntityType<?> COAL_GEN_TE;
	
	// CatalystGenTE
	public static final String CATALYST_GEN = "omegacraft:catalyst_gen";
	@ObjectHolder(CATALYST_GEN)
	public static TileEntityType<?> CATALYST_GEN_TE;
	
	// FoodGenTE
	public static final String FOOD_GEN = "omegacraft:food_gen";
	@ObjectHolder(FOOD_GEN)
	public static TileEntityType<?> FOOD_GEN_TE;
	
	// LavaGenTE
	public static final String LAVA_GEN = "omegacraft:lava_gen";
	@ObjectHolder(LAVA_GEN)
	public static TileEntityType<?> LAVA_GEN_TE;
	
	// FuelGenTE
	public static final String FUEL_GEN = "omegacraft:fuel_gen";
	@ObjectHolder(FUEL_GEN)
	public static TileEntityType<?> FUEL_GEN_TE;
	
	// MagmiteReactorTE
	public static final String MAGMITE_REACTOR = "omegacraft:magmite_reactor";
	@ObjectHolder(MAGMITE_REACTOR)
	public static TileEntityType<?> MAGMITE_REACTOR_TE;
	
	// ForceFieldTE
	public static final String FORCE_FIELD = "omegacraft:force_field";
	/**
	 * Typed ForceFieldTE like the tank fields, so no cast is needed when creating from it.
	 */
	@ObjectHolder(FORCE_FIELD)
	public static TileEntityType<ForceFieldTE> FORCE_FIELD_TE;
	
	// VSDTE
	public static final String VSD = "omegacraft:vsd";
	/**
	 * The final entry, for the VSD block, follows the same injection and null rule as the rest.
	 */
	@ObjectHolder(VSD)
	public static TileEntityType<?> VSD_TE;
}
