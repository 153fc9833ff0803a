package com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

/**
 * MachineScreen builds the fabricator's 78x78 progress bar between input 0 at 29,34 and output 1
 * at 131,34, so no core indicator is added.
 */
public class DarkFabricatorScreen extends MachineScreen< DarkFabricatorContainer > {
	
	private static final int[] inputSlots = new int[]{ 0 };
	private static final int[] outputSlots = new int[]{ 1 };
	
	public DarkFabricatorScreen( DarkFabricatorContainer container, PlayerInventory playerInventory, ITextComponent title ) {
		super( container, 176, 166 );
	}
	
	@Override
	public int[] getInputSlots() {
		return inputSlots;
	}
	
	@Override
	public int[] getOutputSlots() {
		return outputSlots;
	}
	
}
