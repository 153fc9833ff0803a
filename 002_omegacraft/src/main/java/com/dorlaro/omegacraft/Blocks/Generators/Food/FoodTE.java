/*
 * Tile entity for the food generator that sets fuelMulti to 40 in both constructors and returns
 * null from getFuelItems, unlike the catalyst list.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Food;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class FoodTE extends GeneratorTE {

	public FoodTE(int maxFE, EnumFacing facing) {
		super(maxFE, facing);
		this.fuelMulti = 40;
	}
	
	public FoodTE() {
		this.fuelMulti = 40;
	}

	@Override
	public List<ItemStack> getFuelItems() {
		return null;
	}

}
