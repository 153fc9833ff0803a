/*
 * Keeps the nine stacks in a plain array reached through the IInventory methods; the setter,
 * removal, decrease and clear each mark the tile dirty so the change is saved. Saving writes only
 * non-empty slots into an "Items" list, each tagged with its slot byte. Loading starts from a
 * fresh empty inventory and puts each entry back through the setter, so slots missing from the tag
 * end up empty.
 */
package com.dorlaro.omegacraft.Blocks.Builder;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The machine builder's nine slots: 0 the chassis or the built machine, 1 the module and 2 to 8
 * the parts. It only holds them; building is done elsewhere.
 */
public class BuilderTE extends TileEntity implements IInventory {

	public ItemStack[] inventory = ModHelper.newInventory(9);

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		NBTTagList tagList = new NBTTagList();
		for (int i = 0; i < inventory.length; i++) {
			if (!inventory[i].func_190926_b()) {
				NBTTagCompound tagCompound = new NBTTagCompound();
				tagCompound.func_74774_a("Slot", (byte) i);
				inventory[i].func_77955_b(tagCompound);
				tagList.func_74742_a(tagCompound);
			}
		}
		compound.func_74782_a("Items", tagList);
		return compound;
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		inventory = ModHelper.newInventory(9);
		// Type 10 asks for a list of compound tags; a tag of another type yields no entries.
		NBTTagList tagList = compound.func_150295_c("Items", 10);
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tagCompound = tagList.func_150305_b(i);
			// The slot is read as a signed byte, so & 255 turns -1 back into 255; the setter's
			// range check then drops any index outside 0 to 8.
			func_70299_a(tagCompound.func_74771_c("Slot") & 255, new ItemStack(tagCompound));
		}
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public boolean func_191420_l() {
		for (ItemStack stack : inventory) {
			if (!stack.func_190926_b()) {
				return false;
			}
		}
		return true;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		// Out-of-range indexes read as the empty stack instead of throwing.
		return index >= 0 && index < inventory.length ? inventory[index] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = ModHelper.decrStackSize(this, index, count);
		// The tile is marked dirty after every call, even when nothing was taken.
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		// Both steps are bounds-checked, so a bad index returns the empty stack and changes
		// nothing.
		ItemStack stack = func_70301_a(index);
		func_70299_a(index, ItemStack.field_190927_a);
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < inventory.length) {
			inventory[index] = stack;
			this.func_70296_d();
		}
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// Usable while this is still the tile at its position and the player is within a squared
		// distance of 64 (8 blocks) of the block centre.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) == this
				&& player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Any stack fits any slot; nothing here checks which part goes where.
		return true;
	}

	@Override
	public int func_174887_a_(int id) {
		return 0;
	}

	@Override
	public void func_174885_b(int id, int value) {
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clearing replaces the array rather than emptying it, so code still holding the old array
		// keeps seeing the old stacks.
		inventory = ModHelper.newInventory(9);
		this.func_70296_d();
	}

	@Override
	public String func_70005_c_() {
		return "";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}
}
