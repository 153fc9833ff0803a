package com.dorlaro.omegacraft.Items;

public class FuelRod extends BasicItem
{
	public FuelRod(EItems item)
	{
		super(item);
		this.func_77625_d(1);
		// Takes the item from EItems.FUEL_ROD, not from the argument.
		this.func_77642_a(EItems.FUEL_ROD.getItem());
	}
}
