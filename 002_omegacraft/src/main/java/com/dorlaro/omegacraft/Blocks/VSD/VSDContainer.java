/*
 * Menu for the VSD block that lays two 3×9 grids over the same screen area: filter slots backed by
 * the tile entity's filter and VSD_Slot slots, then the player inventory. Two channel numbers
 * identify a Channel, read from the world's saved data on the server and from the client copy on
 * the client. Shift-click transfers are turned off.
 */
package com.dorlaro.omegacraft.Blocks.VSD;

import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_FilterItemSlot;
import com.dorlaro.omegacraft.Blocks.VSD.Elements.VSD_Slot;
import com.dorlaro.omegacraft.Utils.Client.ClientData;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.DataStorage.VsdSavedData;
import com.dorlaro.omegacraft.Utils.Entries.Containers;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.server.ServerWorld;

public class VSDContainer extends OmegaContainer<VSDTE> {
	
	/**
	 * Starts at zero for each newly opened menu.
	 */
	public int page = 0;
	public int channel1;
	public int channel2;
	
	public VSDContainer(int syncId, PlayerInventory player, VSDTE te) {
		super(Containers.VSD_CONTAINER, syncId, player, te);

		for(int j = 0; j < 3; ++j) {
			for(int k = 0; k < 9; ++k) {
				// Grid index is k + j × 9, running 0 to 26; for example, j = 1, k = 4 gives index
				// 13 at x = 80, y = 42.
				this.func_75146_a(new VSD_FilterItemSlot(this, te.filter, k + j * 9, 8 + k * 18, 24 + j * 18));
			}
		}
		
		for(int j = 0; j < 3; ++j) {
			for(int k = 0; k < 9; ++k) {
				// Uses the same indices and coordinates as the filter grid, so each position holds
				// two slots.
				this.func_75146_a(new VSD_Slot(this, k + j * 9, 8 + k * 18, 24 + j * 18));
			}
		}
		
		this.addPlayerInventory(8, 84);
	}

	public Channel getSelectedChannel() {
		// Branches on world side because only the server can read VsdSavedData; the client reads
		// its synced copy in ClientData.
		if(ModHelper.isServerWorld(this.te.func_145831_w())) {
			return VsdSavedData.get((ServerWorld) this.te.func_145831_w()).getChannel(this.channel1, this.channel2);
		} else {
			return ClientData.vsdData.getChannel(this.channel1, this.channel2);
		}
	}
    
    @Override
    public ItemStack func_82846_b(PlayerEntity playerIn, int index) {
        // Returning the empty stack makes shift-click move nothing, whichever slot is clicked.
        return ItemStack.field_190927_a;
    }
	
}
