/*
 * An item inventory that registers itself with its tile entity as a module and stores its contents
 * under handlerID. It nests ItemStackHandler's own NBT format inside that key. Every slot change
 * is forwarded to the tile entity through its change hook.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Items;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.NonNullList;
import net.minecraftforge.items.ItemStackHandler;

public class ItemHandlerModule extends ItemStackHandler implements TEModule {
	public static String handlerID = "module:items";

	@Override
	public String getHandlerId() {
		return handlerID;
	}

	private OmegaTileEntity te;

	public ItemHandlerModule(OmegaTileEntity te, int slots) {
		super(slots);
		this.te = te;
		te.attachModule(this);
	}

	public ItemHandlerModule(OmegaTileEntity te, NonNullList<ItemStack> inventory) {
		super(inventory);
		this.te = te;
		te.attachModule(this);
	}

	public ItemHandlerModule(OmegaTileEntity te, CompoundNBT compound) {
		this.te = te;
		// Loading happens only when the key is present; otherwise the handler keeps what the
		// implicit super constructor gave it.
		deserialize(compound);
		te.attachModule(this);
	}

	@Override
	public void serialize(CompoundNBT compound) {
		compound.func_218657_a(handlerID, this.serializeNBT());
	}

	@Override
	public void deserialize(CompoundNBT compound) {
		if (compound.func_74764_b(handlerID)) {
			CompoundNBT tag = compound.func_74775_l(handlerID);
			this.deserializeNBT(tag);
		}
	}

	public NonNullList<ItemStack> getInventory() {
		// Returns the live backing list, so edits made through it bypass onContentsChanged.
		return this.stacks;
	}

	@Override
	protected void onContentsChanged(int slot) {
		super.onContentsChanged(slot);
		te.func_70296_d();
	}

}
