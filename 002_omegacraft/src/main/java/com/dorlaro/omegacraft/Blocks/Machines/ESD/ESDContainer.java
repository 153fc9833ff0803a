/*
 * Builds the storage block's menu: a single slot at 80, 54 over item handler slot 0, which EsdTE
 * charges from its store, followed by the player's inventory at 8, 84.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ESD;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class ESDContainer extends OmegaContainer< EsdTE > {
	
	public ESDContainer(int syncId, PlayerInventory playerInventory, EsdTE te) {
		super(Containers.ESD_CONTAINER, syncId, playerInventory, te);
		
		ItemHandlerModule module = te.getModule( ItemHandlerModule.class );
		this.func_75146_a(new OmegaSlotItemHandler(this, module, 0, 80, 54));
		
		this.addPlayerInventory( 8, 84 );
	}
	
}
