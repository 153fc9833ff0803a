/*
 * Defines a machine tile entity with one input slot, one output slot and one recipe type. Its
 * energy, progress and slot settings are constants that MachineTE reads through these overrides.
 * The side-to-slot map and the recipe array are static, so every instance shares them. createMenu
 * opens a DarkFabricatorContainer over this entity.
 */
package com.dorlaro.omegacraft.Blocks.Machines.DarkFabricator;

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

public class DarkFabricatorTE extends MachineTE{

	/**
	 * INPUT1 maps to slot 0 and OUTPUT1 to slot 1, matching the container; changing it affects
	 * every fabricator at once.
	 */
	public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<ESideType, List<Integer>>();
	public static final ERecipeTypes[] recipes;
	
	static{
		slotsForType.put(ESideType.INPUT1, ModHelper.wrap(0));
		slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(1));
		
		recipes = new ERecipeTypes []{
			ERecipeTypes.DARK_FAB	
		};
	}
	
	public DarkFabricatorTE() {
		super( TileEntities.DARK_FAB_TE );
	}
	
	@Override
	public void initMachine( int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out ) {
		// The chassis level and slot count passed in are replaced by 0, so only the cap level,
		// redstone and in/out flags reach MachineTE.
		super.initMachine( 0, capLevel, 0, redstone, in, out );
		initModules( 3, 0 );
	}
	
	@Override
	public HashMap<ESideType, List<Integer>> getSlotsForType() {
		return slotsForType;
	}
	
	@Override
	public int getMachineIndex( ESide side ) {
		int flag = super.getMachineIndex(side);
		// A -1 from MachineTE becomes 7, and any other result becomes 3.
		return flag == -1? 7 : 3;
	}
	
	@Override
	public ERecipeTypes[] getRecipeTypes() {
		return recipes;
	}
	
	@Override
	public int getTotalEnergy() {
		return 3200000;
	}
	
	@Nullable
	@Override
	public Container createMenu( int syncId, PlayerInventory playerInventory, PlayerEntity player ) {
		return new DarkFabricatorContainer( syncId, playerInventory, this );
	}
	
	@Override
	public int getChargingSlot() {
		return -1;
	}
	
	@Override
	public int getMaxProg() {
		return 12000;
	}
	
	@Override
	public int getCoreSlots() {
		return 2;
	}
	
	@Override
	public List<Integer> getInputSlots( int i ) {
		// Ignores i: every call returns a new list holding only slot 0.
		return Arrays.asList( new Integer[] { 0 } );
	}
	
}
