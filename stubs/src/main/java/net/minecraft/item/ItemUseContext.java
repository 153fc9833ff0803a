// Stand-in for Minecraft 1.16's ItemUseContext: who used an item on which block face.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Hand and stack are dropped; vanilla ItemUseContext keeps them for getItem and getHand.
 */
public class ItemUseContext {
	protected final World world;
	protected final PlayerEntity player;
	protected final BlockPos pos;
	protected final Direction face;

	public ItemUseContext(World world, PlayerEntity player, Hand hand, ItemStack stack, BlockPos pos, Direction face) {
		this.world = world;
		this.player = player;
		this.pos = pos;
		this.face = face;
	}

	public World func_195991_k() { return world; }
	public BlockPos func_195995_a() { return pos; }
	public PlayerEntity func_195999_j() { return player; }
	public Direction func_196000_l() { return face; }
}
