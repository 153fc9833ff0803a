/*
 * Tile entity for the alloy machine: both constructors point the inherited recipe set at the ALLOY
 * recipes, and the per-tick update runs only the parent's logic.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots5;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class AlloyTE extends machineSlots5 {


	public AlloyTE(int upgradeLevel) {
		super(upgradeLevel);
		this.recipes = recipeTypes.ALLOY;
	}
	public AlloyTE() {
		this.recipes = recipeTypes.ALLOY;
	}

	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
	}

}
