/*
 * Abstract two-input, two-output machine tile that keeps its stacks in a plain array and matches
 * recipes from a map of [input1, input2] keys to [output1, output2, percent] values. The recipe
 * getters scan the keys with MainClass.compareItemStacks, and produceSecondary turns the percent
 * into a random roll. Every slot write goes through func_70299_a. The slot count, the stacks and
 * procTime are saved to NBT, and the three side methods at the end map each face's configured type
 * to slot access.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.EMachineSides;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public abstract class machine5Slots extends MachineTE implements ITickable {
	/**
	 * Fixed slot indices. Slots 5 and 6 exist only in the 7-slot inventory built for upgradeLevel
	 * 2; otherwise func_70301_a returns null for them.
	 */
	public final int input1Index = 0;
	public final int input2Index = 1;
	public final int powerIndex = 2;
	public final int output1Index = 3;
	public final int output2Index = 4;
	public final int speedIndex = 5;
	public final int energyIndex = 6;
	
	/**
	 * Saved to NBT and copied through writeSynced and synced under "procTime".
	 */
	public int procTime = 0;
	public int maxProcTime = 64;
	public int baseEnergyCost = 25;
	
	private ItemStack[] inventory;
	
	//ArrayList:<{Input1, Input2}>, Object:<{Output1, Output2, percent}>
	protected HashMap<ArrayList<ItemStack>, ArrayList<Object>> recipes;

	/**
	 * Both inputs must match in order, so a recipe for (A, B) does not match (B, A). recipes is
	 * never assigned in this class and must be set before any lookup.
	 */
	public boolean recipesContainItem(ItemStack input1, ItemStack input2) {
		for (ArrayList<ItemStack> key : recipes.keySet()) {
			if (MainClass.compareItemStacks(input1, key.get(0))) {
				if (MainClass.compareItemStacks(input2, key.get(1))) { return true; }
			}
		}
		return false;
	}
	
	public ArrayList<Object> getValue(ItemStack input1, ItemStack input2) {
		for (ArrayList<ItemStack> key : recipes.keySet()) {
			if (MainClass.compareItemStacks(input1, key.get(0))) {
				if (MainClass.compareItemStacks(input2, key.get(1))) {
					// A new list holding the same two stack objects equals the stored key and has
					// the same hash under List rules, so get finds the entry.
					ArrayList<ItemStack> key2 = new ArrayList<ItemStack>();
					key2.add(key.get(0));
					key2.add(key.get(1));
					return recipes.get(key2);
				}
			}
		}
		return null;
	}
	
	/**
	 * With no matching recipe the getters return null, or 0 for the percent, rather than reading a
	 * null value list.
	 */
	public ItemStack getOutput1(ItemStack input1, ItemStack input2) {
		if (recipesContainItem(input1, input2)) {
			return (ItemStack) getValue(input1, input2).get(0);
		} else {
			return null;
		}
	}

	public ItemStack getOutput2(ItemStack input1, ItemStack input2) {
		if (recipesContainItem(input1, input2)) {
			return (ItemStack) getValue(input1, input2).get(1);
		} else {
			return null;
		}
	}
	
	public int getNumberRequiredForOutput2(ItemStack input1, ItemStack input2) {
		if (recipesContainItem(input1, input2)) {
			// The cast unboxes, so the stored third value must be an Integer.
			return (int) getValue(input1, input2).get(2);
		} else {
			return 0;
		}
	}
	
	public boolean produceSecondary(ItemStack input1, ItemStack input2) {
		// A value of 30 passes draws 0 to 29 and fails the rest; with no recipe the value is 0.
		return MainClass.rand.nextInt(100) < getNumberRequiredForOutput2(input1, input2);
	}

	public machine5Slots() {
		inventory = new ItemStack[5];
		populateSideTypes(new EMachineSides[] {EMachineSides.NONE,EMachineSides.INPUT1,EMachineSides.INPUT2,EMachineSides.POWER,EMachineSides.OUTPUT1,EMachineSides.OUTPUT2,EMachineSides.OUTPUTALL});
	}
	
	public machine5Slots(int upgradeLevel) {
		super();
		// Only upgradeLevel 2 adds the two upgrade slots; the no-argument constructor always
		// builds 5.
		if (upgradeLevel==2) inventory = new ItemStack[7];
		else inventory = new ItemStack[5];
		this.upgradeLevel = upgradeLevel;
		populateSideTypes(new EMachineSides[] {EMachineSides.NONE,EMachineSides.INPUT1,EMachineSides.INPUT2,EMachineSides.POWER,EMachineSides.OUTPUT1,EMachineSides.OUTPUT2,EMachineSides.OUTPUTALL});
	}

	   @Override
       public NBTTagCompound func_189515_b(NBTTagCompound nbt)
       {
           super.func_189515_b(nbt);
           NBTTagList nbttaglist = new NBTTagList();

           for (int i = 0; i < inventory.length; ++i) {
        	   // The per-slot try swallows a failing stack so the remaining slots still save.
        	   try{
	               if (func_70301_a(i) != null)
	               {
	                   NBTTagCompound nbttagcompound1 = new NBTTagCompound();
	                   nbttagcompound1.func_74774_a("Slot", (byte)i);
	                   func_70301_a(i).func_77955_b(nbttagcompound1);
	                   nbttaglist.func_74742_a(nbttagcompound1);
	               }
        	   }catch (Exception e) {}
           }
           // The count lets the reader rebuild the array at this size, since func_70299_a ignores
           // indices outside the current length.
           nbt.func_74768_a("slots",inventory.length);
           nbt.func_74782_a("Items", nbttaglist);
           nbt.func_74768_a("procTime", procTime);

           return nbt;
       }

      @Override
       public void func_145839_a(NBTTagCompound nbt)
       {
           super.func_145839_a(nbt);
           int slots = nbt.func_74762_e("slots");
           inventory = new ItemStack[slots];
           NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);

           for (int i = 0; i < nbttaglist.func_74745_c(); ++i) {
        	   try{
		           NBTTagCompound nbttagcompound1 = nbttaglist.func_150305_b(i);
		           // The & 255 undoes the signed byte cast, e.g. a stored -1 reads back as 255.
		           int slot = nbttagcompound1.func_74771_c("Slot") & 255;
		           func_70299_a(slot, ItemStack.func_77949_a(nbttagcompound1));
        	   }catch (Exception e) {}
           }
           procTime = nbt.func_74762_e("procTime");
           this.func_70296_d();
       }

      @Override
	public void synced(NBTTagCompound compound) {
		super.synced(compound);
		procTime = compound.func_74762_e("procTime");
	}

	@Override
	public void writeSynced(NBTTagCompound compound) {
		super.writeSynced(compound);
		compound.func_74768_a("procTime", procTime);
	}

	@Override
	public int func_70302_i_() {
		return inventory.length;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index) {
		if (index >= 0 && index < this.func_70302_i_()) {
	        return this.inventory[index];
	    } else {
	        return null;
	    }
	}

	@Nullable
	@Override
	public ItemStack func_70298_a(int index, int count) {
		// If the slot holds count or fewer, the whole stack is returned and the slot emptied, e.g.
		// 3 items with count 5. Otherwise func_77979_a supplies the returned part, and the
		// leftover is re-set, or cleared once its size is 0.
		if (this.func_70301_a(index) != null) {
			if (this.func_70301_a(index).field_77994_a <= count) {
			    ItemStack itemstack = this.func_70301_a(index);
			    this.func_70299_a(index, null);
			    this.func_70296_d();
			    return itemstack;
			} else {
			    ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
			
			    if (this.func_70301_a(index).field_77994_a <= 0) {
			        this.func_70299_a(index, null);
			    } else {
			        //Just to show that changes happened
			        this.func_70299_a(index, this.func_70301_a(index));
			    }
			
			    this.func_70296_d();
			    return itemstack;
			}
		} 
		return null;
	}

	@Nullable
	@Override
	public ItemStack func_70304_b(int index) {
		return null;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		if (index >= 0 && index < this.func_70302_i_()) {
		    // Clamping edits the caller's stack: 70 items are stored as 64 and the other 6 are
		    // dropped. Size 0 stores null, and an out-of-range index is ignored.
		    if (stack != null && stack.field_77994_a > this.func_70297_j_()) { stack.field_77994_a = this.func_70297_j_(); }
		    if (stack != null && stack.field_77994_a == 0) { stack = null; }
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
		// Requires this tile to still be at its position and a func_174818_b result of at most
		// 64.0 from the block centre.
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
		for (int i = 0; i < this.func_70302_i_(); i++) {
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

	@Override
	public int[] func_180463_a(EnumFacing side) {
		// OUTPUTALL exposes both outputs, while NONE or any other type exposes no slot, so slots 5
		// and 6 are never listed for a face.
		if (this.getSide(side).equals(EMachineSides.INPUT1)) {
			return new int[] { input1Index };
		} else if (this.getSide(side).equals(EMachineSides.INPUT2)) {
			return new int[] { input2Index };
		} else if (this.getSide(side).equals(EMachineSides.POWER)) {
			return new int[] { powerIndex };
		} else if (this.getSide(side).equals(EMachineSides.OUTPUT1)) {
			return new int[] { output1Index };
		} else if (this.getSide(side).equals(EMachineSides.OUTPUT2)) {
			return new int[] { output2Index };
		} else if (this.getSide(side).equals(EMachineSides.OUTPUTALL)) {
			return new int[] { output1Index,output2Index };
		} 
		return new int[] {};
	}

	@Override
	public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn,
			EnumFacing direction) {
		// Inputs take any stack and the power slot takes only Items.field_151137_ax; every other
		// slot refuses insertion.
		return index == input1Index || index == input2Index || (index == powerIndex && itemStackIn.func_77973_b().equals(Items.field_151137_ax));
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack,
			EnumFacing direction) {
		// Extraction is refused only for the inputs and the power slot.
		return index != input1Index && index != input2Index && index != powerIndex;
	}
}
