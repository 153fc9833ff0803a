/*
 * Energy item whose value passed to EnergyItem is 32000 * 2^tier: tier 0 gives 32000, tier 2 gives
 * 128000. Only layer 1 is colored, from ColorHelper.volt_level[tier]; other layers get -1.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.Items.Energy.EnergyItem;
import com.dorlaro.omegacraft.Utils.ColorHelper;

import net.minecraft.item.ItemStack;

public class BatItem extends EnergyItem implements IColoredItem {

	public final int tier;
	
	public BatItem(EItems name, int tier) {
		super(name, 32000 * (int)Math.pow(2, tier));
		this.tier = tier;
	}

	@Override
	public int getColor(ItemStack stack, int layer) {
		return ( layer == 1 ? ColorHelper.volt_level[tier] : -1);
	}
}
