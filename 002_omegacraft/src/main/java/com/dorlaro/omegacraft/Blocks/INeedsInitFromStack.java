package com.dorlaro.omegacraft.Blocks;

import net.minecraft.item.ItemStack;

/**
 * A tile entity set up from the item stack its block was placed with, on the server at placement
 * and on the client through the "stk" message.
 */
public interface INeedsInitFromStack {

	void initFromStack(ItemStack stack);
}
