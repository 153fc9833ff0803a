// Stand-in for Minecraft 1.16's PlayerInventory: the same object as the 1.12 InventoryPlayer.
package net.minecraft.entity.player;

public class PlayerInventory extends InventoryPlayer {
	public PlayerInventory(PlayerEntity player) {
		super(player);
	}
}
