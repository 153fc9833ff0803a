package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.items.SlotItemHandler;

public class ItemTransmitterContainer extends OmegaContainer<ItemTransmitter> {

	public ItemTransmitterContainer(int syncId, PlayerInventory playerInventory, ItemTransmitter te) {
		super(Containers.ITEM_TRANSMITTER_CONTAINER, syncId, playerInventory, te);

		ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

		// Buffer slots 0-8 as a 3x3 grid from (7,7), as in ItemTransferContainer, and filter
		// slots 9-17 the same way from (117,7), inside the screen's second panel at 114,4.
		for (int i = 0; i < 3; i ++) {
			for (int j = 0; j < 3; j ++) {
				func_75146_a(new SlotItemHandler(module, j + i * 3, 7 + j * 18, 7 + i * 18));
			}
		}
		for (int i = 0; i < 3; i ++) {
			for (int j = 0; j < 3; j ++) {
				func_75146_a(new FilterItemSlot(module, 9 + j + i * 3, 117 + j * 18, 7 + i * 18));
			}
		}

		addPlayerInventory(8, 84);
	}

}
