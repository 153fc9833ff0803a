/*
 * Abstract base for a two-input, four-output machine tile entity holding its own item array, two
 * progress counters and a splitting flag that invertSplitMode flips. Saving stores the slot count,
 * each non-null stack with its slot number, both counters and the flag; loading rebuilds the array
 * at the saved size and refills it. writeSynced and synced carry the counters and the flag after
 * the superclass data. Every slot write goes through func_70299_a, which checks the index, caps at
 * 64 and stores empty stacks as null. Each side exposes a group of slots according to the type
 * getSide reports.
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

public abstract class machine4SlotsDouble extends MachineTE implements ITickable, doubleMachine
{
    
    /**
     * Slot layout: 0 and 1 are inputs, 2 is power, 3 to 6 are outputs; 7 and 8 exist only in the
     * nine-slot array of upgradeLevel 2.
     */
    public final int input1Index = 0;
    public final int input2Index = 1;
    public final int powerIndex = 2;
    public final int output1Index = 3;
    public final int output2Index = 4;
    public final int output3Index = 5;
    public final int output4Index = 6;
    public final int speedIndex = 7;
    public final int energyIndex = 8;
    /**
     * Flipped by invertSplitMode, and saved, loaded and synced under "split".
     */
    public boolean splitting = false;
    @Override
    public void invertSplitMode()
    {
        this.splitting = !this.splitting;
    }
    /**
     * Two separate progress counters, stored under "procTime" and "procTime2".
     */
    public int procTime = 0;
    public int procTime2 = 0;
    public int maxProcTime = 64;
    public int baseEnergyCost = 25;

    private ItemStack[] inventory;
    
    public machine4SlotsDouble()
    {
        super();
        // Seven slots cover indices 0 to 6, from the inputs through the fourth output.
        this.inventory = new ItemStack[7];
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
    }
    
    public machine4SlotsDouble(int upgradeLevel)
    {
        super();
        // Level 2 gives 9 slots so that indices 7 and 8 are in range; every other level gets 7.
        if(upgradeLevel == 2)
        {
            inventory = new ItemStack[9];
        }else 
        {
            inventory = new ItemStack[7];
        }
        this.upgradeLevel = upgradeLevel;
        this.populateSideTypes(new EMachineSides[] {EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUT2, EMachineSides.OUTPUTALL});
    }
        
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
		// Superclass data shares this compound, so the keys written here must not reuse its keys.
		super.func_189515_b(compound);
        NBTTagList nbttaglist = new NBTTagList();
        for (int i = 0; i < this.inventory.length; ++i)
        {
            // An exception on one slot is swallowed so the other slots are still saved.
            try
            {
                if (this.func_70301_a(i) != null)
                {
                    NBTTagCompound nbttagcompound = new NBTTagCompound();
                    // The slot number is stored as a byte and masked back with 255 on load, which
                    // keeps indices 0 to 255 intact.
                    nbttagcompound.func_74774_a("Slot", (byte)i);
                    this.func_70301_a(i).func_77955_b(nbttagcompound);
                    nbttaglist.func_74742_a(nbttagcompound);
                }
            }
            catch (Exception e) {}
        }
        
        // The saved length decides the array size when loading, overriding the size the
        // constructor chose.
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
        // The array is rebuilt at the saved size before any stack is set. A Slot at or past that
        // size is dropped by the bounds check in func_70299_a.
        this.inventory = new ItemStack[slots];
        
        NBTTagList nbttaglist = compound.func_150295_c("Items", 10);
        
        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            try
            {
                NBTTagCompound nbttagcompound = nbttaglist.func_150305_b(i);
                // Masking with 255 recovers 0 to 255 from the signed byte; a stored -1 becomes
                // 255.
                int j = nbttagcompound.func_74771_c("Slot") & 255;
                // The setter also applies the 64 cap and the null-for-empty rule to loaded stacks.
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
        // Reads what writeSynced writes, so the two key sets must stay identical.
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
        // Returns null for indices outside the array instead of throwing.
        if (index < 0 || index >= this.func_70302_i_()) return null;
        return this.inventory[index];
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) 
    {
        // If the stack size is no more than count, the whole stack object is removed and returned;
        // otherwise count items are split off. Example: 5 items with count 5 takes the whole stack
        // and empties the slot, and count 2 returns 2 and leaves 3.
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
                
                if (this.func_70301_a(index).field_77994_a <= 0)
                {
                    this.func_70299_a(index, null);
                } 
                else 
                {
                    // Setting the remainder again runs the cap and the func_70296_d call inside
                    // the setter.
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
        // Indices outside the array are ignored without error.
        if (index < 0 || index >= this.func_70302_i_()) return;
        // Changes the caller's stack object in place; for example, 80 becomes 64.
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
        // The player can use the machine only while the world still has this exact object at its
        // position and the player is within 64.0 of the block centre, by func_174818_b.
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

    @Override
    public boolean func_94041_b(int index, ItemStack stack) 
    {
        // Every stack is accepted in every slot here; the side rules in func_180462_a apply
        // separately.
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
    	// Clears through func_70299_a so each slot follows the normal write path.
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
		// NONE and any side type not listed fall through to an empty array.
		if (this.getSide(side).equals(EMachineSides.INPUT1)) 
		{
            return new int[]{input1Index, input2Index};  
        }else if (this.getSide(side).equals(EMachineSides.POWER)) 
		{
            return new int[]{powerIndex};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUT1)) 
		{
            // OUTPUT1 pairs the first and third outputs and OUTPUT2 the second and fourth, so two
            // sides can each drain one pair. OUTPUTALL gives all four.
            return new int[]{output1Index, output3Index};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUT2)) 
		{
            return new int[]{output2Index, output4Index};
        }else if (this.getSide(side).equals(EMachineSides.OUTPUTALL)) 
		{
            return new int[]{output1Index, output2Index, output3Index, output4Index};
        }
		return new int[]{};
	}
    
    @Override
    public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) 
    {
    	// Both inputs take any stack, and power takes only stacks whose item equals
    	// Items.field_151137_ax. Every other slot refuses, and the direction is ignored.
    	if(index == input1Index) 
    	{
            return true;
        }else if (index == input2Index) 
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
    	// Everything except the two inputs and the power slot can be taken out, whatever the
    	// direction.
    	if(index != input1Index && index != input2Index && index != powerIndex)
    		return true;
    	else
    		return false;
    }
}
