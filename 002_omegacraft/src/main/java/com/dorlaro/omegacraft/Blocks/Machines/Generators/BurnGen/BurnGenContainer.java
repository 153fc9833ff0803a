/*
 * Lays out the burn generator menu over its two-slot item module, then appends the player
 * inventory at 8,84.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class BurnGenContainer extends OmegaContainer<BurnGenTE> {
	public BurnGenContainer(int syncId, PlayerInventory playerInventory, BurnGenTE te) {
		super(Containers.BURN_GEN_CONTAINER, syncId, playerInventory, te);
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 0, 80, 54));
		// Slot 1 is the slot BurnGenTE returns from getChargeSlot, so GeneratorTE restricts what
		// it accepts.
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 1, 30, 60));
		this.addPlayerInventory(8, 84);
	}
}
