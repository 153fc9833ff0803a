// Stand-in for Minecraft 1.16's container.Container: the 1.12 Container with a type and window id, 1.16 player type bridged.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public abstract class Container extends net.minecraft.inventory.Container {
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	/**
	 * A null type is returned as null here, unlike Minecraft, which throws
	 * UnsupportedOperationException.
	 */
	public ContainerType<?> func_216957_a() {
		return type;
	}

	@Override
	protected Slot func_75146_a(net.minecraft.inventory.Slot slot) {
		return (Slot) super.func_75146_a(slot);
	}

	@Override
	public final boolean func_75145_c(EntityPlayer player) {
		return func_75145_c((PlayerEntity) player);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	@Override
	public final ItemStack func_82846_b(EntityPlayer player, int index) {
		return func_82846_b((PlayerEntity) player, index);
	}

	public ItemStack func_82846_b(PlayerEntity player, int index) {
		return ItemStack.field_190927_a;
	}
}
