package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * Container of a tile entity. Subclasses add the machine's slots first and the player inventory
 * last, so the last 36 slots are always the player's.
 */
public class OmegaContainer<T extends OmegaTileEntity> extends Container {
	public T te;
	public PlayerInventory playerInventory;

	public OmegaContainer(ContainerType<?> type, int syncId, PlayerInventory playerInventory, T te) {
		super(type, syncId);
		this.te = te;
		this.playerInventory = playerInventory;
	}

	/**
	 * The 3x9 main inventory with its top left slot at (x, y), then the hotbar 58 pixels lower.
	 */
	public void addPlayerInventory(int x, int y) {
		for(int row = 0; row < 3; row++) {
			for(int col = 0; col < 9; col++) {
				func_75146_a(new Slot(playerInventory, col + row * 9 + 9, x + col * 18, y + row * 18));
			}
		}
		for(int col = 0; col < 9; col++) {
			func_75146_a(new Slot(playerInventory, col, x + col * 18, y + 58));
		}
	}

	/**
	 * Open while the tile entity is still in its world at its position and the player is within reach.
	 */
	@Override
	public boolean func_75145_c(PlayerEntity player) {
		return te.func_145831_w() != null && te.func_145831_w().func_175625_s(te.func_174877_v()) == te
				&& player.func_70092_e(te.func_174877_v().func_177958_n() + 0.5D, te.func_174877_v().func_177956_o() + 0.5D, te.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
	}

	/**
	 * Shift-click: a machine slot's stack goes to the player inventory, hotbar first; a player
	 * stack goes into the machine slots that accept it, in order.
	 */
	@Override
	public ItemStack func_82846_b(PlayerEntity player, int index) {
		Slot slot = (Slot) field_75151_b.get(index);
		if(slot == null || !slot.func_75216_d()) {
			return ItemStack.field_190927_a;
		}
		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		int machineSlots = field_75151_b.size() - 36;
		if(index < machineSlots) {
			func_75135_a(stack, machineSlots, field_75151_b.size(), true);
		} else {
			for(int i = 0; i < machineSlots && !stack.func_190926_b(); i++) {
				if(field_75151_b.get(i).func_75214_a(stack)) {
					func_75135_a(stack, i, i + 1, false);
				}
			}
		}
		if(stack.func_190916_E() == copy.func_190916_E()) {
			return ItemStack.field_190927_a;
		}
		// Put back through the slot, so a tile entity's handler hears of the change.
		slot.func_75215_d(stack.func_190926_b() ? ItemStack.field_190927_a : stack);
		return copy;
	}
}
