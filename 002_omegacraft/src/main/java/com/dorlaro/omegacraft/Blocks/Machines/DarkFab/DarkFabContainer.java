/*
 * Builds the container for this machine's screen, handing player.field_71071_by and the tile
 * entity to the shared base with a MachineSlot for index 0 and an OutputSlot for index 1.
 */
package com.dorlaro.omegacraft.Blocks.Machines.DarkFab;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.OutputSlot;

import net.minecraft.entity.player.EntityPlayer;

public class DarkFabContainer extends FunctionalMachineContainer {
	
	public DarkFabContainer(EntityPlayer player, DarkFabTE te)
    {
        super(player.field_71071_by, te, new MachineSlot(te, 0, 32, 34), new OutputSlot(te, 1, 32, 59));
    }
}
