package com.dorlaro.omegacraft.Blocks;

import net.minecraft.item.Item;

/**
 * A block of the mod; Registries registers the item returned here under the block's name.
 */
public interface IOmegaBlock {

	Item getBlockItem();
}
