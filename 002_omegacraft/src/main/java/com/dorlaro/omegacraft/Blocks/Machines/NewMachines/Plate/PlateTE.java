/*
 * Tile for the Plate Former: reuses the three-slot machine base and only selects the PLATE recipe
 * set in both constructors, and its update defers entirely to the parent.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Plate;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots3;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

public class PlateTE extends machineSlots3
{
	public PlateTE(int upgradeLevel)
	{
		super(upgradeLevel);
		recipes = recipeTypes.PLATE;
	}
	
	public PlateTE()
	{
		recipes = recipeTypes.PLATE;
	}
	
	@Override
	public void func_73660_a()
	{
		super.func_73660_a();
	}
}
