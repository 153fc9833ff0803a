/*
 * Each instance claims the next row of ColorHelper.vMetalColors through a counter separate from
 * the other item classes. The layer indexes the row directly and must lie within it.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Utils.ColorHelper;

import net.minecraft.item.ItemStack;

public class VPlateItem extends BasicItem implements IColoredItem {
	
	private static int cIndex = 0;
	private final int index;
	
	public VPlateItem(EItems name) {
		super(name);
		index = cIndex;
		cIndex ++;
	} 
	
	public int getColor(ItemStack stack, int layer) {
		return ColorHelper.vMetalColors[index][layer ];
	}
	

}
