/*
 * Tile entity for the catalyst generator: both constructors set fuelMulti to 160, and getFuelItems
 * answers with a shared static list of four item stacks.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Catalyst;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;

public class CatalystTE extends GeneratorTE {
	
	/**
	 * Filled once in the static block; being public and static, every CatalystTE returns this same
	 * list instance.
	 */
	public static List<ItemStack> fuelItems = new ArrayList<ItemStack>();
	
	static {
	    fuelItems.add(new ItemStack(Items.field_151102_aT));
	    fuelItems.add(new ItemStack(Items.field_151016_H));
	    fuelItems.add(new ItemStack(Items.field_151137_ax));
	    fuelItems.add(new ItemStack(Items.field_151114_aO));
	}

	public CatalystTE(int maxFE, EnumFacing facing) {
		super(maxFE, facing);
		this.fuelMulti = 160;
	}
	
	public CatalystTE() {
		this.fuelMulti = 160;
	}

	@Override
	public List<ItemStack> getFuelItems() {
		return fuelItems;
	}
}
