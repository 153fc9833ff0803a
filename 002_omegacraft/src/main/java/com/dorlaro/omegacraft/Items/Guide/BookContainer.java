/*
 * Slotless container behind the guide screen: it accepts every player and returns the
 * ItemStack.field_190927_a constant from func_82846_b for any slot index.
 */
package com.dorlaro.omegacraft.Items.Guide;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;

public class BookContainer extends Container {
    public BookContainer(EntityPlayer playerInv) {
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return true;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int fromSlot) {
        return ItemStack.field_190927_a;
    }
}
