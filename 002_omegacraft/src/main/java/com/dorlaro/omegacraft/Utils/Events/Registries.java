/*
 * Registers the mod's blocks, items, fluids, container types, tile entity types and its one entity
 * type with Forge, and handles config and entity attribute events, all through static handlers on
 * the mod event bus. Block registration also builds each block's item and appends it to
 * MainClass.registeredItems, which the item handler then registers, so the two rely on Forge
 * firing the Block registry event before the Item one. Each entry of MainClass.registeredFluids
 * takes part in three phases, receiving the block, item and fluid events in turn. Container and
 * tile entity types are built inline with mostly fixed "omegacraft:" names.
 */
package com.dorlaro.omegacraft.Utils.Events;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.EnergyDistributor.EnergyDistributorTE;
import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldSegment;
import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldTE;
import com.dorlaro.omegacraft.Blocks.IOmegaBlock;
import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderContainer;
import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderTE;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerTE;
import com.dorlaro.omegacraft.Blocks.Machines.Compact.CompactContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Compact.CompactTE;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherTE;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorTE;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.ESDContainer;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.EsdTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningPlantContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningPlantTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction.OilWellContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction.OilWellTE;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationContainer;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationPlantTE;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.CatalystGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.CoalGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.FoodGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.FuelGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.LavaGenTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorTE;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.SolarContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.SolarTE;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.Machines.LongWave.EnergyConverterTE;
import com.dorlaro.omegacraft.Blocks.Machines.Plate.PlateContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Plate.PlateTE;
import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.Tanks.FabricatorTankTE;
import com.dorlaro.omegacraft.Blocks.Tanks.TankTE;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitter;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitterContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongConnector;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongReceptor;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongTransferContainer;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongTransmitter;
import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;
import com.dorlaro.omegacraft.Blocks.VSD.VSDTE;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.OmegaCraft;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Entries.Entities;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.fluid.Fluid;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, modid = "omegacraft")
public class Registries {


    /**
     * Registers all blocks and queues their block items for item registration
     */
    @SubscribeEvent
    public static void onBlocksRegistry(RegistryEvent.Register<Block> evt) {

        // Each block is registered and its item prepared in the same pass, so registeredItems
        // grows while this loop runs; the loop must finish before onItemsRegistry iterates that
        // list, or block items would be missing from the item registry.
        MainClass.registeredBlocks.forEach(block -> {
            // The block must already carry its registry name, since Forge registries refuse
            // unnamed entries; the same name is read back just below for the item.
            evt.getRegistry().register(block);
            // Every entry in registeredBlocks must implement IOmegaBlock; any other block makes
            // this cast throw ClassCastException, which stops the loop and leaves the remaining
            // blocks unregistered.
            Item blockItem = ((IOmegaBlock) block).getBlockItem();
            // Block and item share one id, so a block named "omegacraft:x" gives an item named
            // "omegacraft:x" too, and renaming a block renames its item with it.
            ResourceLocation registryName = block.getRegistryName();
            // Forge lets a registry name be set only once per entry, so getBlockItem must hand
            // back an item that has no name yet; returning an already named item here throws.
            blockItem.setRegistryName(registryName);
            // Queues the item for onItemsRegistry; because it is added here, only blocks that went
            // through this loop get an item registered for them.
            MainClass.registeredItems.add(blockItem);
        });

        //Fluid blocks
        MainClass.registeredFluids.forEach(fluid -> fluid.onRegisterBlocks(evt));
    }

    /**
     * Registers all items
     */
    @SubscribeEvent
    public static void onItemsRegistry(RegistryEvent.Register<Item> evt) {

        //Registered items, including block items
        MainClass.registeredItems.forEach(item -> evt.getRegistry().register(item));

        //Fluid items
        MainClass.registeredFluids.forEach(fluid -> fluid.onRegisterItems(evt));
    }

    /**
     * Registers all fluids
     */
    @SubscribeEvent
    public static void onFluidsRegistry(RegistryEvent.Register<Fluid> evt) {
        // Each fluid entry is handed the Fluid registry event; the same objects already received
        // the block and item events in the two handlers above, so one entry takes part in three
        // registries.
        MainClass.registeredFluids.forEach(fluid -> fluid.onRegisterFluid(evt));
    }

