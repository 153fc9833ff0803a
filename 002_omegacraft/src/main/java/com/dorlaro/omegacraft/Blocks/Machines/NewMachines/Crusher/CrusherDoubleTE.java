/*
 * Ties the dual crusher machine base to the crusher recipe set: both constructors assign recipes
 * after the superclass constructor runs, and the tick method only runs the superclass tick.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlotsCrusherDual;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class CrusherDoubleTE extends machineSlotsCrusherDual {

	public CrusherDoubleTE(int upgradeLevel)
	{
		super(upgradeLevel);
		this.recipes = recipeTypes.CRUSHER;
	}
	
	public CrusherDoubleTE()
	{
		this.recipes = recipeTypes.CRUSHER;
	}
	
	@Override
	public void func_73660_a()
	{
		super.func_73660_a();
	}
}
