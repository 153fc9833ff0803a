package com.dorlaro.omegacraft.Blocks.Builder;

import com.dorlaro.omegacraft.Utilities.ModHelper;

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
		NBTTagList tagList = compound.func_150295_c("Items", 10);
		for (int i = 0; i < tagList.func_74745_c(); i++) {
			NBTTagCompound tagCompound = tagList.func_150305_b(i);
			func_70299_a(tagCompound.func_74771_c("Slot") & 255, new ItemStack(tagCompound));
		}
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return index >= 0 && index < inventory.length ? inventory[index] : ItemStack.field_190927_a;
	}

	@Override
	public ItemStack func_70298_a(int index, int count) {
		ItemStack taken = ModHelper.decrStackSize(this, index, count);
		this.func_70296_d();
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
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
}
