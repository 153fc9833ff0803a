/*
 * Dual furnace tile entity that sets its recipe set to furnace recipes in both constructors and
 * leaves ticking to the parent class.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlotsFurnaceDual;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class FurnaceDoubleTE extends machineSlotsFurnaceDual {
	public FurnaceDoubleTE(int upgradeLevel) {
		super(upgradeLevel);
		this.recipeType = recipeTypes.FURNACE;
	}
	
	public FurnaceDoubleTE() {
		this.recipeType = recipeTypes.FURNACE;
	}
	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
		
	}
}
