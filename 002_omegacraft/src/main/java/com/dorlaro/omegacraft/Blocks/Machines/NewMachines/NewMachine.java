/*
 * Machine tile entity with a fixed-size item array, split into role lists of slot indices: two
 * inputs, power, two outputs and upgrades. The side-access and insert/extract methods read those
 * lists to decide which slots a side exposes and what may enter or leave. modifyBonuses and
 * reCalcIncAndEnergyCost scan the upgrade slots to derive bonuses and scaled costs for a recipe
 * type. The inventory's size and contents travel in NBT under "slots" and "Items", both for saving
 * and for the synced path, and reading rebuilds the array at the stored size. Inside this class,
 * slot reads and writes go through func_70301_a and func_70299_a, which bounds-check the index.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Items.Machine.MachineUpgrade;
import com.dorlaro.omegacraft.Utilities.EMachineSides;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;

public class NewMachine extends MachineTE {
	
	/**
	 * Inventory indices with the first input role; these role lists decide which slots each side
	 * exposes and what may be inserted or extracted.
	 */
	public ArrayList<Integer> input1Slots = new ArrayList<Integer>();
	public ArrayList<Integer> input2Slots = new ArrayList<Integer>();
	public ArrayList<Integer> inputPowerSlots = new ArrayList<Integer>();
	public ArrayList<Integer> output1Slots = new ArrayList<Integer>();
	public ArrayList<Integer> output2Slots = new ArrayList<Integer>();
	/**
	 * Rebuilt from scratch by each modifyBonuses call; repeated sieve bonuses collapse into one
	 * higher-tier entry.
	 */
	public ArrayList<EUpgradeTypes> bonuses = new ArrayList<EUpgradeTypes>();
	/**
	 * Indices scanned, in list order, for MachineUpgrade items by modifyBonuses and
	 * reCalcIncAndEnergyCost.
	 */
	public ArrayList<Integer> upgradeSlots = new ArrayList<Integer>();
	/**
	 * Slot contents; its length is the machine's slot count, and the array is replaced whenever
	 * NBT is read.
	 */
	public ItemStack[] inventory;
	
	public NewMachine(int slots) {
		super();
		inventory = ModHelper.newInventory(slots);
	}
	
	/**
	 * Non-unique upgrades always contribute. Among unique ones, only the first whose machine is
	 * null or equals option counts, so a unique upgrade for another machine neither applies nor
	 * blocks a later matching one.
	 */
	public void modifyBonuses(recipeTypes option) {
		bonuses.clear();
		boolean hasUnique = false;
		for (int i : upgradeSlots) {
			ItemStack stack = func_70301_a(i);
			if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof MachineUpgrade) {
				MachineUpgrade item = (MachineUpgrade) stack.func_77973_b();
				if (item.unique && !hasUnique) {
					boolean works = false;
					if (item.machine == null) works = true;
					else if (item.machine.equals(option)) works = true;
					if (works) {
						for (EUpgradeTypes bonus : item.bonuses) {
							// Repeated BONUS_SIEVE_I grants climb a tier instead of duplicating:
							// three upgrades each giving SIEVE_I leave a single BONUS_SIEVE_III,
							// and a fourth turns it into BONUS_SIEVE_IV.
							if (bonus.equals(EUpgradeTypes.BONUS_SIEVE_I)) {
								if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_I)) {
									bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_I), EUpgradeTypes.BONUS_SIEVE_II);
								} else if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_II)) {
									bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_II), EUpgradeTypes.BONUS_SIEVE_III);
								} else if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_III)) {
									bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_III), EUpgradeTypes.BONUS_SIEVE_IV);
								} else {
									bonuses.add(bonus);
								}
							} else {
								bonuses.add(bonus);
							}
						}
						
						hasUnique = true;
					}
				} else if (!item.unique) {
					// Non-unique upgrades skip the machine check and merge their bonuses with the
					// same sieve tiering.
					for (EUpgradeTypes bonus : item.bonuses) {
						if (bonus.equals(EUpgradeTypes.BONUS_SIEVE_I)) {
							if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_I)) {
								bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_I), EUpgradeTypes.BONUS_SIEVE_II);
							} else if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_II)) {
								bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_II), EUpgradeTypes.BONUS_SIEVE_III);
							} else if (bonuses.contains(EUpgradeTypes.BONUS_SIEVE_III)) {
								bonuses.set(bonuses.indexOf(EUpgradeTypes.BONUS_SIEVE_III), EUpgradeTypes.BONUS_SIEVE_IV);
							} else {
								bonuses.add(bonus);
							}
						} else {
							bonuses.add(bonus);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns {increment, energyCost} scaled by each applicable upgrade, using the same
	 * unique/non-unique selection as modifyBonuses. Factors compound, and energy is truncated
	 * after each step: with increment 2, energy 100 and two upgrades of incrementFactor 2 and
	 * energyFactor 0.75, the result is {8, 56}, since energy goes 100 to 75 to 56.
	 */
	public int[] reCalcIncAndEnergyCost(recipeTypes option, int increment, int energyCost) {
		int[] toReturn = {increment, energyCost};
		boolean hasUnique = false;
		for (int i : upgradeSlots) {
			ItemStack stack = func_70301_a(i);
			if (stack != ItemStack.field_190927_a && stack.func_77973_b() instanceof MachineUpgrade) {
				MachineUpgrade item = (MachineUpgrade) stack.func_77973_b();
				if (item.unique && !hasUnique) {
					boolean works = false;
					if (item.machine == null) works = true;
					else if (item.machine.equals(option)) works = true;
					if (works) {
						toReturn[0] = toReturn[0] * item.incrementFactor;
						toReturn[1] = (int) (toReturn[1] * item.energyFactor);
						hasUnique = true;
					}
				} else if (!item.unique) {
					toReturn[0] = toReturn[0] * item.incrementFactor;
					toReturn[1] = (int) (toReturn[1] * item.energyFactor);
				}
			}
		}
		return toReturn;
	}
	
	/**
	 * Leaves inventory unset, so func_145839_a or synced must build it before any slot method
	 * runs; they all read inventory.length.
	 */
	public NewMachine() { }
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt)
	{
		super.func_189515_b(nbt);
		NBTTagList list = new NBTTagList();
		// Only non-empty slots are written, each tagged with its index as a byte; a slot whose
		// write throws is left out of the list.
		for (int i = 0; i < inventory.length; ++i)
		{
			try {
				if (func_70301_a(i) != ItemStack.field_190927_a)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte) i);
					func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) { }
		}
		// The count is stored separately so the reader can recreate an array of the same size,
		// trailing empty slots included.
		nbt.func_74768_a("slots", inventory.length);
		nbt.func_74782_a("Items", list);
		
		return nbt;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		int slots = ((NBTTagCompound) nbt).func_74762_e("slots");
		// The array is replaced before filling, so any slot absent from the list comes back empty.
		inventory = ModHelper.newInventory(slots);
		NBTTagList list = ((NBTTagCompound) nbt).func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				// Masking with 255 reads the byte as unsigned, so slot 200, stored as -56, comes
				// back as 200; slot indices are thus limited to 0–255.
				int slot = stackTag.func_74771_c("Slot") & 255;
				// Goes through func_70299_a, so out-of-range indices are dropped and stacks are
				// capped at 64.
				this.func_70299_a(slot, new ItemStack(stackTag));
			} catch (Exception e) { }
		}
		this.func_70296_d();
	}
	
	@Override
	public void synced(NBTTagCompound nbt)
	{
		// Same decoding as func_145839_a without the final func_70296_d call; it reads what
		// writeSynced produces.
		super.synced(nbt);
		int slots = ((NBTTagCompound) nbt).func_74762_e("slots");
		inventory = ModHelper.newInventory(slots);
		NBTTagList list = ((NBTTagCompound) nbt).func_150295_c("Items", 10);
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			try {
				NBTTagCompound stackTag = list.func_150305_b(i);
				int slot = stackTag.func_74771_c("Slot") & 255;
				this.func_70299_a(slot, new ItemStack(stackTag));
			} catch (Exception e) { }
		}
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt)
	{
		// Writes the same "slots"/"Items" layout as func_189515_b, so synced can read it back.
		super.writeSynced(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < inventory.length; ++i)
		{
			try {
				if (func_70301_a(i) != ItemStack.field_190927_a)
				{
					NBTTagCompound stackTag = new NBTTagCompound();
					stackTag.func_74774_a("Slot", (byte) i);
					func_70301_a(i).func_77955_b(stackTag);
					list.func_74742_a(stackTag);
				}
			} catch (Exception e) { }
		}
		nbt.func_74768_a("slots", inventory.length);
		nbt.func_74782_a("Items", list);
	}
	
	@Override
	public int func_70302_i_() {
		return inventory.length;
	}
	
	public boolean func_191420_l() {
		return false;
	}
	
	@Override
	@Nullable
	public ItemStack func_70301_a(int index)
	{
		// Out-of-range indices, negative ones included, yield the empty stack instead of throwing.
		if (index >= 0 && index < func_70302_i_())
			return inventory[index];
		return ItemStack.field_190927_a;
	}
	
	@Override
	@Nullable
	public ItemStack func_70298_a(int index, int count)
	{
		if (func_70301_a(index) != ItemStack.field_190927_a)
		{
			// Taking count or more empties the slot and returns the stored stack itself: a slot
			// holding 10 with count 12 returns all 10.
			if (this.func_70301_a(index).func_190916_E() <= count)
			{
				ItemStack itemstack = this.func_70301_a(index);
				this.func_70299_a(index, ItemStack.field_190927_a);
				this.func_70296_d();
				return itemstack;
			}
			else
			{
				// Otherwise func_77979_a splits off count items and the rest stays in the slot: 10
				// with count 4 returns 4 and keeps 6.
				ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
				
				if (this.func_70301_a(index).func_190916_E() <= 0)
				{
					this.func_70299_a(index, ItemStack.field_190927_a);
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
			return ItemStack.field_190927_a;
		}
	}
	
	/**
	 * Always returns the empty stack and leaves the slot as it is.
	 */
	@Nullable
	public ItemStack func_70304_b(int index) {
		return ItemStack.field_190927_a;
	}
	
	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_()) {
			// Writes to indices outside the array are ignored. Stacks above the func_70297_j_
			// limit of 64 are cut to 64, and a zero-size stack is stored as the empty stack.
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() > this.func_70297_j_())
			{
				stack.func_190920_e(this.func_70297_j_());
			}
			
			if (stack != ItemStack.field_190927_a && stack.func_190916_E() == 0)
			{
				stack = ItemStack.field_190927_a;
			}
			
			inventory[index] = stack;
			this.func_70296_d();
		}
	}
	
	public int func_70297_j_()
	{
		return 64;
	}
	
	public boolean func_70300_a(EntityPlayer player)
	{
		// Usable only while the world still holds this exact tile at its position and the player's
		// func_174818_b value to the block centre (the position offset by 0.5 on each axis) is at
		// most 64.
		return this.func_145831_w().func_175625_s(this.func_174877_v()) == this &&
				player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
	}
	
	public void func_174889_b(EntityPlayer player) { }
	public void func_174886_c(EntityPlayer player) { }
	
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return true;
	}
	
	public int func_174887_a_(int id)
	{
		return 0;
	}
	
	public void func_174885_b(int id, int value) { }
	
	public int func_174890_g()
	{
		return 0;
	}
	
	/**
	 * Clears through func_70299_a, so each slot is set to the empty stack with the usual bounds
	 * check.
	 */
	public void func_174888_l()
	{
		for (int i = 0; i < this.func_70302_i_(); ++i)
		{
			this.func_70299_a(i, ItemStack.field_190927_a);
		}
	}
	
	public String func_70005_c_() {
		return "";
	}
	
	public boolean func_145818_k_() {
		return false;
	}
	
	@Override
	public int[] getOutputSlotsOnly(EnumFacing side) {
		// Ignores the side and returns the output1 and output2 slots merged, or an empty array
		// when both lists are empty.
		Integer[] array = new Integer[0];
		
		if (this.output2Slots.size() == 0) {
			if (this.output1Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(output1Slots.toArray(array));
		} else {
			if (this.output1Slots.size() == 0) return ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array));
			else return ModHelper.mergeArray(ModHelper.integerArrayToIntArray(this.output1Slots.toArray(array)), ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array)));
		}
	}
	
	@Override
	public int[] func_180463_a(EnumFacing side) {
		Integer[] array = new Integer[0];
		
		// Picks the slot list matching the side's role from getSide. OUTPUTALL gives both outputs
		// as getOutputSlotsOnly does, IO merges all five role lists but not the upgrade slots, and
		// any other role exposes no slots.
		if (getSide(side).equals(EMachineSides.INPUT1)) {
			if (this.input1Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(input1Slots.toArray(array));
		} else if (getSide(side).equals(EMachineSides.INPUT2)) {
			if (this.input2Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(this.input2Slots.toArray(array));
		} else if (getSide(side).equals(EMachineSides.POWER)) {
			if (this.inputPowerSlots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(this.inputPowerSlots.toArray(array));
		} else if (getSide(side).equals(EMachineSides.OUTPUT1)) {
			if (this.output1Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(output1Slots.toArray(array));
		} else if (getSide(side).equals(EMachineSides.OUTPUT2)) {
			if (this.output2Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
			else return ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array));
		} else if (getSide(side).equals(EMachineSides.OUTPUTALL)) {
			if (this.output2Slots.size() == 0) {
				if (this.output1Slots.size() == 0) return ModHelper.integerArrayToIntArray(array);
				else return ModHelper.integerArrayToIntArray(output1Slots.toArray(array));
			} else {
				if (this.output1Slots.size() == 0) return ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array));
				else return ModHelper.mergeArray(ModHelper.integerArrayToIntArray(this.output1Slots.toArray(array)), ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array)));
			}
		} else if (getSide(side).equals(EMachineSides.IO)) {
			int[] intput = ModHelper.mergeArrays(ModHelper.mergeArrays(ModHelper.integerArrayToIntArray(this.input1Slots.toArray(array)), ModHelper.integerArrayToIntArray(this.input2Slots.toArray(array))), ModHelper.integerArrayToIntArray(this.inputPowerSlots.toArray(array)));
			int[] output = ModHelper.mergeArrays(ModHelper.integerArrayToIntArray(this.output1Slots.toArray(array)), ModHelper.integerArrayToIntArray(this.output2Slots.toArray(array)));
			return ModHelper.mergeArrays(intput, output);
		}
		
		return ModHelper.integerArrayToIntArray(array);
	}
	
	@Override
	public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) {
		// The direction is not consulted. A power slot accepts only Items.field_151137_ax, and any
		// other index is accepted only if it is in one of the two input lists.
		if (inputPowerSlots.contains(index) && itemStackIn != ItemStack.field_190927_a && itemStackIn.func_77973_b().equals(Items.field_151137_ax)) {
			return true;
		} else
			return input1Slots.contains(index) || input2Slots.contains(index);
	}
	
	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
		// Extraction is allowed from every slot outside the two input lists, which includes power,
		// output and upgrade slots; the direction is ignored.
		return !input1Slots.contains(index) && !input2Slots.contains(index);
	}
	
}