    /**
     * Registers one ContainerType per GUI; each factory rebuilds its container from the window id,
     * the player's inventory and the extra data buffer Forge passes when such a container is
     * opened over the network.
     */
    @SubscribeEvent
    public static void onContainerRegistry(RegistryEvent.Register<ContainerType<?>> event) {

        // Template for every factory below: starting from the inventory it follows field_70458_d
        // and func_130014_f_, calls func_175625_s with what func_179259_c reads from the data
        // buffer, and casts the result to SolarTE. Whoever opens this GUI must therefore write
        // data that func_179259_c can read back first. A result of another class throws
        // ClassCastException, while a null passes through the cast unchanged into the
        // SolarContainer constructor.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new SolarContainer(syncId,
                inventory, (SolarTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:solar_container"));
        // Furnace GUI under "omegacraft:furnace_container"; the lookup is the same and only
        // objects assignable to FurnaceTE get through the cast.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new FurnaceContainer(syncId,
                inventory, (FurnaceTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:furnace_container"));
        // Crusher GUI; the cast to CrusherTE means a crusher container cannot be built around a
        // tile entity of another machine class, even if the lookup finds one.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new CrusherContainer(syncId,
                inventory, (CrusherTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:crusher_container"));
        // Alloy GUI keyed by "omegacraft:alloy_container", with AlloyTE as the required class.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new AlloyContainer(syncId,
                inventory, (AlloyTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:alloy_container"));
        // Plate GUI, requiring PlateTE from the lookup.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new PlateContainer(syncId,
                inventory, (PlateTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:plate_container"));
        // Compact GUI; its registry path "compact_container" pairs with the "omegacraft:compact"
        // tile entity type registered further down.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new CompactContainer(syncId,
                inventory, (CompactTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:compact_container"));
        // Combiner GUI, requiring CombinerTE.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new CombinerContainer(syncId,
                inventory, (CombinerTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:combiner_container"));

        // Hydro GUI; HydroContainer receives whatever HydroTE the lookup returns.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new HydroContainer(syncId,
                inventory, (HydroTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:hydro_container"));

        // ESD GUI pairs ESDContainer with the class EsdTE; both spellings are used exactly as the
        // classes declare them.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new ESDContainer(syncId,
                inventory, (EsdTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:esd_container"));

        // Dark fabricator GUI, named "dark_fab_container"; the cast requires DarkFabricatorTE, the
        // class of the single-block "omegacraft:dark_fab" tile entity type.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new DarkFabricatorContainer(syncId,
                inventory, (DarkFabricatorTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:dark_fab_container"));

        // Machine builder GUI; BuilderTE is required, the class behind the "omegacraft:builder"
        // tile entity type.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new BuilderContainer(syncId,
                inventory, (BuilderTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:builder_container"));


        // The item transmitter has its own container type cast to ItemTransmitter, separate from
        // the generic item transfer container that follows.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new ItemTransmitterContainer(syncId,
                inventory, (ItemTransmitter) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:item_transmitter_container"));

        // This and the next three transfer factories cast only to OmegaTileEntity, so each accepts
        // any OmegaTileEntity subclass the lookup returns; the cast imposes no narrower class.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new ItemTransferContainer(syncId,
                inventory, (OmegaTileEntity) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:item_transfer_container"));

        // Energy transfer GUI with the same OmegaTileEntity-wide cast as the item transfer
        // container.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new EnergyTransferContainer(syncId,
                inventory, (OmegaTileEntity) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:energy_transfer_container"));

        // Fluid transfer GUI, again accepting any OmegaTileEntity.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new FluidTransferContainer(syncId,
                inventory, (OmegaTileEntity) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:fluid_transfer_container"));

        // Long transfer GUI, the last of the factories that accept any OmegaTileEntity.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new LongTransferContainer(syncId,
                inventory, (OmegaTileEntity) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:long_transfer_container"));

        // Oil well GUI, requiring OilWellTE.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new OilWellContainer(syncId,
                inventory, (OilWellTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:oil_well_container"));

        // Fractioning plant GUI, requiring FractioningPlantTE.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new FractioningPlantContainer(syncId,
                inventory, (FractioningPlantTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:fractioning_plant_container"));

        // Thermal cracker GUI; the registry path uses "cracker" while the classes use "Cracking",
        // and the catalytic one below follows the same split.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new ThermalCrackingContainer(syncId,
                inventory, (ThermalCrackingTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:thermal_cracker_container"));

        // Catalytic cracker GUI, cast to CatalyticCrackingTE.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new CatalyticCrackingContainer(syncId,
                inventory, (CatalyticCrackingTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:catalytic_cracker_container"));

        // Polymerization GUI pairs PolymerizationContainer with PolymerizationPlantTE under
        // "polymerization_plant_container".
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new PolymerizationContainer(syncId,
                inventory, (PolymerizationPlantTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:polymerization_plant_container"));

        // A single container type named "burn_gen_container"; any tile entity opened through it
        // must be assignable to BurnGenTE, otherwise the cast throws.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new BurnGenContainer(syncId,
                inventory, (BurnGenTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:burn_gen_container"));

        // Magmite reactor GUI, requiring MagmiteReactorTE.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new MagmiteReactorContainer(syncId,
                inventory, (MagmiteReactorTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c())))
                .setRegistryName("omegacraft:magmite_reactor_container"));

        // VSD GUI, the last container type; VSDContainer receives the VSDTE found by the lookup.
        event.getRegistry().register(IForgeContainerType.create((syncId, inventory, data) -> new VSDContainer(syncId,
                inventory, (VSDTE) inventory.field_70458_d.func_130014_f_().func_175625_s(data.func_179259_c()))).setRegistryName(
                "omegacraft:vsd_container"));
    }


    /**
     * Register tile entity types
     */
    @SubscribeEvent
    public static void onTileEntityRegistry(RegistryEvent.Register<TileEntityType<?>> evt) {
        //Machines

        //Solar
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(SolarTE::new, EBlocks.SOLAR.getBlock(),
                 EBlocks.SOLAR_QUAD.getBlock(), EBlocks.SOLAR_ADV.getBlock(),
                 EBlocks.SOLAR_ADV_QUAD.getBlock(), EBlocks.LUNAR.getBlock(),
                 EBlocks.LUNAR_QUAD.getBlock(), EBlocks.LUNAR_ADV.getBlock(),
                 EBlocks.LUNAR_ADV_QUAD.getBlock(), EBlocks.GLOW.getBlock(),
                 EBlocks.GLOW_QUAD.getBlock(), EBlocks.GLOW_ADV.getBlock(),
                 EBlocks.GLOW_ADV_QUAD.getBlock(), EBlocks.RAIN.getBlock(),
                 EBlocks.RAIN_QUAD.getBlock(), EBlocks.RAIN_ADV.getBlock(),
                 EBlocks.RAIN_ADV_QUAD.getBlock(), EBlocks.DARK.getBlock(),
                 EBlocks.DARK_QUAD.getBlock()
        ).func_206865_a(null).setRegistryName("omegacraft:solar"));

        //Furnaces
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FurnaceTE::new, EBlocks.BASIC_FURNACE.getBlock(),
                EBlocks.ADV_FURNACE.getBlock(), EBlocks.ULT_FURNACE.getBlock(),
                EBlocks.DARK_FURNACE.getBlock()).func_206865_a(null).setRegistryName("omegacraft:furnace"));

        //Crushers
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CrusherTE::new, EBlocks.BASIC_CRUSHER.getBlock(),
                EBlocks.ADV_CRUSHER.getBlock(), EBlocks.ULT_CRUSHER.getBlock(),
                EBlocks.DARK_CRUSHER.getBlock()).func_206865_a(null).setRegistryName("omegacraft:crusher"));

        //Alloy
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(AlloyTE::new, EBlocks.BASIC_ALLOY.getBlock(),
                EBlocks.ADV_ALLOY.getBlock(), EBlocks.ULT_ALLOY.getBlock(),
                EBlocks.DARK_ALLOY.getBlock()).func_206865_a(null).setRegistryName("omegacraft:alloy"));

        //Plate
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(PlateTE::new, EBlocks.BASIC_PLATE.getBlock(),
                EBlocks.ADV_PLATE.getBlock(), EBlocks.ULT_PLATE.getBlock(),
                EBlocks.DARK_PLATE.getBlock()).func_206865_a(null).setRegistryName("omegacraft:plate"));

        //Compact
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CompactTE::new, EBlocks.BASIC_COMPACTOR.getBlock(),
                EBlocks.ADV_COMPACTOR.getBlock(), EBlocks.ULT_COMPACTOR.getBlock(),
                EBlocks.DARK_COMPACTOR.getBlock()).func_206865_a(null).setRegistryName("omegacraft:compact"));
        //Combiner
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CombinerTE::new, EBlocks.BASIC_COMBINER.getBlock(),
                EBlocks.ADV_COMBINER.getBlock(), EBlocks.ULT_COMBINER.getBlock(),
                EBlocks.DARK_COMBINER.getBlock()).func_206865_a(null).setRegistryName("omegacraft:combiner"));

        //Hydrofabricators
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(HydroTE::new, EBlocks.BASIC_HYDRO.getBlock(),
                EBlocks.ADV_HYDRO.getBlock(), EBlocks.ULT_HYDRO.getBlock(),
                EBlocks.DARK_HYDRO.getBlock()).func_206865_a(null).setRegistryName("omegacraft:hydro"));

        //ESD
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EsdTE::new, EBlocks.ESD_BASIC.getBlock(),
                EBlocks.ESD_ADV.getBlock(), EBlocks.ESD_ULT.getBlock()).func_206865_a(null)
                .setRegistryName("omegacraft:esd"));

        //Dark Fab
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(DarkFabricatorTE::new,
                EBlocks.DARK_FAB.getBlock()).func_206865_a(null).setRegistryName("omegacraft:dark_fab"));

        //Builder
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(BuilderTE::new,
                EBlocks.MACHINE_BUILDER.getBlock()).func_206865_a(null).setRegistryName("omegacraft:builder"));

