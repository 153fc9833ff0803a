/*
 * Contract for items whose energy and maximum energy are read and written per ItemStack.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraft.item.ItemStack;

public interface IEnergyItem
{
	public int getEnergy(ItemStack stack);
	public int getMaxEnergy(ItemStack stack);
	public void setEnergy(ItemStack stack, int value);
	public void setMaxEnergy(ItemStack stack, int value);
}
