/*
 * Menu for an oil well that exposes the tile entity's two item slots, the energy item at index 0
 * and the bucket at index 1, above the player inventory.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class OilWellContainer extends OmegaContainer<OilWellTE> {
	public OilWellContainer(int syncId, PlayerInventory playerInventory, OilWellTE te) {
		super(Containers.OIL_WELL_CONTAINER, syncId, playerInventory, te);

		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

		// Slot indices must match OilWellTE's item module, where slot 0 charges and slot 1 holds
		// the bucket; the positions line up with the frames OilWellScreen draws.
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 0, 30, 60)); //energy
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 1, 80, 26)); //bucket

		this.addPlayerInventory(8, 84);
	}
}
