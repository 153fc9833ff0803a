// Stand-in for Minecraft 1.16's INamedContainerProvider: what a block offers to open a menu.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public interface INamedContainerProvider {
	Container createMenu(int windowId, PlayerInventory inv, PlayerEntity player);

	ITextComponent func_145748_c_();
}
