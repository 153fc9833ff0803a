// Stand-in for Minecraft's 1.12 BlockStem (pumpkin and melon stems; used only as a type).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockStem extends Block {
	protected BlockStem(Material material) { super(material); }
}
