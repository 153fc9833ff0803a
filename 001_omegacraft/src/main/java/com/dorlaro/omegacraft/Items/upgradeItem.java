/*
 * Basic item whose constructor calls func_77625_d with 30.
 */
package com.dorlaro.omegacraft.Items;

public class upgradeItem extends basicItem {

	public upgradeItem(EItems item) 
	{
		super(item);
		func_77625_d(30);
	}
}
