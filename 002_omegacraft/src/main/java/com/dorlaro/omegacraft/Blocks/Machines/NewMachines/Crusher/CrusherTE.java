/*
 * Crusher machine tile entity: a four-slot machine set to use crusher recipes.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots4;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class CrusherTE extends machineSlots4 {
	
	public CrusherTE(int upgradeLevel) {
		super(upgradeLevel);
		// Both constructors choose crusher recipes; the no-argument one keeps the parent's default
		// upgrade level.
		recipes = recipeTypes.CRUSHER;
	}
	
	public CrusherTE() {
		recipes = recipeTypes.CRUSHER;
	}
	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
	}
}