        //Storage

        //Tanks
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(TankTE::new,
                EBlocks.BASIC_TANK.getBlock()).func_206865_a(null).setRegistryName("omegacraft:tank"));

        //Fabricator Tanks
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FabricatorTankTE::new,
                EBlocks.FABRICATOR_TANK.getBlock()).func_206865_a(null).setRegistryName("omegacraft:fab_tank"));

        //Transport

        //Energy
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EnergyTransmitter::new,
                EBlocks.ENERGY_TRANSMITTER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:transmitter_energy"));

        // Like every registration in this method, func_223042_a is given the constructor reference
        // plus the blocks this type is built for, func_206865_a is called with null, and the
        // result is named before registering. This energy connector type lists only
        // EBlocks.ENERGY_CONNECTOR.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EnergyConnector::new,
                EBlocks.ENERGY_CONNECTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:connector_energy"));

        // Energy receptor type; transporter names follow "<role>_<category>", as in
        // "receptor_energy", the reverse order of the "<category>_transfer_container" GUI names.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EnergyReceptor::new,
                EBlocks.ENERGY_RECEPTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:receptor_energy"));

        //Items
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(ItemTransmitter::new,
                EBlocks.ITEM_TRANSMITTER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:transmitter_item"));

        // Item connector type, built for EBlocks.ITEM_CONNECTOR alone.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(ItemConnector::new,
                EBlocks.ITEM_CONNECTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:connector_item"));

        // Item receptor type on EBlocks.ITEM_RECEPTOR; the ItemTransmitterContainer factory would
        // reject an ItemReceptor unless it is assignable to ItemTransmitter.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(ItemReceptor::new,
                EBlocks.ITEM_RECEPTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:receptor_item"));

        //Fluids
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FluidTransmitter::new,
                EBlocks.FLUID_TRANSMITTER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:transmitter_fluid"));

        // Fluid connector type, built for EBlocks.FLUID_CONNECTOR alone.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FluidConnector::new,
                EBlocks.FLUID_CONNECTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:connector_fluid"));

        // Fluid receptor type, named "receptor_fluid".
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FluidReceptor::new,
                EBlocks.FLUID_RECEPTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:receptor_fluid"));

        //Long
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(LongTransmitter::new,
                EBlocks.LONG_TRANSMITTER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:transmitter_long"));

        // Long connector type, named "connector_long".
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(LongConnector::new,
                EBlocks.LONG_CONNECTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:connector_long"));

        // Long receptor type; each of the four transporter categories registers transmitter,
        // connector and receptor types in that order, one block each.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(LongReceptor::new,
                EBlocks.LONG_RECEPTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:receptor_long"));

        //Energy Converter
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EnergyConverterTE::new,
                EBlocks.ENERGY_CONVERTER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:energy_converter"));

        //Oil Well
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(OilWellTE::new,
                EBlocks.OIL_WELL.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:oil_well"));

        //Fractioning Plant
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FractioningPlantTE::new,
                EBlocks.FRACTIONING_PLANT.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:fractioning_plant"));

        //Cracking Plants
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(ThermalCrackingTE::new,
                EBlocks.THERMAL_CRACKER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:thermal_cracker"));

        // Catalytic cracker type on its single block; the thermal cracker type above uses its own
        // class, so the two crackers never share a tile entity type.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CatalyticCrackingTE::new,
                EBlocks.CATALYTIC_CRACKER.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:catalytic_cracker"));

        //Energy Distributor
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(EnergyDistributorTE::new,
                EBlocks.ENERGY_DISTRIBUTOR.getBlock(), EBlocks.ADV_ENERGY_DISTRIBUTOR.getBlock()).func_206865_a(null)
                .setRegistryName("omegacraft:energy_distributor"));

        //Polymerization Plant
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(PolymerizationPlantTE::new,
                EBlocks.POLYMERIZATION_PLANT.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:polymerization_plant"));

        //Generators
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CoalGenTE::new,
                EBlocks.GEN_FUEL.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:coal_gen"));

        // Food generator type on EBlocks.GEN_FOOD. Generator types are named after their tile
        // entity class rather than their block: the "coal_gen" type just above is built for
        // EBlocks.GEN_FUEL.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FoodGenTE::new,
                EBlocks.GEN_FOOD.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:food_gen"));

        // Catalyst generator type, built for EBlocks.GEN_CATALYST only.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(CatalystGenTE::new,
                EBlocks.GEN_CATALYST.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:catalyst_gen"));

        // Lava generator type, built for EBlocks.GEN_LAVA only.
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(LavaGenTE::new,
                EBlocks.GEN_LAVA.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:lava_gen"));

        // FuelGenTE is tied to EBlocks.GEN_COMBUST, so the "fuel_gen" type does not list
        // EBlocks.GEN_FUEL, which belongs to "coal_gen".
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(FuelGenTE::new,
                EBlocks.GEN_COMBUST.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:fuel_gen"));

        //Magmite Reactor
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(MagmiteReactorTE::new,
                EBlocks.MAGMITE_REACTOR.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:magmite_reactor"));

        //VSD
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(VSDTE::new,
                EBlocks.VSD_BLOCK.getBlock()).func_206865_a(null).setRegistryName(
                "omegacraft:vsd"));

        //Force Field
        evt.getRegistry().register(TileEntityType.Builder.func_223042_a(ForceFieldTE::new,
                EBlocks.FORCE_FIELD.getBlock()).func_206865_a(null).setRegistryName(TileEntities.FORCE_FIELD));
    }



    /**
     * Registers the force field segment entity type; registerEntityAttributes at the end of the
     * class supplies attributes for it.
     */
    @SubscribeEvent
    public static void onEntityRegistry(RegistryEvent.Register<EntityType<?>> event) {
        // func_220322_a takes the ForceFieldSegment constructor reference and
        // EntityClassification.MISC; Entities.FORCE_SEGMENT is passed to func_206830_a and again
        // as the registry name, so one value names the entity in both places.
        event.getRegistry().register(EntityType.Builder.<ForceFieldSegment>func_220322_a(ForceFieldSegment::new, EntityClassification.MISC)
                .func_206830_a(Entities.FORCE_SEGMENT).setRegistryName(Entities.FORCE_SEGMENT));
    }

    /**
     * Handles config events on the mod bus; it does not check which config sent the event, so
     * every event it receives updates both values below.
     */
    @SubscribeEvent
    public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent) {
        // Marks MainConfig as loaded on each event this handler receives, not only the first.
        MainConfig.setLoaded();
        // getFullPath gives the config file's path and getParent the folder holding it; with
        // several config files, whichever event arrives last decides OmegaCraft.configDir.
        OmegaCraft.configDir = configEvent.getConfig().getFullPath().getParent();
    }

    /**
     * Runs on the mod bus like the registry handlers and fills in the force field segment's
     * attributes.
     */
    @SubscribeEvent
    public static void registerEntityAttributes(EntityAttributeCreationEvent evt) {
        // The builder returned by ForceFieldSegment.setCustomAttributes is finished with
        // func_233813_a_ and stored under Entities.FORCE_SEGMENT_ENTITY, so that field must hold
        // the EntityType registered in onEntityRegistry for the segment to receive these
        // attributes.
        evt.put(Entities.FORCE_SEGMENT_ENTITY, ForceFieldSegment.setCustomAttributes().func_233813_a_());
    }

}
