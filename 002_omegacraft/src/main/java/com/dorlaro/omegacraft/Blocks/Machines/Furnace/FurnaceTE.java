/*
 * Configures the furnace on top of the shared machine base. It maps each side type to the item
 * slot indices that side may reach, names the furnace recipe type, and opens FurnaceContainer as
 * its menu. Slots 0, 3, 5 and 7 are inputs and 1, 4, 6 and 8 are outputs. Slot 2 counts among all
 * inputs and doubles as the charging slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

public class FurnaceTE extends MachineTE {
	/**
	 * Static, so every furnace shares one map. ALL_INPUT is the union of the INPUT1 and INPUT3
	 * lists, and OUTPUT1 and ALL_OUTPUT hold the same four indices.
	 */
	public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<ESideType, List<Integer>>();
	static {
		slotsForType.put(ESideType.INPUT1, ModHelper.wrap(0, 3, 5, 7));
		slotsForType.put(ESideType.INPUT3, ModHelper.wrap(2));
		
		slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(0, 2, 3, 5, 7));
		
		slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(1, 4, 6, 8));
		
		slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(1, 4, 6, 8));
	}
	
	public static final ERecipeTypes[] recipes = { ERecipeTypes.FURNACE };
	
	public FurnaceTE() {
		super(TileEntities.FURNACE_TE);
	}
	
	@Override
	public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
		super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
		this.initModules(1, 0);
	}
	
	@Override
	public int getMachineIndex(ESide side) {
		int flag = super.getMachineIndex(side);
		// A parent result of -1 is replaced with index 0, so callers of this override never
		// receive -1.
		return flag == -1 ? 0 : flag;
	}
	
	@Override
	public HashMap<ESideType, List<Integer>> getSlotsForType() {
		return slotsForType;
	}
	
	@Override
	public ERecipeTypes[] getRecipeTypes() {
		return recipes;
	}
	
	@Override
	public int getTotalEnergy() {
		return 4000;
	}
	
	@Override @Nullable
	public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
		return new FurnaceContainer(windowId, playerInventory, this);
	}
	
	@Override
	public int getChargingSlot() {
		return 2;
	}
	
	@Override
	public int getCoreSlots() {
		return 2;
	}
	
	@Override
	public List<Integer> getInputSlots(int i) {
		if(i == 1) return Arrays.asList(3);
		if(i == 2) return Arrays.asList(5);
		if(i == 3) return Arrays.asList(7);
		// Any index other than 1, 2 or 3 falls back to slot 0; for example, i=2 gives [5], while
		// i=0 or i=9 gives [0].
		return Arrays.asList(0);
	}
}
