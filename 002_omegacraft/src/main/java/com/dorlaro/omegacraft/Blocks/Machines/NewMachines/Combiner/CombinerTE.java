/*
 * Combiner tile entity: both constructors select the COMBINER recipe set, and the per-tick update
 * only delegates to machineSlots6.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots6;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class CombinerTE extends machineSlots6{

	public CombinerTE(int upgradeLevel) {
		super(upgradeLevel);
		recipes = recipeTypes.COMBINER;
	}

	public CombinerTE() {
		recipes = recipeTypes.COMBINER;
	}

	@Override
	public void func_73660_a(){
		super.func_73660_a();
	}
	
}
