/*
 * A slotless container that stores the player it was created for.
 */
package com.dorlaro.omegacraft.Items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class bookContainer extends Container {

	public EntityPlayer player = null;
	
	public bookContainer(EntityPlayer playerInv) {
		player = playerInv;
	}
	
	@Override
	public boolean func_75145_c(EntityPlayer playerIn) {
		return true;
	
	}
	
	/**
	 * Shift-click transfer is not supported; nothing is moved.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
	    return null;

	}
	
	@Override
	public void func_75142_b(){
	 // Only delegates to the Container implementation.
	 super.func_75142_b();
	}
	
}
