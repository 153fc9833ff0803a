/*
 * Lays out the fabricator's menu: two slots bound to the tile entity's item handler module, then
 * the player's inventory at 8, 84.
 */
package com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class DarkFabricatorContainer extends MachineContainer< DarkFabricatorTE > {
	
	public DarkFabricatorContainer( int syncId, PlayerInventory playerEntity, DarkFabricatorTE te ) {
		super( Containers.DARK_FAB_CONTAINER, syncId, playerEntity, te );
		
		ItemHandlerModule module = te.getModule( ItemHandlerModule.class );
		
		// Slot indices 0 and 1 are the slots that DarkFabricatorTE maps to INPUT1 and OUTPUT1, so
		// this order must stay in step with that map.
		this.func_75146_a( new MachineSlot( this, module, 0, 29, 34, 1, false ) );
		this.func_75146_a( new MachineOutputSlot( this, module, 1, 131, 34, 5, false ) );
		
		this.addPlayerInventory( 8, 84 );
	}
	
}
