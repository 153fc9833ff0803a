// Stand-in for Minecraft's 1.16 BlockColors: keeps the colour handler per block.
package net.minecraft.client.renderer.color;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class BlockColors
{
	public final Map<Block, IBlockColor> handlers = new HashMap<>();

	public void func_186722_a(IBlockColor color, Block... blocks)
	{
		for (Block b : blocks)
			handlers.put(b, color);
	}
}
