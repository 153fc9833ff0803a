/*
 * Furnace tile entity: both constructors set the recipe type to FURNACE, one also passing the
 * upgrade level up; func_73660_a only calls the superclass.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlotsFurnace;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class FurnaceTE extends machineSlotsFurnace {
	
	public FurnaceTE(int upgradeLevel) {
		super(upgradeLevel);
		this.recipeType = recipeTypes.FURNACE;
	}
	
	public FurnaceTE() {
		this.recipeType = recipeTypes.FURNACE;
	}

	@Override
    public void func_73660_a() {
		super.func_73660_a();
	}
	
}
