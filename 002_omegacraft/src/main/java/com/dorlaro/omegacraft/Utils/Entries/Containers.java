/*
 * Holds a Forge-injected reference to each menu type of the mod, each paired with a string
 * constant naming its registry entry. Forge fills every @ObjectHolder field with the ContainerType
 * registered under that name once registration finishes. The fields therefore read null before
 * then, and stay null if no entry of that name exists. Nothing here registers or creates anything;
 * code that opens these menus reads the fields and must do so only after injection.
 */
package com.dorlaro.omegacraft.Utils.Entries;

import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compact.CompactContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.ESDContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningPlantContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction.OilWellContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.SolarContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Plate.PlateContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitterContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongTransferContainer;
import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The fields are public static and not final because Forge writes them by reflection, and a final
 * field could not take the injected value. The ids are constants because annotation arguments must
 * be compile-time constant expressions, and a constant such as SOLAR_ID lets other code use the
 * same literal.
 */
public class Containers
{
	/****************************************************
	 * Containers																																				 *
	 ****************************************************/
	
	//SolarContainer
	public static final String SOLAR_ID = "omegacraft:solar_container";
	/**
	 * Resolved from the full name omegacraft:solar_container. The generic SolarContainer only
	 * types the field; the lookup uses the string, and the field's ContainerType type picks the
	 * registry.
	 */
	@ObjectHolder(SOLAR_ID)
	public static ContainerType<SolarContainer> SOLAR_CONTAINER;
	
	//FurnaceContainer
	public static final String FURNACE_ID = "omegacraft:furnace_container";
	/**
	 * Reads null until injection, so a menu opened from a static initializer or the mod
	 * constructor would get no type.
	 */
	@ObjectHolder(FURNACE_ID)
	public static ContainerType<FurnaceContainer> FURNACE_CONTAINER;
	
	//CrusherContainer
	public static final String CRUSHER_ID = "omegacraft:crusher_container";
	@ObjectHolder(CRUSHER_ID)
	public static ContainerType<CrusherContainer> CRUSHER_CONTAINER;
	
	//AlloyContainer
	public static final String ALLOY_ID = "omegacraft:alloy_container";
	/**
	 * Each pair has the same shape: the namespace omegacraft plus a lowercase path ending in
	 * _container.
	 */
	@ObjectHolder(ALLOY_ID)
	public static ContainerType<AlloyContainer> ALLOY_CONTAINER;
	
	//PlateContainer
	public static final String PLATE_ID = "omegacraft:plate_container";
	@ObjectHolder(PLATE_ID)
	public static ContainerType<PlateContainer> PLATE_CONTAINER;
	
	//CompactContainer
	public static final String COMPACT_ID = "omegacraft:compact_container";
	@ObjectHolder(COMPACT_ID)
	public static ContainerType<CompactContainer> COMPACT_CONTAINER;
	
	//CombinerContainer
	public static final String COMBINER_ID = "omegacraft:combiner_container";
	@ObjectHolder(COMBINER_ID)
	public static ContainerType<CombinerContainer> COMBINER_CONTAINER;
	
	//HydroContainer
	public static final String HYDRO_ID = "omegacraft:hydro_container";
	@ObjectHolder(HYDRO_ID)
	public static ContainerType<HydroContainer> HYDRO_CONTAINER;
	
	//ESDContainer
	public static final String ESD_ID = "omegacraft:esd_container";
	/**
	 * The path is written esd in lowercase because resource location paths reject upper-case
	 * letters.
	 */
	@ObjectHolder(ESD_ID)
	public static ContainerType<ESDContainer> ESD_CONTAINER;
	
	//DarkFabricatorContainer
	public static final String DARK_FAB_ID = "omegacraft:dark_fab_container";
	/**
	 * The name uses dark_fab while the type is DarkFabricatorContainer; only the string has to
	 * match the registered entry.
	 */
	@ObjectHolder(DARK_FAB_ID)
	public static ContainerType<DarkFabricatorContainer> DARK_FAB_CONTAINER;
	
	//BuilderContainer
	public static final String BUILDER_ID = "omegacraft:builder_container";
	@ObjectHolder(BUILDER_ID)
	public static ContainerType<BuilderContainer> BUILDER_CONTAINER;
	
