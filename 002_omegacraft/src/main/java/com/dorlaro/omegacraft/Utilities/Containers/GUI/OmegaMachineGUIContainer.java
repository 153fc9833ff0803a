/*
 * Machine screen base that keeps its container cast to FunctionalMachineContainer, where
 * RedstoneButton reads te; any other Container type throws ClassCastException.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;

import net.minecraft.inventory.Container;

public abstract class OmegaMachineGUIContainer extends OmegaGuiContainer {
	
    public FunctionalMachineContainer cont = null;

	public OmegaMachineGUIContainer(Container inventorySlotsIn, int xSize, int ySize) {
		super(inventorySlotsIn, xSize, ySize);
		cont = (FunctionalMachineContainer) inventorySlotsIn;
	}

}
