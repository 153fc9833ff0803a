/*
 * Abstract base for a single-input machine tile entity with its own item array, one procTime
 * counter and a recipe map. The map links an input stack to a list of primary output, secondary
 * output and an Integer chance. Recipe lookups scan every key with MainClass.compareItemStacks
 * instead of using the map's own get, and produceSecondary rolls MainClass.rand against the
 * chance. Saving and loading store the slot count, each non-null stack with its slot number, and
 * procTime, while writeSynced and synced carry procTime after the superclass data. All slot writes
 * pass through func_70299_a, and each side type from getSide maps to a group of slots.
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

public abstract class machine4Slots extends MachineTE implements ITickable 
{
    
    /**
     * Slot layout: 0 is input, 1 is power, 2 and 3 are outputs; 4 and 5 exist only in the six-slot
     * array of upgradeLevel 2.
     */
    public final int input1Index = 0;
    public final int powerIndex = 1;
    public final int output1Index = 2;
    public final int output2Index = 3;
    public final int speedIndex = 4;
    public final int energyIndex = 5;
    /**
     * The only progress counter here, saved, loaded and synced under "procTime".
     */
    public int procTime = 0;
    public int maxProcTime = 64;
    public int baseEnergyCost = 25;
    
    private ItemStack[] inventory;
    
    /**
     * Not assigned in this class. Every lookup below expects each value to hold an ItemStack at
     * index 0, an ItemStack at index 1 and an Integer at index 2.
     */
    protected HashMap<ItemStack, ArrayList<Object>> recipes;
    
    public boolean recipesContainItem(ItemStack stack)
    {
    	// This is a linear scan, and the first key that MainClass.compareItemStacks matches wins.
    	// If several keys match, the map's iteration order decides which one.
    	for(ItemStack stack1: recipes.keySet())
    	{
    		if(MainClass.compareItemStacks(stack, stack1))
    		{
    			return true;
    		}
    	}
    	return false;
    }
    
    /**
     * Returns the list for the first matching key, or null. Callers here test recipesContainItem
     * first, so each getOutput call scans the keys twice.
     */
    public ArrayList<Object> getValue(ItemStack stack)
    {
    	for(ItemStack stack1: recipes.keySet())
    	{
    		if(MainClass.compareItemStacks(stack, stack1))
    		{
    			return recipes.get(stack1);
    		}
    	}
    	return null;
    }
    
    public ItemStack getOutput1(ItemStack input)
    {
    	if(this.recipesContainItem(input))
    	{
    		// The cast requires element 0 to be an ItemStack; a list of any other shape throws
    		// ClassCastException here.
    		return (ItemStack) this.getValue(input).get(0);
    	}
    	return null;
    }
    
    public ItemStack getOutput2(ItemStack input)
    {
    	if(this.recipesContainItem(input))
    	{
    		return (ItemStack) this.getValue(input).get(1);
    	}
    	return null;
    }
    
    /**
     * Returns the Integer at index 2, or 0 when no recipe matches, which makes produceSecondary
     * false for unknown inputs.
     */
    public int getNumberRequiredForOutput2(ItemStack input)
    {
    	if(this.recipesContainItem(input))
    	{
    		return (Integer) this.getValue(input).get(2);
    	}
    	return 0;
    }
    
    public boolean produceSecondary(ItemStack input)
    {
    	// nextInt(100) yields 0 to 99, so a stored 25 succeeds on draws 0 to 24, which is 25 times
    	// in 100. A value of 0 never succeeds and 100 or more always succeeds.
    	return MainClass.rand.nextInt(100) < this.getNumberRequiredForOutput2(input);
    }
    
    public machine4Slots()
    {
        super();
        // Four slots cover the input, power and both outputs.
        this.inventory = new ItemStack[4];
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
    }
    
    public machine4Slots(int upgradeLevel)
    {
        super();
        // Level 2 gives 6 slots so that indices 4 and 5 exist; every other level gets 4.
        if(upgradeLevel == 2)
        {
            inventory = new ItemStack[6];
        }else 
        {
            inventory = new ItemStack[4];
        }
        this.upgradeLevel = upgradeLevel;
        // OUTPUT1 and OUTPUT2 each map to one output slot in func_180463_a, and OUTPUTALL maps to
        // both.
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
    	// Superclass data goes into the same compound first, so the keys here must not reuse its
    	// keys.
    	super.func_189515_b(compound);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < this.inventory.length; ++i)
        {
        	// An exception on one slot is swallowed so the remaining slots are still written.
        	try
        	{
        		if (this.func_70301_a(i) != null)
            	{
            		NBTTagCompound nbttagcompound = new NBTTagCompound();
            		// The slot number is stored as a byte and read back with a mask of 255.
            		nbttagcompound.func_74774_a("Slot", (byte)i);
            		this.func_70301_a(i).func_77955_b(nbttagcompound);
            		nbttaglist.func_74742_a(nbttagcompound);
             	}
        	}catch(Exception e)
        	{
        		
        	}
        }
        // The saved length lets loading rebuild 4 or 6 slots, whichever constructor created the
        // object.
        compound.func_74768_a("slots", inventory.length);
        compound.func_74782_a("Items", nbttaglist);
        compound.func_74768_a("procTime", this.procTime);
        return compound;
    }
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        int slots = compound.func_74762_e("slots");
        // The array is replaced at the saved size before stacks are placed, and stacks whose Slot
        // is at or beyond that size are dropped. Example: with "slots" at 4, a saved Slot 5 fails
        // the setter's bounds check and is lost.
        this.inventory = new ItemStack[slots];
        NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
        	try
        	{
        		NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                // Masking with 255 maps the signed byte back to the range 0 to 255.
                int j = nbttagcompound.func_74771_c("Slot") & 255;
                // Routing through func_70299_a applies the 64 cap and the null-for-empty rule to
                // loaded stacks.
                this.func_70299_a(j, ItemStack.func_77949_a(nbttagcompound));
        	}catch(Exception e)
        	{
        		
        	}
            
        }
        this.procTime = compound.func_74762_e("procTime");
        this.func_70296_d();
    }
    
    @Override
	public void synced(NBTTagCompound packet) 
	{
		super.synced(packet);
		// Must read the same key that writeSynced writes, or the receiving side keeps a stale
		// counter.
		procTime = packet.func_74762_e("procTime");
	}
    
    @Override
	public void writeSynced(NBTTagCompound write) 
	{
		super.writeSynced(write);
		write.func_74768_a("procTime", procTime);
	}

    @Override
    public int func_70302_i_() {
        return this.inventory.length;
    }

    @Nullable
    @Override
    public ItemStack func_70301_a(int index) {
        // An out-of-range index yields null rather than an exception.
        if (index < 0 || index >= this.func_70302_i_()) return null;
        return this.inventory[index];
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) {
        // If count covers the whole stack, that stack object is removed and returned; otherwise
        // count items are split off and the rest stays. Example: with 64 items, count 1 returns 1
        // and leaves 63.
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
                    // Setting the remainder again runs the setter's cap and its func_70296_d call.
                    this.func_70299_a(index, this.func_70301_a(index));
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) 
    {
    	return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Indices outside the array are ignored without error.
        if (index < 0 || index >= this.func_70302_i_()) return;

        // Clamps the caller's own stack object; for example, 100 becomes 64.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
            stack.field_77994_a = this.func_70297_j_();
        }

        // A size of exactly 0 is stored as null.
        if (stack != null && stack.field_77994_a == 0) {
            stack = null;
        }

        this.inventory[index] = stack;
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The player can use the machine only while the world still holds this exact object at its
        // position and the player is within 64.0 of the block centre, by func_174818_b.
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this &&
                player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {
    	
    }

    @Override
    public void func_174886_c(EntityPlayer player) {
    	
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        // Every slot accepts every stack here; the rules per side are in func_180462_a.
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
    	// Clears through func_70299_a so each slot takes the same path as a normal write.
    	for (int i = 0; i < func_70302_i_(); i++) {
            func_70299_a(i, null);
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
    	// The side type from getSide selects a slot group; NONE and types not listed yield an
    	// empty array.
    	if (this.getSide(side).equals(EMachineSides.INPUT1)) 
		{
            return new int[]{input1Index};  
        }else if (this.getSide(side).equals(EMachineSides.POWER)) 
		{
            return new int[]{powerIndex};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUT1)) 
		{
            return new int[]{output1Index};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUT2)) 
		{
            return new int[]{output2Index};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUTALL)) 
		{
            return new int[]{output1Index, output2Index};
        }
		return new int[]{};
	}
    @Override
    public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) 
    {
    	// The input takes any stack, without checking the recipe map, and the power slot takes
    	// only stacks whose item equals Items.field_151137_ax. All other slots refuse, and the
    	// direction is ignored.
    	if(index == input1Index) 
    	{
            return true;
        }else if(index == powerIndex) 
    	{
            return itemStackIn.func_77973_b().equals(Items.field_151137_ax);
        }else 
        {
            return false;
        }
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) 
    {
    	// Anything but the input and power slots can be taken out, whatever the direction.
    	if(index != input1Index && index != powerIndex)
    		return true;
    	else
    		return false;
    }
}
