// Stand-in for Minecraft's 1.16 IItemProvider (anything that stands for an item).
package net.minecraft.util;

public interface IItemProvider {
	net.minecraft.item.Item func_199767_j();
}
