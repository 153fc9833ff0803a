// Stand-in for Minecraft 1.16's container.Slot: the 1.12 Slot with the 1.16 player type bridged.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class Slot extends net.minecraft.inventory.Slot {
	public Slot(IInventory inventory, int index, int x, int y) {
		super(inventory, index, x, y);
	}

	@Override
	public final boolean func_82869_a(EntityPlayer player) {
		return func_82869_a((PlayerEntity) player);
	}

	public boolean func_82869_a(PlayerEntity player) {
		return true;
	}

	@Override
	public final ItemStack func_190901_a(EntityPlayer player, ItemStack stack) {
		return func_190901_a((PlayerEntity) player, stack);
	}

	public ItemStack func_190901_a(PlayerEntity player, ItemStack stack) {
		func_75218_e();
		return stack;
	}
}
