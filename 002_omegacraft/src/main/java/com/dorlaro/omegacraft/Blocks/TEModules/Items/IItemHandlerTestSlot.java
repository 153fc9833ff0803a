/*
 * Decides whether a particular stack may enter a slot.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Items;

import net.minecraft.item.ItemStack;

public interface IItemHandlerTestSlot {

	boolean test(int slot, ItemStack stack);
	
}
