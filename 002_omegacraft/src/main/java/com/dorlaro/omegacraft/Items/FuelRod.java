package com.dorlaro.omegacraft.Items;

public class FuelRod extends BasicItem
{
	public FuelRod(EItems item)
	{
		super(item);
		this.func_77625_d(1);
		// The container is the empty rod, so FUEL_ROD_EMPTY's item must be built first.
		this.func_77642_a(EItems.FUEL_ROD_EMPTY.getItem());
	}
}
