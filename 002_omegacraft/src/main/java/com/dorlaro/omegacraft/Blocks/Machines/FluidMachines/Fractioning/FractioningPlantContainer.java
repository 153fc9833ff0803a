/*
 * Builds the plant's menu from the tile's ItemHandlerModule: handler index 0 at (30, 60), index 1
 * at (80, 26), then the player inventory at (8, 84).
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class FractioningPlantContainer extends OmegaContainer<FractioningPlantTE> {
	public FractioningPlantContainer(int id, PlayerInventory playerInventory, FractioningPlantTE te) {
		super(Containers.FRACTIONING_PLANT_CONTAINER, id, playerInventory, te);
		ItemHandlerModule mod = te.getModule(ItemHandlerModule.class);
		func_75146_a(new OmegaSlotItemHandler(this, mod, 0, 30, 60));
		func_75146_a(new OmegaSlotItemHandler(this, mod, 1, 80, 26));
		addPlayerInventory(8, 84);
	}

}
