/*
 * Compactor tile entity: both constructors select the COMPACT recipe set on the machineSlots3
 * base, and its update method only calls the superclass.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Compactor;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots3;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class CompactorTE extends machineSlots3 {
	
	public CompactorTE(int upgradeLevel) {
		super(upgradeLevel);
		this.recipes = recipeTypes.COMPACT;
	}
	
	public CompactorTE() {
		this.recipes = recipeTypes.COMPACT;
	}
	
	@Override
	public void func_73660_a() {
		super.func_73660_a();
	}
}
