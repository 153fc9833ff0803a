/*
 * Lays out the thermal cracker's menu: four machine slots bound to the tile entity's item module,
 * then the player inventory at (8, 84).
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class ThermalCrackingContainer extends OmegaContainer<ThermalCrackingTE> {
	
	public ThermalCrackingContainer(int syncId, PlayerInventory inv, ThermalCrackingTE te) {
		super(Containers.THERMAL_CRACKER_CONTAINER,syncId,inv,te);
		
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

        // Slot 0 is the charge slot the tile entity draws energy from. Slots 1 to 3 are the bucket
        // slots, which sit above the screen's three fluid bars.
        func_75146_a(new OmegaSlotItemHandler(this,module,0,30,60));

        func_75146_a(new OmegaSlotItemHandler(this, module, 1, 52, 26));
        func_75146_a(new OmegaSlotItemHandler(this, module, 2, 80, 26));
        func_75146_a(new OmegaSlotItemHandler(this, module, 3, 153, 26));
		
		addPlayerInventory(8,84);
	}

}
