/*
 * Holds the plate former's slot layout for one, two or three parallel lanes, and its recipe type.
 * Static maps list, for each side type, the inventory slots that side may reach, and
 * getSlotsForType picks a map by multi. getInputSlots and getOutputSlots give lane x its own
 * slots: lane 0 uses 0 and 2, lane 1 uses 3 and 4, lane 2 uses 5 and 6. Slot 1 is shared by all
 * lanes and is reported as the power slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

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

public class PlateTE extends GenericMachine implements ITickable {

	/**
	 * Side types offered by this machine, returned by getTypes. The list is static, so every
	 * instance shares it.
	 */
	public static List<ESideType> slotTypes = new ArrayList<ESideType>();
	
	/**
	 * One map per lane count; in each map slot 1 appears only under INPUT_3, INPUT_ALL and IO.
	 */
	private static HashMap<ESideType, Integer[]> slotsForType1 = new HashMap<ESideType, Integer[]>();
	private static HashMap<ESideType, Integer[]> slotsForType2 = new HashMap<ESideType, Integer[]>();
	private static HashMap<ESideType, Integer[]> slotsForType3 = new HashMap<ESideType, Integer[]>();
	
	static {
		slotTypes.add(ESideType.NONE);
		slotTypes.add(ESideType.INPUT_1);
		slotTypes.add(ESideType.INPUT_3);
		slotTypes.add(ESideType.INPUT_ALL);
		slotTypes.add(ESideType.OUTPUT_1);
		slotTypes.add(ESideType.OUTPUT_ALL);
		slotTypes.add(ESideType.IO);
		
		// type 1 //
		
		slotsForType1.put(ESideType.NONE, new Integer[]{});
		
		slotsForType1.put(ESideType.INPUT_1,   new Integer[]{0});
		slotsForType1.put(ESideType.INPUT_3,   new Integer[]{1});
		slotsForType1.put(ESideType.INPUT_ALL, new Integer[]{0,1});
		
		slotsForType1.put(ESideType.OUTPUT_1,   new Integer[]{2});
		slotsForType1.put(ESideType.OUTPUT_ALL, new Integer[]{2});
		
		slotsForType1.put(ESideType.IO, new Integer[]{0,1,2});
		
		// type 2 //
		
        slotsForType2.put(ESideType.NONE, new Integer[]{});

        // The two-lane layout adds input 3 and output 4 to the single-lane layout.
        slotsForType2.put(ESideType.INPUT_1, new Integer[]{0, 3});
        slotsForType2.put(ESideType.INPUT_3, new Integer[]{1});
        slotsForType2.put(ESideType.INPUT_ALL, new Integer[]{0,3,1});

        slotsForType2.put(ESideType.OUTPUT_1, new Integer[]{2,4});
        slotsForType2.put(ESideType.OUTPUT_ALL, new Integer[]{2,4});

        slotsForType2.put(ESideType.IO, new Integer[]{0,3,1,2,4});

        // type 3 //

        slotsForType3.put(ESideType.NONE, new Integer[]{});

        // The three-lane layout further adds input 5 and output 6.
        slotsForType3.put(ESideType.INPUT_1, new Integer[]{0, 3, 5});
        slotsForType3.put(ESideType.INPUT_3, new Integer[]{1});
        slotsForType3.put(ESideType.INPUT_ALL, new Integer[]{0,3,5,1});

        slotsForType3.put(ESideType.OUTPUT_1, new Integer[]{2,4,6});
        slotsForType3.put(ESideType.OUTPUT_ALL, new Integer[]{2,4,6});

        slotsForType3.put(ESideType.IO, new Integer[]{0,3,5,1,2,4,6});

		
	}
	
	/**
	 * With no arguments the machine faces NORTH and has one lane.
	 */
	public PlateTE(){
		super(32000, EnumFacing.NORTH, 3, 1);
	}
	
	@Override
	public boolean hasPowerSlot(){
		return true;
	}
	
	@Override
	public int getPowerSlot(){
		return 1;
	}
	
	public PlateTE(EnumFacing facing, int multi) {
		super(32000, facing, 3, multi);
	}
	
	@Override
	public HashMap<ESideType, Integer[]> getSlotsForType(){
	    // Any multi other than 2 or 3 falls back to the single-lane map.
	    if(multi == 2) return slotsForType2;
	    else if(multi == 3) return slotsForType3;
		return slotsForType1;
	}
	
	@Override
	public List<Integer> getInputSlots(int x){
	    // Lane x is zero-based: 1 gives slot 3, 2 gives slot 5, and 0 or any other value gives
	    // slot 0.
	    if(x == 1) return Arrays.asList(3);
	    if(x == 2) return Arrays.asList(5);
		return Arrays.asList(0);
	}
	
	@Override
	public List<Integer> getOutputSlots(int x){
        if(x == 1) return Arrays.asList(4);
        if(x == 2) return Arrays.asList(6);
		return Arrays.asList(2);
	}

	@Override
	public ERecipeTypes getType(){
		return ERecipeTypes.PLATE;
	}
	
    @Override
    public int getMachineIndex(ESide side){
        int flag = super.getMachineIndex(side);
        // When the base class returns -1 for a side, slot 2 is used, so that side maps to the
        // first output.
        return (flag == -1) ? 2 : flag;
    }

	@Override
	public List<ESideType> getTypes() {
		return slotTypes;
	}
	
}
