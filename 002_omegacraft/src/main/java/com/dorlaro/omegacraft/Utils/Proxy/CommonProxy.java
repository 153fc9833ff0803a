/*
 * Holds the setup that both proxies run first through super.init(): it fills
 * CatalystGenTE.burnTimes with four vanilla items, each mapped to a burn time.
 */
package com.dorlaro.omegacraft.Utils.Proxy;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.CatalystGenTE;

import net.minecraft.item.Items;

public abstract class CommonProxy
{
	public void init()
	{
		// The four burn times double from one entry to the next: 40, 80, 160, 320.
		CatalystGenTE.burnTimes.put(Items.field_151102_aT, 40);
		CatalystGenTE.burnTimes.put(Items.field_151016_H, 80);
		CatalystGenTE.burnTimes.put(Items.field_151137_ax, 160);
		CatalystGenTE.burnTimes.put(Items.field_151114_aO, 320);
	}
}
