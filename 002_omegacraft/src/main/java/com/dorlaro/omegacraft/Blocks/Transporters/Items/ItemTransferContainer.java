/*
 * Builds the menu for the connector and receptor: a 3x3 grid bound to the first nine slots of the
 * block's item module, followed by the player inventory at (8, 84).
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

public class ItemTransferContainer extends OmegaContainer<OmegaTileEntity> {

	public ItemTransferContainer(int syncId, PlayerInventory playerInventory, OmegaTileEntity te) {
		super(Containers.ITEM_TRANSFER_CONTAINER, syncId, playerInventory, te);

		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

		for (int i = 0; i < 3; i ++) {
			for (int j = 0; j < 3; j ++) {
				// Slots sit 18 pixels apart from origin (7, 7); for example row 2, column 1 maps
				// to slot 7 at (25, 43).
				int x = 7 + j * 18;
				int y = 7 + i * 18;

				func_75146_a(new SlotItemHandler(module, j + i * 3, x, y));
			}
		}

		addPlayerInventory(8, 84);
	}

}
