/*
 * Runs the reactor on the server: it draws rods from slots 0 to 7 into a fuel store, burns fuel
 * each tick to make heat and energy, and uses the item in slot 8 to shed heat. Heat above maxHeat
 * makes an explosion and removes the block. The heat and fuel values are saved to NBT with the
 * inventory, and the same values travel to the client through synced/writeSynced; the GUI draws
 * its bars from them. The first rod taken after the fuel store runs empty decides normalFuel, and
 * the store then accepts only that rod type until it empties again.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;
import com.dorlaro.omegacraft.Items.EItems;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;

public class magmiteTE extends generatorTE implements ISidedInventory{

	public ItemStack[] inventory = new ItemStack[9];
	/**
	 * Fuel spent per burning tick; one 100-unit rod lasts 50 ticks.
	 */
	public final int fuelMulti = 2;
	public final int maxHeat = 16000;
	public int heat = 0;
	public final int maxFuel = 1600;
	public int fuelLevel = 0;
	/**
	 * Heat added per burning tick with normal fuel; the other fuel type adds half of this.
	 */
	public int heatPerOperation = 80;
	public boolean normalFuel = true;
	public magmiteTE(){
		// The energy store holds 640000 units.
		createEnergyStorage(640000, 640000, 0);
	}

	@Override
	public void func_73660_a() {
		// Explosion size is fuelLevel/10 clamped to 20..160; for example fuel 500 gives 50, and an
		// empty store still gives 20.
		if(heat > maxHeat && !field_145850_b.field_72995_K){
			field_145850_b.func_72876_a(null, field_174879_c.func_177958_n(), field_174879_c.func_177956_o(), field_174879_c.func_177952_p(), Math.min(Math.max(fuelLevel/10, 20), 160), true);
			field_145850_b.func_175655_b(this.func_174877_v(), false);
		}
		// All fuel, heat and energy logic runs only on the server.
		if(!field_145850_b.field_72995_K){
			//Check and absorb slots
			for(int i = 0; i < this.func_70302_i_()-1; i++){
				if(this.func_70301_a(i) != null){
					// With an empty store either rod type is accepted; if the slot's item changes
					// after the first check, the same slot is checked again for the second type.
					if(fuelLevel == 0){
						//looks for cave fuel
						if(func_70301_a(i).func_77973_b().equals(EItems.CAVE_MAGMITE_FUEL_ROD.getItem()) && fuelLevel < maxFuel){
							// Each rod adds at most 100 and never more than the space left under
							// maxFuel; at 1550, one rod adds 50.
							fuelLevel += Math.min(100, (maxFuel - fuelLevel));
							// The used rod is replaced by a copy of its container item.
							func_70299_a(i, func_70301_a(i).func_77973_b().getContainerItem(func_70301_a(i)).func_77946_l());
							normalFuel = false;
						}
						//looks for normal fuel
						if(func_70301_a(i).func_77973_b().equals(EItems.MAGMITE_FUEL_ROD.getItem()) && fuelLevel < maxFuel){
							fuelLevel += Math.min(100, (maxFuel - fuelLevel));
							func_70299_a(i, func_70301_a(i).func_77973_b().getContainerItem(func_70301_a(i)).func_77946_l());
							normalFuel = true;
						}
					}else if(normalFuel){
						if(func_70301_a(i).func_77973_b().equals(EItems.MAGMITE_FUEL_ROD.getItem()) && fuelLevel < maxFuel){
							fuelLevel += Math.min(100, (maxFuel - fuelLevel));
							func_70299_a(i, func_70301_a(i).func_77973_b().getContainerItem(func_70301_a(i)).func_77946_l());
						}
					}else{
						if(func_70301_a(i).func_77973_b().equals(EItems.CAVE_MAGMITE_FUEL_ROD.getItem()) && fuelLevel < maxFuel){
							fuelLevel += Math.min(100, (maxFuel - fuelLevel));
							func_70299_a(i, func_70301_a(i).func_77973_b().getContainerItem(func_70301_a(i)).func_77946_l());
						}
					}
				}
			}

			if(fuelLevel > 0){
				fuelLevel-=fuelMulti;
				if(normalFuel){
					heat += heatPerOperation;
					// Normal fuel yields 640 plus half the current heat, capped at free space; at
					// heat 1000 that is 1140 energy per tick.
					this.setEnergy(getEnergy()+Math.min(getMaxEnergy()-getEnergy(), ((640+(heat/2)))));
				}else{
					heat += heatPerOperation/2;
					// The other fuel heats half as fast but yields 3200 + floor(heat/1.25); at
					// heat 1000 that is 4000 per tick.
					this.setEnergy(getEnergy()+Math.min(getMaxEnergy()-getEnergy(), ((3200+(int)Math.floor(heat/1.25)))));
				}
			}
			if(heat > 0){
				// Heat cools by 1 per tick, so normal burning still gains 79 net heat per tick.
				heat--;
				// From heat 1000 upward, one item in the last slot matching the checked block's
				// item is used up to remove 1000 heat.
				if(heat >= 1000 && func_70301_a(func_70302_i_()-1) != null && func_70301_a(func_70302_i_()-1).func_77973_b().equals(new ItemStack(Blocks.field_150432_aD).func_77973_b())){
					this.func_70298_a(func_70302_i_()-1, 1);
					// Taking the minimum keeps heat from going below zero.
					heat-= Math.min(heat, 1000);
				}
			}
			super.func_73660_a();
			// The block update with flag 3 and the chunk being marked as changed make the client
			// refresh and the new values get saved.
			field_145850_b.func_184138_a(func_174877_v(), field_145850_b.func_180495_p(func_174877_v()), field_145850_b.func_180495_p(func_174877_v()), 3);
			field_145850_b.func_175646_b(func_174877_v(), field_145850_b.func_175625_s(func_174877_v()));
		}
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; ++i)
		{
			try{
				if (func_70301_a(i) != null)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte)i);
					func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			}catch(Exception e){

			}
		}
		// The slot count is stored so that reading can size the array before restoring the items.
		nbt.func_74768_a("slots", inventory.length);
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("fuel", fuelLevel);
		nbt.func_74768_a("heat", heat);
		nbt.func_74768_a("heatOp", heatPerOperation);
		nbt.func_74757_a("fuelType", normalFuel);
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		int slots = nbt.func_74762_e("slots");
		// The inventory is resized to the stored count before the items are placed back in.
		inventory = new ItemStack[slots];

		NBTTagList list = nbt.func_150295_c("Items", 10);

		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			try{
				NBTTagCompound stackTag = list.func_150305_b(i);
				// Masking with 255 reads the slot byte as unsigned, 0 to 255.
				int slot = stackTag.func_74771_c("Slot") & 255;
				this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
			}catch(Exception e){

			}
		}
		fuelLevel = nbt.func_74762_e("fuel");
		heat = nbt.func_74762_e("heat");
		heatPerOperation = nbt.func_74762_e("heatOp");
		normalFuel = nbt.func_74767_n("fuelType");
		this.func_70296_d();
	}

	@Override
	public void synced(NBTTagCompound nbt){
		super.synced(nbt);
		fuelLevel = nbt.func_74762_e("fuel");
		heat = nbt.func_74762_e("heat");
		heatPerOperation = nbt.func_74762_e("heatOp");
		normalFuel = nbt.func_74767_n("fuelType");
	}

	@Override
	public void writeSynced(NBTTagCompound nbt)
	{
		super.writeSynced(nbt);
		nbt.func_74768_a("fuel", fuelLevel);
		nbt.func_74768_a("heat", heat);
		nbt.func_74768_a("heatOp", heatPerOperation);
		nbt.func_74757_a("fuelType", normalFuel);
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// Every side can reach all nine slots, rods and coolant alike.
		return new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8};
	}

	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return true;
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		return true;
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index) {if (index >= 0 && index < this.func_70302_i_())
	{
		return inventory[index];
	}
	return null;}

	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (this.func_70301_a(index) != null)
		{
			// If the request covers the whole stack, the stack is removed and returned unchanged;
			// otherwise count items are split off the stack in the slot.
			if (this.func_70301_a(index).field_77994_a <= count)
			{
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, (ItemStack)null);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

				if (this.func_70301_a(index).field_77994_a <= 0)
				{
					this.func_70299_a(index, (ItemStack)null);
				}
				else
				{
					this.func_70299_a(index, this.func_70301_a(index));
				}

				this.func_70296_d();
				return itemstack;
			}
		}
		else
		{
			return null;
		}}

	@Nullable
	@Override
	public ItemStack func_70304_b(int index) {
		// Returns null without removing anything from the slot.
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_())
		{
			// Stacks over 64 are cut down to 64, and empty stacks are stored as null, so a slot
			// never holds a zero-size stack.
			if (stack != null && stack.field_77994_a > this.func_70297_j_())
			{
				stack.field_77994_a = this.func_70297_j_();
			}

			if (stack != null && stack.field_77994_a == 0)
			{
				stack = null;
			}

			this.inventory[index] = stack;
			this.func_70296_d();
		}

	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		// A player can use the inventory only while this object is still the tile at its position
		// and the player is within 8 blocks of its centre (squared distance 64).
		return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {

	}

	@Override
	public void func_174886_c(EntityPlayer player) {

	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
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
		// Clears every slot, coolant included, by setting each to null.
		for(int i  = 0; i < func_70302_i_(); i++){
			this.func_70299_a(i, null);
		}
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
