/*
 * Instances take successive rows of ColorHelper.metalColors in construction order, from this
 * class's own counter. getColor indexes the row by layer, so layer must lie within it.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Utils.ColorHelper;

import net.minecraft.item.ItemStack;

public class DustItem extends BasicItem implements IColoredItem {
	
	private static int cIndex = 0;
	private final int index;
	
	public DustItem(EItems name) {
		super(name);
		index = cIndex;
		cIndex ++;
	} 
	
	public int getColor(ItemStack stack, int layer) {
		return ColorHelper.metalColors[index][layer ];
	}
	

}
