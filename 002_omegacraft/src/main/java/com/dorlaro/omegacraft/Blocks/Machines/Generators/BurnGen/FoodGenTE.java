/*
 * A burn generator of the FOOD type, which burns items from slot 0 with no tank.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

public class FoodGenTE extends BurnGenTE {
	public FoodGenTE() {
		super(TileEntities.FOOD_GEN_TE);
	}
	
	public EGenerator getBurnType() {
		return EGenerator.FOOD;
	}
}
