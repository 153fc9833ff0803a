/*
 * Contract for giving a color value for a given layer of an item stack.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraft.item.ItemStack;

public interface IColoredItem {

	public int getColor(ItemStack stack, int layer);
	
}
