/*
 * Joins a plate former's inventory with the player's inventory in a container with two input slots
 * and one output slot, and supplies the matching screen.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.MachineSlot;
import com.dorlaro.omegacraft.Blocks.Machines.Slots.OutputSlot;

import net.minecraft.entity.player.EntityPlayer;

public class PlateContainer extends FunctionalMachineContainer{
	
	public PlateContainer(EntityPlayer player, PlateTE te){
		// Slot indices 0, 1 and 2 match PlateTE's single-lane layout, where slot 1 is also the
		// power slot. The two numbers after each index are screen pixel positions.
		super(player.field_71071_by, te, new MachineSlot(te, 0, 62, 16),  new MachineSlot(te, 1, 62, 54),  new  OutputSlot(te, 2, 116, 35));
	};
	
	@Override
	public MachineGUIContainer createGUI() {
		return new PlateGUIContainer(this);
	}
}
