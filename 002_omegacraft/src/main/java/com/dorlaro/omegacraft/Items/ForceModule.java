/*
 * Item type that adds nothing to BasicItem beyond its own class.
 */
package com.dorlaro.omegacraft.Items;

public class ForceModule extends BasicItem 
{
	public ForceModule(EItems item)
	{
		super(item);
	}
}
