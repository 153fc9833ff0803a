/*
 * Abstract base for a two-input machine tile entity that keeps its own item array, two progress
 * counters and a splitting flag that invertSplitMode flips. Saving stores the slot count, each
 * non-null stack with its slot number, both counters and the flag; loading rebuilds the array at
 * the saved size and refills it. writeSynced and synced carry only the counters and the flag,
 * after the superclass data. Every slot write goes through func_70299_a, which checks the index,
 * caps the stack size and turns empty stacks into null, so removal, loading and clearing all
 * follow those rules.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Utilities.EMachineSides;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;

public abstract class machine3SlotsDouble extends MachineTE implements ITickable, doubleMachine
{
    /**
     * Slot layout: 0 and 1 are inputs, 2 is power, 3 and 4 are outputs; 5 and 6 exist only in the
     * seven-slot array that upgradeLevel 2 creates.
     */
    public final int input1Index = 0;
    public final int input2Index = 1;
    public final int powerIndex = 2;
    public final int output1Index = 3;
    public final int output2Index = 4;
    public final int speedIndex = 5;
    public final int energyIndex = 6;
    /**
     * Flipped by invertSplitMode and kept through save, load and sync under the key "split".
     */
    public boolean splitting = false;
    @Override
    public void invertSplitMode()
    {
        this.splitting = !this.splitting;
    }
    /**
     * Two separate progress counters, saved under "procTime" and "procTime2" and also sent by
     * writeSynced.
     */
    public int procTime = 0;
    public int procTime2 = 0;
    public int maxProcTime = 64;
    public int baseEnergyCost = 25;

    private ItemStack[] inventory;
    
    public machine3SlotsDouble()
    {
        super();
        // Five slots cover indices 0 to 4, from the inputs through the second output.
        this.inventory = new ItemStack[5];
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUTALL});
    }
    
    public machine3SlotsDouble(int upgradeLevel)
    {
        super();
        // Level 2 gives 7 slots so that indices 5 and 6 are in range; any other level, including 0
        // or 1, gets 5.
        if(upgradeLevel == 2)
        {
            inventory = new ItemStack[7];
        }else
        {
            inventory = new ItemStack[5];
        }
        this.upgradeLevel = upgradeLevel;
        // The list has no OUTPUT2 entry; both output slots are reached through OUTPUT1 or
        // OUTPUTALL in func_180463_a.
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUTALL});
    }
        
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // Superclass data is written into the same compound first, so the keys below must not
        // reuse any key the superclass writes.
        super.func_189515_b(compound);
        NBTTagList nbttaglist = new NBTTagList();
        
        for (int i = 0; i < this.inventory.length; ++i)
        {
            // An exception on one slot is swallowed, so the remaining slots are still saved and
            // only the failing stack is missing from the list.
            try
            {
                if (this.func_70301_a(i) != null)
                {
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    // The index is stored as a byte and the loader masks it with 255, so indices 0
                    // to 255 survive the round trip.
                    nbttagcompound.func_74774_a("Slot", (byte)i);
                    this.func_70301_a(i).func_77955_b(nbttagcompound);
                    nbttaglist.func_74742_a(nbttagcompound);
                }
            }
            catch (Exception e) {}
        }
        
        // The array length is saved so that loading rebuilds 5 or 7 slots, whichever constructor
        // made the object.
        compound.func_74768_a("slots", inventory.length);
        compound.func_74782_a("Items", nbttaglist);
        compound.func_74768_a("procTime", this.procTime);
        compound.func_74768_a("procTime2", this.procTime2);
        compound.func_74757_a("split", this.splitting);
        
        return compound;
    }
        
    @Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
        int slots = compound.func_74762_e("slots");
        // The array is replaced with one of the saved size before any stack is placed, so the slot
        // count comes from the data. A stored Slot at or past that size is dropped by the bounds
        // check in func_70299_a.
        this.inventory = new ItemStack[slots];
        
        // Type 10 asks for a list of compounds, which is what the writer stores.
        NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
        
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            try
            {
                NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                // Masking with 255 turns the signed byte back into 0 to 255. For example, a stored
                // byte of -1 becomes 255 and never a negative index.
                int j = nbttagcompound.func_74771_c("Slot") & 255;
                // Going through func_70299_a applies the 64 cap and the null-for-empty rule to
                // loaded stacks as well.
                this.func_70299_a(j, ItemStack.func_77949_a(nbttagcompound));
            }
            catch (Exception e) {}
        }
        this.procTime = compound.func_74762_e("procTime");
        this.procTime2 = compound.func_74762_e("procTime2");
        this.splitting = compound.func_74767_n("split");
        this.func_70296_d();
    }

    @Override
    public void synced(NBTTagCompound packet)
    {
        // Reads the same three keys that writeSynced writes. The two methods must stay in step, or
        // the receiving side keeps stale values.
        super.synced(packet);
        this.procTime = packet.func_74762_e("procTime");
        this.procTime2 = packet.func_74762_e("procTime2");
        this.splitting = packet.func_74767_n("split");
    }

    @Override
    public void writeSynced(NBTTagCompound write)
    {
        super.writeSynced(write);
        write.func_74768_a("procTime", procTime);
        write.func_74768_a("procTime2", procTime2);
        write.func_74757_a("split", splitting);
    }

    @Override
    public int func_70302_i_() 
    {
        return this.inventory.length;
    }

    @Nullable
    @Override
    public ItemStack func_70301_a(int index) 
    {
        // Out-of-range indices return null instead of throwing, so callers can probe slots 5 and 6
        // even on a five-slot machine.
        if (index < 0 || index >= this.func_70302_i_()) return null;
        return this.inventory[index];
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) 
    {
        // If the slot holds no more than count, the whole stack object is taken out and returned;
        // otherwise count items are split off with func_77979_a. Example: with 10 items, count 4
        // returns 4 and leaves 6, while count 12 returns all 10 and empties the slot.
        if (this.func_70301_a(index) != null) 
        {
            if (this.func_70301_a(index).field_77994_a <= count) 
            {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            } else 
            {
                ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);
                
                // If nothing remains the slot is cleared; otherwise the same stack is set again
                // through func_70299_a, so the cap and func_70296_d still run.
                if (this.func_70301_a(index).field_77994_a <= 0)
                {
                    this.func_70299_a(index, null);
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
        }
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) 
    {
    	return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) 
    {
        // Writes to an index outside the array are ignored without any error.
        if (index < 0 || index >= this.func_70302_i_()) return;
        // The cap changes the caller's own stack: a stack of 70 is cut to 64 before it is stored.
        if (stack != null && stack.field_77994_a > this.func_70297_j_()) 
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        // A size of exactly 0 is stored as null.
        if (stack != null && stack.field_77994_a == 0) 
        {
            stack = null;
        }

        this.inventory[index] = stack;
        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() 
    {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) 
    {
        // The player can use the machine only while the world still holds this very object at its
        // position and the player is within 64.0 of the block centre, as measured by
        // func_174818_b.
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this &&
                player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) 
    {
    	
    }

    @Override
    public void func_174886_c(EntityPlayer player) 
    {
    	
    }

    /**
     * Any stack is accepted in any slot here; the side rules in func_180462_a are checked
     * separately.
     */
    @Override
    public boolean func_94041_b(int index, ItemStack stack) 
    {
        return true;
    }
    
    @Override
    public int func_174887_a_(int id) 
    {
        return 0;
    }
    
    @Override
    public void func_174885_b(int id, int value) 
    {
    	
    }

    @Override
    public int func_174890_g() 
    {
    	return 0;
    }

    @Override
    public void func_174888_l() 
    {
    	// Clearing goes through func_70299_a, so each slot passes through the same path as a
    	// normal write.
    	for (int i = 0; i < func_70302_i_(); i++) 
        {
            func_70299_a(i, null);
        }
    }

    @Override
    public String func_70005_c_() 
    {
        return "";
    }

    @Override
    public boolean func_145818_k_() 
    {
    	return false;
    }
    
    @Override
    public int[] func_180463_a(EnumFacing side) 
    {
		// The side type from getSide picks a slot group. NONE or any type not listed falls through
		// to an empty array, so that side exposes no slots.
		if (this.getSide(side).equals(EMachineSides.INPUT1)) 
		{
            return new int[]{input1Index, input2Index};  
        }else if (this.getSide(side).equals(EMachineSides.POWER)) 
		{
            return new int[]{powerIndex};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUT1)) 
		{
            // OUTPUT1 and OUTPUTALL expose the same pair here, because there are only two output
            // slots.
            return new int[]{output1Index, output2Index};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUTALL)) 
		{
            return new int[]{output1Index, output2Index};
        }
		return new int[]{};
	}
    
    @Override
    public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) 
    {
    	// The inputs take any stack, and the power slot takes only stacks whose item equals
    	// Items.field_151137_ax. Every other slot, outputs included, refuses. The direction is not
    	// checked.
    	if(index == input1Index) 
    	{
            return true;
        } else if (index == input2Index) 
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
    	// Anything except the two inputs and the power slot can be taken out, so outputs can be
    	// drained while inputs and power stay in place. The direction is not checked.
    	if(index != input1Index && index != input2Index && index != powerIndex)
    		return true;
    	else
    		return false;
    }
}
