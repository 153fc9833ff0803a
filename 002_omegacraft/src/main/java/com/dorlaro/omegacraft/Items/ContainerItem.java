/*
 * Item whose container, set through func_77642_a, is itself or a given item; both constructors
 * pass 1 to func_77625_d.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraft.item.Item;

public class ContainerItem extends BasicItem
{
	
	public ContainerItem(EItems item)
	{
		super(item);
		this.func_77642_a(this);
		this.func_77625_d(1);
	}
	
	public ContainerItem(EItems item, Item containerIn)
	{
		super(item);
		this.func_77642_a(containerIn);
		this.func_77625_d(1);
	}
}
