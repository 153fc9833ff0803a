// Stand-in for Forge's 1.16 SlotItemHandler: a container slot backed by an IItemHandler (read through getItemHandler()).
package net.minecraftforge.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		// The slot gets a null inventory in this stub, whereas Forge passes a shared empty
		// inventory of zero slots.
		super((IInventory) null, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && getItemHandler().isItemValid(index, stack);
	}

	public ItemStack func_75211_c() { return getItemHandler().getStackInSlot(index); }

	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable) getItemHandler()).setStackInSlot(index, stack);
		func_75218_e();
	}

	public int func_75219_a() { return getItemHandler().getSlotLimit(index); }

	/** How many of this stack the slot takes, found by a simulated insert of a full stack. */
	public int func_178170_b(ItemStack stack) {
		ItemStack maxAdd = stack.func_77946_l();
		int maxInput = stack.func_77976_d();
		maxAdd.func_190920_e(maxInput);
		IItemHandler handler = getItemHandler();
		ItemStack current = handler.getStackInSlot(index);
		if (handler instanceof IItemHandlerModifiable) {
			IItemHandlerModifiable m = (IItemHandlerModifiable) handler;
			m.setStackInSlot(index, ItemStack.field_190927_a);
			ItemStack remainder = m.insertItem(index, maxAdd, true);
			m.setStackInSlot(index, current);
			return maxInput - remainder.func_190916_E();
		}
		ItemStack remainder = handler.insertItem(index, maxAdd, true);
		return current.func_190916_E() + maxInput - remainder.func_190916_E();
	}

	public boolean func_82869_a(PlayerEntity playerIn) {
		return !getItemHandler().extractItem(index, 1, true).func_190926_b();
	}

	public ItemStack func_75209_a(int amount) { return getItemHandler().extractItem(index, amount, false); }

	public IItemHandler getItemHandler() { return itemHandler; }
}
