/*
 * Builds the furnace menu from the tile entity's item module. When `te.slots` is zero it exposes
 * item slots 0, 1 and 2. Otherwise it exposes only slot 2, at a different screen position. Slot 2
 * is the one FurnaceTE reports as its charging slot. Both branches end with the player inventory
 * grid placed at 8,84.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class FurnaceContainer extends MachineContainer<FurnaceTE> {
	public FurnaceContainer(int syncId, PlayerInventory playerEntity, FurnaceTE te) {
		super(Containers.FURNACE_CONTAINER, syncId, playerEntity, te);
		if(te.slots == 0) {
			ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
			this.func_75146_a(new MachineSlot(this, module, 0, 62, 16, 1, false));
			this.func_75146_a(new MachineOutputSlot(this, module, 1, 116, 35, 5, true));
			this.func_75146_a(new MachineSlot(this, module, 2, 62, 54, 3, false));
		} else {
			ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
			// The extra trailing false flag exists only in this branch; its effect is defined by
			// MachineSlot.
			this.func_75146_a(new MachineSlot(this, module, 2, 152, 62, 3, false, false));
		}
		this.addPlayerInventory(8, 84);
	}
}
