// Stand-in for Minecraft 1.16's BlockItemUseContext: placing a block item.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItemUseContext extends ItemUseContext {
	public BlockItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction face) {
		super(world, player, hand, stack, pos, face);
	}

	/** The direction the placing player looks along most (down or up past 45 degrees of pitch), north without a player. */
	public Direction func_195992_f() {
		if (player == null) return Direction.NORTH;
		if (player.field_70125_A > 45) return Direction.DOWN;
		if (player.field_70125_A < -45) return Direction.UP;
		int i = (int) Math.floor(player.field_70177_z / 90.0 + 0.5) & 3;
		return new Direction[] { Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST }[i];
	}
}
