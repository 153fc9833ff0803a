/*
 * Instances take successive rows of ColorHelper.vMetalColors in construction order, from this
 * class's own counter. Layers 0 and 1 read the row, and any other layer gives -1.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Utils.ColorHelper;

import net.minecraft.item.ItemStack;

public class VDirtyDustItem extends BasicItem implements IColoredItem {
	
	private static int cIndex = 0;
	private final int index;
	
	public VDirtyDustItem(EItems name) {
		super(name);
		index = cIndex;
		cIndex ++;
	} 
	
	public int getColor(ItemStack stack, int layer) {
		return (layer < 2 ? ColorHelper.vMetalColors[index][layer] : -1);
	}
	

}
