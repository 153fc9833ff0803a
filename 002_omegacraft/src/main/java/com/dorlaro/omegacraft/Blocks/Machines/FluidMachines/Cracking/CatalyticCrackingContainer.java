/*
 * Builds the catalytic cracker's menu: four machine slots backed by the tile entity's
 * ItemHandlerModule, then the player inventory.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class CatalyticCrackingContainer extends OmegaContainer<CatalyticCrackingTE> {

	public CatalyticCrackingContainer(int id, PlayerInventory inv, CatalyticCrackingTE te) {
		super(Containers.CATALYTIC_CRACKER_CONTAINER, id, inv, te);
		
		// The tile entity uses handler index 0 for the charge item, 1 for the catalyst, 2 for the
		// input bucket and 3 for the output bucket. They are added in the order 0, 2, 1, 3, so
		// container slot numbers differ from handler indices for the middle two.
		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
		this.func_75146_a(new OmegaSlotItemHandler(this, module,    0,  30, 60));
		this.func_75146_a(new OmegaSlotItemHandler(this, module,    2,  52, 26));
		
		this.func_75146_a(new OmegaSlotItemHandler(this, module,   1,  80, 34));
		
		this.func_75146_a(new OmegaSlotItemHandler(this, module,   3,  153, 26));
		
		// Added after the machine slots, so the machine slots take the lowest container slot
		// numbers.
		this.addPlayerInventory(8, 84);
	}

}
