/*
 * Builds the compactor's slot layout for the first process line: machine slots 0 and 1 and output
 * slot 2, placed at screen pixel positions and passed, with a value from the player, to
 * FunctionalMachineContainer.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.OutputSlot;

import net.minecraft.entity.player.EntityPlayer;

public class CompactorContainer extends FunctionalMachineContainer {

	public CompactorContainer(EntityPlayer player, CompactorTE te) {
		// Slot 1 is the power slot named by CompactorTE.getPowerSlot, placed below input slot 0 at
		// the same x.
		super(player.field_71071_by, te, new MachineSlot(te, 0, 62, 16), new MachineSlot(te, 1, 62, 54),
				new OutputSlot(te, 2, 116, 35));
	}

}
