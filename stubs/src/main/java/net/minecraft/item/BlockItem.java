// Stand-in for Minecraft 1.16's BlockItem (one class with 1.12's ItemBlock).
package net.minecraft.item;

import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class BlockItem extends ItemBlock {
	public BlockItem(Block block, Item.Properties props) {
		super(block, props);
	}

	@Override
	public void func_77624_a(ItemStack stack, World world, List<ITextComponent> tooltip, ITooltipFlag flag) {
		// Unlike Minecraft's, adds no tooltip lines from the block.
		super.func_77624_a(stack, world, tooltip, flag);
	}
}
