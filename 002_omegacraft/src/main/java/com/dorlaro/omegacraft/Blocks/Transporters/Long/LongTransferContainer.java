/*
 * Menu shared by the long connector, receptor and transmitter: it binds to their tile entity and
 * adds only the player inventory, with no machine slots.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Long;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class LongTransferContainer extends OmegaContainer<OmegaTileEntity> {

	public LongTransferContainer(int syncId, PlayerInventory playerInventory, OmegaTileEntity te) {
		super(Containers.LONG_TRANSFER_CONTAINER, syncId, playerInventory, te);
		
		// Inventory starts at (8, 84), matching the 176×166 background the screen draws.
		this.addPlayerInventory(8, 84);
	}

}
