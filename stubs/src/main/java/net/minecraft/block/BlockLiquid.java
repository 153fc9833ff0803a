// Stand-in for Minecraft's 1.12 BlockLiquid (a fluid's block; used only as a type).
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockLiquid extends Block {
	protected BlockLiquid(Material material) { super(material); }
}