	//ItemTransmitterContainer
	public static final String ITEM_TRANSMITTER_ID = "omegacraft:item_transmitter_container";
	/**
	 * The transmitter and transfer menus are separate entries with distinct names, so each field
	 * is filled on its own.
	 */
	@ObjectHolder(ITEM_TRANSMITTER_ID)
	public static ContainerType<ItemTransmitterContainer> ITEM_TRANSMITTER_CONTAINER;
	
	//ItemTransferContainer
	public static final String ITEM_TRANSFER_ID = "omegacraft:item_transfer_container";
	@ObjectHolder(ITEM_TRANSFER_ID)
	public static ContainerType<ItemTransferContainer> ITEM_TRANSFER_CONTAINER;
	
	//EnergyTransferContainer
	public static final String ENERGY_TRANSFER_ID = "omegacraft:energy_transfer_container";
	@ObjectHolder(ENERGY_TRANSFER_ID)
	public static ContainerType<EnergyTransferContainer> ENERGY_TRANSFER_CONTAINER;
	
	//FluidTransferContainer
	public static final String FLUID_TRANSFER_ID = "omegacraft:fluid_transfer_container";
	@ObjectHolder(FLUID_TRANSFER_ID)
	public static ContainerType<FluidTransferContainer> FLUID_TRANSFER_CONTAINER;
		
	//LongTransferContainer
	public static final String LONG_TRANSFER_ID = "omegacraft:long_transfer_container";
	@ObjectHolder(LONG_TRANSFER_ID)
	public static ContainerType<LongTransferContainer> LONG_TRANSFER_CONTAINER;
	
	//OilWellContainer
	public static final String OIL_WELL_ID = "omegacraft:oil_well_container";
	/**
	 * The oil well and the fluid plant menus below follow the same pattern; a typo in any one id
	 * leaves only that field null.
	 */
	@ObjectHolder(OIL_WELL_ID)
	public static ContainerType<OilWellContainer> OIL_WELL_CONTAINER;
	
	//FractioningPlantContainer
	public static final String FRACTIONING_PLANT_ID = "omegacraft:fractioning_plant_container";
	@ObjectHolder(FRACTIONING_PLANT_ID)
	public static ContainerType<FractioningPlantContainer> FRACTIONING_PLANT_CONTAINER;
	
	//ThermalCrackingContainer
	public static final String THERMAL_CRACKER_ID = "omegacraft:thermal_cracker_container";
	/**
	 * The id says thermal_cracker while the class is ThermalCrackingContainer, which shows that
	 * the lookup ignores class names.
	 */
	@ObjectHolder(THERMAL_CRACKER_ID)
	public static ContainerType<ThermalCrackingContainer> THERMAL_CRACKER_CONTAINER;
	
	//CatalyticCrackingContainer
	public static final String CATALYTIC_CRACKER_ID = "omegacraft:catalytic_cracker_container";
	@ObjectHolder(CATALYTIC_CRACKER_ID)
	public static ContainerType<CatalyticCrackingContainer> CATALYTIC_CRACKER_CONTAINER;
	
	//PolymerizationContainer
	public static final String POLYMERIZATION_PLANT_ID = "omegacraft:polymerization_plant_container";
	@ObjectHolder(POLYMERIZATION_PLANT_ID)
	public static ContainerType<PolymerizationContainer> POLYMERIZATION_PLANT_CONTAINER;
	
	//BurnGenContainer
	public static final String BURN_GEN_ID = "omegacraft:burn_gen_container";
	@ObjectHolder(BURN_GEN_ID)
	public static ContainerType<BurnGenContainer> BURN_GEN_CONTAINER;
	
	//MagmiteReactorContainer
	public static final String MAGMITE_REACTOR_ID = "omegacraft:magmite_reactor_container";
	/**
	 * Two fields naming the same id would receive the same object; every id in this holder is
	 * distinct.
	 */
	@ObjectHolder(MAGMITE_REACTOR_ID)
	public static ContainerType<MagmiteReactorContainer> MAGMITE_REACTOR_CONTAINER;
		
	//VSDContainer
	public static final String VSD_ID = "omegacraft:vsd_container";
	/**
	 * The last holder, for the VSD menu, behaves like the rest: it is injected after registration
	 * and is null otherwise.
	 */
	@ObjectHolder(VSD_ID)
	public static ContainerType<VSDContainer> VSD_CONTAINER;
}
