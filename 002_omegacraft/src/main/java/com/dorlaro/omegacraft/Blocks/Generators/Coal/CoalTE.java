/*
 * Tile entity for the coal generator that sets fuelMulti to 75 in both constructors and returns
 * null from getFuelItems, unlike the catalyst list.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Coal;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class CoalTE extends GeneratorTE {

	public CoalTE(int maxFE, EnumFacing facing) {
		super(maxFE, facing);
		this.fuelMulti = 75;
	}
	
	public CoalTE() {
		this.fuelMulti = 75;
	}

	@Override
	public List<ItemStack> getFuelItems() {
		return null;
	}

}
