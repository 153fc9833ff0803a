// Stand-in for Minecraft's ClickType: how a player clicked a container slot.
package net.minecraft.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE
}
