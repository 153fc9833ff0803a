/*
 * Tile entity for a two-slot machine that reports the DARK_FAB recipe type. Slot 0 takes input,
 * and slot 1 is both the output and the power slot. Static tables map each side type to the slots
 * it exposes, and the base class reads them through getSlotsForType and getTypes. Both
 * constructors pass the same capacity and slot values to the base and set an energy use of 1280
 * and a process time of 38400. The no-argument constructor faces north.
 */
package com.dorlaro.omegacraft.Blocks.Machines.DarkFab;

import com.dorlaro.omegacraft.Blocks.Machines.GenericMachine;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Utilities.ERecipeTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public class DarkFabTE extends GenericMachine implements ITickable {

	/**
	 * The list is static and public, so every instance shares it, and a change made anywhere
	 * affects all machines of this type.
	 */
	public static List<ESideType> slotTypes = new ArrayList<ESideType>();
	private static HashMap<ESideType, Integer[]> slotsForType = new HashMap<ESideType, Integer[]>();
	
	static {
		slotTypes.add(ESideType.NONE);
		slotTypes.add(ESideType.INPUT_1);
		slotTypes.add(ESideType.INPUT_ALL);
		slotTypes.add(ESideType.OUTPUT_1);
		slotTypes.add(ESideType.OUTPUT_ALL);
		slotTypes.add(ESideType.IO);
		
		// NONE exposes no slots, the input types expose slot 0, the output types expose slot 1,
		// and IO exposes both.
		slotsForType.put(ESideType.NONE, new Integer[] {});
		slotsForType.put(ESideType.INPUT_1, new Integer[] { 0 });
		slotsForType.put(ESideType.INPUT_ALL, new Integer[] { 0 });
		slotsForType.put(ESideType.OUTPUT_1, new Integer[] { 1 });
		slotsForType.put(ESideType.OUTPUT_ALL, new Integer[] { 1 });
		slotsForType.put(ESideType.IO, new Integer[] { 0, 1 });
	}

	public DarkFabTE() {
		super(32000, EnumFacing.NORTH, 2, 1);
		stdEnergyUse = 1280;
		maxProcTime = 38400;
	}
	
	@Override
	public boolean hasPowerSlot() {
		return true;
	}
	
	@Override
	public int getPowerSlot() {
		// This is the same index that getOutputSlots returns.
		return 1;
	}

	public DarkFabTE(EnumFacing facing) {
		super(32000, facing, 2, 1);
		stdEnergyUse = 1280;
		maxProcTime = 38400;
	}

	@Override
	public HashMap<ESideType, Integer[]> getSlotsForType() {
		return slotsForType;
	}

	@Override
	public List<Integer> getInputSlots(int i) {
		// The argument is ignored, so every call returns only slot 0.
		return Arrays.asList(new Integer[] { 0 });
	}

	@Override
	public List<Integer> getOutputSlots(int i) {
		return Arrays.asList(new Integer[] { 1 });
	}

	@Override
	public ERecipeTypes getType() {
		return ERecipeTypes.DARK_FAB;
	}

	@Override
	public int getMachineIndex(ESide side) {
		// The front face gets index 7, and every other side gets 3.
		return (side != ESide.FRONT) ? 3 : 7;
	}	

	@Override
	public List<ESideType> getTypes() { return slotTypes; }
}
