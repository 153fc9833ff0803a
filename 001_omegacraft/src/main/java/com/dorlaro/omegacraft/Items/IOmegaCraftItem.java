/*
 * Declares the client-only initModel and getName that basicItem and EnergySword implement.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public interface IOmegaCraftItem
{
	@SideOnly(Side.CLIENT)
    void initModel();
	public String getName();
}
