/*
 * Item slot storage for a Channel that marks the owning saved data and the channel as changed
 * whenever a slot changes.
 */
package com.dorlaro.omegacraft.Utils.DataStorage;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class VSDItemStackHandler extends ItemStackHandler {

    public Channel channel;

    public VSDItemStackHandler(Channel channel) {
        this(channel, 1);
    }

    public VSDItemStackHandler(Channel channel, int size) {
        // The implicit no-argument super constructor has already built a list; it is replaced with
        // size empty stacks, 27 for the 3*9 grid a Channel requests.
        this.stacks = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
        this.channel = channel;
    }

    public VSDItemStackHandler(Channel channel, NonNullList<ItemStack> stacks) {
        this.stacks = stacks;
        this.channel = channel;
    }

    @Override
    protected void onContentsChanged(int slot) {
        super.onContentsChanged(slot);
        this.channel.data.func_76185_a();
        this.channel.isDirty = true;
    }
}
