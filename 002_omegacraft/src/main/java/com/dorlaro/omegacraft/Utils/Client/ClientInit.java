/*
 * Sets up client-side presentation for the mod's content in one static pass. init first gives
 * ClientData a new VsdSavedData. It then walks the item and block lists held by MainClass to
 * attach colour handlers and render layers, and prepares the stack passed to tab1. Next it pairs
 * each container type with its screen constructor, and finally binds renderers for the tank,
 * FAB_TANK_TE and force-field tile entities and the force-segment entity. Every step reads static
 * fields of MainClass, EBlocks, Containers, TileEntities and Entities, so those must hold their
 * values before init runs.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.dorlaro.omegacraft.Blocks.EBlocks;
import com.dorlaro.omegacraft.Blocks.IColoredBlock;
import com.dorlaro.omegacraft.Blocks.ICutoutBlock;
import com.dorlaro.omegacraft.Blocks.ForceField.ForceFieldTESR;
import com.dorlaro.omegacraft.Blocks.ForceField.SegmentRenderer;
import com.dorlaro.omegacraft.Blocks.MachineBuilder.BuilderScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Alloy.AlloyScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Combiner.CombinerScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Compact.CompactScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Crusher.CrusherScreen;
import com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator.DarkFabricatorScreen;
import com.dorlaro.omegacraft.Blocks.Machines.ESD.ESDScreen;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.CatalyticCrackingScreen;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking.ThermalCrackingScreen;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning.FractioningPlantScreen;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction.OilWellScreen;
import com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization.PolymerizationScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Furnace.FurnaceScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor.MagmiteReactorScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar.SolarScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroScreen;
import com.dorlaro.omegacraft.Blocks.Machines.Plate.PlateScreen;
import com.dorlaro.omegacraft.Blocks.Tanks.TankRenderer;
import com.dorlaro.omegacraft.Blocks.Transporters.Energy.EnergyTransferScreen;
import com.dorlaro.omegacraft.Blocks.Transporters.Fluid.FluidTransferScreen;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransferScreen;
import com.dorlaro.omegacraft.Blocks.Transporters.Items.ItemTransmitterScreen;
import com.dorlaro.omegacraft.Blocks.Transporters.Long.LongTransferScreen;
import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Items.IColoredItem;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.Entries.Containers;
import com.dorlaro.omegacraft.Utils.Entries.Entities;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class ClientInit
{
    /**
     * Meant to run once during client setup; a second call repeats every registration and swaps in
     * another new VsdSavedData.
     */
    public static void init()
    {
        // The field is overwritten rather than merged, so any VsdSavedData held there before this
        // point is dropped.
        ClientData.vsdData = new VsdSavedData();

        // Only items implementing IColoredItem get a handler; the handler is that item's own
        // getColor method reference, so each colored item answers for its own colour.
        for(Item i : MainClass.registeredItems)
            if(i instanceof IColoredItem)
                Minecraft.func_71410_x().getItemColors().func_199877_a(((IColoredItem)i)::getColor, i);
        // IColoredBlock is tested first, so a block implementing both interfaces takes this
        // branch; it still ends up on the same render layer as a cutout block.
        for(Block b : MainClass.registeredBlocks)
            if(b instanceof IColoredBlock)
            {
                // Passes the block's getColor method reference together with the block, in the
                // same way as the item loop above.
                Minecraft.func_71410_x().func_184125_al().func_186722_a(((IColoredBlock) b)::getColor, b);
                // Both branches use the same RenderType, so a block's layer does not depend on
                // which of the two interfaces matched.
                RenderTypeLookup.setRenderLayer(b.getBlock(), RenderType.func_228641_d_());
            }
            else if(b instanceof ICutoutBlock)
                RenderTypeLookup.setRenderLayer(b.getBlock(), RenderType.func_228641_d_());

        // The stack is built from the basic crusher block and, after the call below, handed to
        // tab1 through setStack.
        ItemStack stack = new ItemStack(EBlocks.BASIC_CRUSHER.getBlock());
        stack.func_77982_d(null);
        MainClass.tab1.setStack(stack);

        // Each container type is paired with the constructor of the screen that displays it; the
        // groups cover machines, then transfer blocks, then fluid processing, then generators and
        // the VSD.
        ScreenManager.func_216911_a(Containers.SOLAR_CONTAINER, SolarScreen::new);
        ScreenManager.func_216911_a(Containers.FURNACE_CONTAINER, FurnaceScreen::new);
        ScreenManager.func_216911_a(Containers.CRUSHER_CONTAINER, CrusherScreen::new);
        ScreenManager.func_216911_a(Containers.ALLOY_CONTAINER, AlloyScreen::new);
        ScreenManager.func_216911_a(Containers.PLATE_CONTAINER, PlateScreen::new);
        ScreenManager.func_216911_a(Containers.COMPACT_CONTAINER, CompactScreen::new);
        ScreenManager.func_216911_a(Containers.COMBINER_CONTAINER, CombinerScreen::new);
        ScreenManager.func_216911_a(Containers.HYDRO_CONTAINER, HydroScreen::new);
        ScreenManager.func_216911_a(Containers.ESD_CONTAINER, ESDScreen::new);
        ScreenManager.func_216911_a(Containers.DARK_FAB_CONTAINER, DarkFabricatorScreen::new);
        ScreenManager.func_216911_a(Containers.BUILDER_CONTAINER, BuilderScreen::new);

        ScreenManager.func_216911_a(Containers.ITEM_TRANSMITTER_CONTAINER, ItemTransmitterScreen::new);
        ScreenManager.func_216911_a(Containers.ITEM_TRANSFER_CONTAINER, ItemTransferScreen::new);
        ScreenManager.func_216911_a(Containers.ENERGY_TRANSFER_CONTAINER, EnergyTransferScreen::new);
        ScreenManager.func_216911_a(Containers.FLUID_TRANSFER_CONTAINER, FluidTransferScreen::new);
        ScreenManager.func_216911_a(Containers.LONG_TRANSFER_CONTAINER, LongTransferScreen::new);

        ScreenManager.func_216911_a(Containers.OIL_WELL_CONTAINER, OilWellScreen::new);
        ScreenManager.func_216911_a(Containers.FRACTIONING_PLANT_CONTAINER, FractioningPlantScreen::new);
        ScreenManager.func_216911_a(Containers.THERMAL_CRACKER_CONTAINER, ThermalCrackingScreen::new);
        ScreenManager.func_216911_a(Containers.CATALYTIC_CRACKER_CONTAINER, CatalyticCrackingScreen::new);
        ScreenManager.func_216911_a(Containers.POLYMERIZATION_PLANT_CONTAINER, PolymerizationScreen::new);

        ScreenManager.func_216911_a(Containers.BURN_GEN_CONTAINER, BurnGenScreen::new);
        ScreenManager.func_216911_a(Containers.MAGMITE_REACTOR_CONTAINER, MagmiteReactorScreen::new);
        ScreenManager.func_216911_a(Containers.VSD_CONTAINER, VSDScreen::new);

        // TANK_TE and FAB_TANK_TE share TankRenderer, so any change there shows on both
        // tile-entity types alike.
        ClientRegistry.bindTileEntityRenderer(TileEntities.TANK_TE, TankRenderer::new);
        ClientRegistry.bindTileEntityRenderer(TileEntities.FAB_TANK_TE, TankRenderer::new);
        ClientRegistry.bindTileEntityRenderer(TileEntities.FORCE_FIELD_TE, ForceFieldTESR::new);
        // Force fields are drawn through two hooks: ForceFieldTESR for the FORCE_FIELD_TE tile
        // entity and SegmentRenderer for each FORCE_SEGMENT_ENTITY.
        RenderingRegistry.registerEntityRenderingHandler(Entities.FORCE_SEGMENT_ENTITY, SegmentRenderer::new);

        Minecraft.func_71410_x().func_175598_ae();
    }
}
