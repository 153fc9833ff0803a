// Stand-in for Minecraft 1.12's ItemBlock: the item of a block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * Without its own registry name, it reports its block's; vanilla does not.
 */
public class ItemBlock extends Item {
	protected final Block block;

	public ItemBlock(Block block) {
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	ItemBlock(Block block, Item.Properties props) {
		super(props);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block func_179223_d() {
		return block;
	}

	@Override
	public ResourceLocation getRegistryName() {
		ResourceLocation own = super.getRegistryName();
		return own != null ? own : block.getRegistryName();
	}
}
