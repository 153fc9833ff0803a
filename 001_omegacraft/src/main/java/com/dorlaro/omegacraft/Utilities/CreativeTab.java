package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Items.EItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The mod's creative tab. MainClass builds it before any item exists, so the icon item is looked
 * up only when the tab asks for it.
 */
public class CreativeTab extends CreativeTabs
{
	public CreativeTab(int index, String label)
	{
		super(index, label);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public Item func_78016_d()
	{
		return EItems.INGOT_MAGMITE.getItem();
	}
}
