/*
 * Each constructor names the item omegacraft:<EItems name>, stores it into its EItems constant
 * through setItem and appends it to MainClass.registeredItems. The shorter constructors add
 * MainClass.tab1 and, optionally, a stack value.
 */
package com.dorlaro.omegacraft.Items;

import com.dorlaro.omegacraft.MainClass;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class BasicItem extends Item{

	public BasicItem(EItems name, Properties props) {
		super(props);
		setRegistryName(new ResourceLocation("omegacraft", name.name));
		name.setItem(this);
		MainClass.registeredItems.add(this);
	}
	
	public BasicItem(EItems name) {
		this(name, new Properties().func_200916_a(MainClass.tab1));
	}
	
	public BasicItem(EItems name, int stack) {
		this(name, new Properties().func_200916_a(MainClass.tab1).func_200917_a(stack));
	}

}
