/*
 * Holds a compactor's machine state: up to three process lines, each with its own input and output
 * slot, plus slot 1 as a power slot shared by all lines. Static tables map each side type to the
 * slot indices a side of that type exposes, one table per line count, and getSlotsForType picks
 * the table by multi. getInputSlots and getOutputSlots give each line's slots, and getType chooses
 * the recipe set from installed upgrades.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

import com.dorlaro.omegacraft.Blocks.Machines.GenericMachine;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Utilities.ERecipeTypes;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

/**
 * 
 * Compactor TE with one input and one output slot per process line
 * and a shared power slot (slot 1)
 *
 */
public class CompactorTE extends GenericMachine implements ITickable {

	/**
	 * The seven side types a compactor side can take; one list shared by every instance and handed
	 * out as is by getTypes.
	 */
	public static List<ESideType> slotTypes = new ArrayList<ESideType>();

	static {
		slotTypes.add(ESideType.NONE);
		slotTypes.add(ESideType.INPUT_1);
		slotTypes.add(ESideType.INPUT_3);
		slotTypes.add(ESideType.INPUT_ALL);
		slotTypes.add(ESideType.OUTPUT_1);
		slotTypes.add(ESideType.OUTPUT_ALL);
		slotTypes.add(ESideType.IO);
	}

	private static HashMap<ESideType, Integer[]> slotsForType1 = new HashMap<ESideType, Integer[]>();
	private static HashMap<ESideType, Integer[]> slotsForType2 = new HashMap<ESideType, Integer[]>();
	private static HashMap<ESideType, Integer[]> slotsForType3 = new HashMap<ESideType, Integer[]>();
	static {
		slotsForType1.put(ESideType.NONE, new Integer[] {});
		slotsForType2.put(ESideType.NONE, new Integer[] {});
		slotsForType3.put(ESideType.NONE, new Integer[] {});
	}
	static {
		slotsForType1.put(ESideType.INPUT_1, new Integer[] { 0 });
		slotsForType2.put(ESideType.INPUT_1, new Integer[] { 0, 3 });
		slotsForType3.put(ESideType.INPUT_1, new Integer[] { 0, 3, 5 });
	}
	static {
		// INPUT_3 exposes only the power slot 1, whatever the line count.
		slotsForType1.put(ESideType.INPUT_3, new Integer[] { 1 });
		slotsForType2.put(ESideType.INPUT_3, new Integer[] { 1 });
		slotsForType3.put(ESideType.INPUT_3, new Integer[] { 1 });
	}
	static {
		slotsForType1.put(ESideType.INPUT_ALL, new Integer[] { 0, 1 });
		slotsForType2.put(ESideType.INPUT_ALL, new Integer[] { 0, 3, 1 });
		slotsForType3.put(ESideType.INPUT_ALL, new Integer[] { 0, 3, 5, 1 });
	}
	static {
		slotsForType1.put(ESideType.OUTPUT_1, new Integer[] { 2 });
		slotsForType2.put(ESideType.OUTPUT_1, new Integer[] { 2, 4 });
		slotsForType3.put(ESideType.OUTPUT_1, new Integer[] { 2, 4, 6 });
	}
	static {
		slotsForType1.put(ESideType.OUTPUT_ALL, new Integer[] { 2 });
		slotsForType2.put(ESideType.OUTPUT_ALL, new Integer[] { 2, 4 });
		slotsForType3.put(ESideType.OUTPUT_ALL, new Integer[] { 2, 4, 6 });
	}
	static {
		// IO lists every slot; for three lines that is inputs 0, 3 and 5, power slot 1 and outputs
		// 2, 4 and 6.
		slotsForType1.put(ESideType.IO, new Integer[] { 0, 1, 2 });
		slotsForType2.put(ESideType.IO, new Integer[] { 0, 3, 1, 2, 4 });
		slotsForType3.put(ESideType.IO, new Integer[] { 0, 3, 5, 1, 2, 4, 6 });
	}

	public CompactorTE() {
		super(32000, EnumFacing.NORTH, 3, 1);
	}
	
	@Override
	public boolean hasPowerSlot() {
		return true;
	}
	
	@Override
	public int getPowerSlot() {
		return 1;
	}

	public CompactorTE(EnumFacing facing, int multi) {
		super(32000, facing, 3, multi);
	}

	@Override
	public HashMap<ESideType, Integer[]> getSlotsForType() {
		// Any multi other than 2 or 3, including 0 or 4, falls back to the one-line table; the
		// static map itself is returned, so changing it changes every compactor.
		if (multi == 2)
			return slotsForType2;
		if (multi == 3)
			return slotsForType3;
		return slotsForType1;
	}

	@Override
	public List<Integer> getInputSlots(int x) {
		// x is the line index: 1 gives slot 3, 2 gives slot 5, and any other value gives slot 0.
		if (x == 1)
			return Arrays.asList(3);
		if (x == 2)
			return Arrays.asList(5);
		return Arrays.asList(0);
	}

	@Override
	public List<Integer> getOutputSlots(int x) {
		if (x == 1)
			return Arrays.asList(4);
		if (x == 2)
			return Arrays.asList(6);
		return Arrays.asList(2);
	}

	@Override
	public ERecipeTypes getType() {
		// The secondary upgrade is checked first, so with both upgrades installed the type is
		// PLATE; with neither it is COMPACT.
		return upgrades.contains(EUpgradeTypes.COMPACTOR_SECONDARY) ? ERecipeTypes.PLATE
				: (upgrades.contains(EUpgradeTypes.COMPACTOR_PRIMARY) ? ERecipeTypes.COMPACTOR_BLOCK
						: ERecipeTypes.COMPACT);
	}

	@Override
	public int getMachineIndex(ESide side) {
		// A -1 from the superclass is replaced with 4, so callers never get -1 back.
		int flag = super.getMachineIndex(side);
		return flag == -1 ? 4 : flag;
	}

	@Override
	public List<ESideType> getTypes() {
		return slotTypes;
	}
}
