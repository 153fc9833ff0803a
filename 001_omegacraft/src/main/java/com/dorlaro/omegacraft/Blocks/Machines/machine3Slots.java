/*
 * Abstract base for machine tile entities holding an item array of 3 slots (input 0, power 1,
 * output 2), or 5 when built with upgrade level 2. It implements the inventory and sided-access
 * calls on that array and saves non-empty slots with byte indices, the slot count and procTime. It
 * syncs procTime through the synced hooks. Which slot a face exposes depends on the side type
 * recorded for that face through the inherited getSide. Subclasses provide the tick.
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

/**
 * Helper for creating machines with 3 slots (one input, one power, one output)
 *
 */

public abstract class machine3Slots extends MachineTE implements ITickable{
	public final int input1Index = 0;
	public final int powerIndex = 1;
	public final int output1Index = 2;
	/**
	 * Indices 3 and 4 exist only in the 5-slot array; on a 3-slot machine the getter returns null
	 * for them and the setter ignores them.
	 */
	public final int speedIndex = 3;
	public final int energyIndex = 4;
		
	/**
	 * Only procTime is saved and synced here; maxProcTime and baseEnergyCost always start at 64
	 * and 25.
	 */
	public int procTime = 0;
	public int maxProcTime = 64;
	public int baseEnergyCost = 25;
	
	private ItemStack[] inventory;
	
	public machine3Slots(){
		
		// This constructor does not set upgradeLevel, so it keeps whatever value the parent gives
		// it.
		inventory = new ItemStack[3];
		this.populateSideTypes(new EMachineSides[] { EMachineSides.NONE, EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUTALL });
	}
	
	public machine3Slots(int upgradeLevel){
		// Only level 2 gets five slots; every other value, including 0 or 3, gets three.
		if(upgradeLevel==2)
			inventory = new ItemStack[5];
		else
			inventory = new ItemStack[3];
		this.upgradeLevel=upgradeLevel;
		this.populateSideTypes(new EMachineSides[] { EMachineSides.NONE,EMachineSides.INPUT1, EMachineSides.POWER, EMachineSides.OUTPUT1, EMachineSides.OUTPUTALL });
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);
        
		NBTTagList list = new NBTTagList();
		// Empty slots are not written, and each written stack is tagged with its index as a byte;
		// a slot whose write throws is skipped by the catch.
		for(int i=0;i< inventory.length;i++){
			try{
				if(this.func_70301_a(i)!=null){
				    NBTTagCompound stackTag = new NBTTagCompound();
				    stackTag.func_74774_a("Slot", (byte)i);
				    this.func_70301_a(i).func_77955_b(stackTag);
				    list.func_74742_a(stackTag);	
				}
			}catch(Exception e){}	
		}
		
		// The slot count is stored so the reader can rebuild an array of the same size, whichever
		// constructor created the instance.
		nbt.func_74768_a("slots", inventory.length);
    	nbt.func_74782_a("Items", list);
    	
    	///////////////////// proc time controls /////////////////////
        nbt.func_74768_a("procTime", procTime);
    
        return nbt;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);
        
        ////////////////////////item handling/////////////////////
        int slots = nbt.func_74762_e("slots");
        
        // The array is replaced before items are read; a tag without "slots" reads as 0, which
        // gives an empty array, so every stack after it is dropped by the setter's bounds check.
        inventory = new ItemStack[slots];
        
    	// Tag type 10 is the NBT compound id, so only compound entries are returned.
    	NBTTagList list = nbt.func_150295_c("Items", 10);
		for(int i=0;i<list.func_74745_c();i++){
			try{
				NBTTagCompound stackTag = list.func_150305_b(i);
		        // Masking with 255 turns the signed byte back into 0 to 255, and an index beyond
		        // the array is ignored by the setter.
		        int slot = stackTag.func_74771_c("Slot") & 255;
		        // Stacks go through the setter, so a saved size above 64 is clamped on load.
		        this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
		      

			}catch(Exception e){}
		}
    	
    	
    	
    	////////////////////////  proc time controls  /////////////////////
        procTime = nbt.func_74762_e("procTime");
        this.func_70296_d();
    }
	
	@Override
	public void synced(NBTTagCompound nbt){
		super.synced(nbt);
		procTime=nbt.func_74762_e("procTime");
	}
	
	@Override
	public  void writeSynced(NBTTagCompound nbt){
		super.writeSynced(nbt);
		nbt.func_74768_a("procTime", procTime);
	}
		
	@Override
	public int func_70302_i_(){
		return inventory.length;
	}

	@Nullable
	@Override
	public ItemStack func_70301_a(int index) {
		// An out-of-range index returns null instead of throwing.
		if(index >= 0 && index < this.func_70302_i_())
			return inventory[index];
		return null;
	}
	
	@Nullable
    @Override
	public ItemStack func_70298_a(int index, int count)
    {
        // With 10 items and count 4, four are split off and 6 stay in the slot; with count 12, the
        // whole stack of 10 is returned and the slot is emptied.
        if(this.func_70301_a(index) != null)
        {
            ItemStack itemstack;
            if(this.func_70301_a(index).field_77994_a <= count)
            {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                this.func_70296_d();
                return itemstack;
            }
            else
            {
                itemstack = this.func_70301_a(index).func_77979_a(count);

                if(this.func_70301_a(index).field_77994_a <= 0)
                {
                    this.func_70299_a(index, null);
                }
                else
                {
                    // The shrunk stack is stored again through the setter, which clamps its size
                    // and marks the change.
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
	        // This always returns null and leaves the slot as it is.
	        return null;
	    }

		@Override
	    public void func_70299_a(int index, ItemStack stack)
	    {
	        // An out-of-range index is ignored without an error; sizes above 64 are cut to 64, and
	        // a zero-size stack is stored as null.
	        if(index >= 0 && index < this.func_70302_i_())
	        {
	            if(stack != null && stack.field_77994_a > this.func_70297_j_())
	            {
	                stack.field_77994_a = this.func_70297_j_();
	            }

	            if(stack != null && stack.field_77994_a == 0)
	            {
	                stack = null;
	            }

	            this.inventory[index] = stack;
	            this.func_70296_d();
	        }
	    }

		@Override
		    public int func_70297_j_()
		    {
		        return 64;
		    }

		@Override
		    public boolean func_70300_a(EntityPlayer player)
		    {
		        // Use is allowed only while this tile entity is still the one at its position and
		        // the player's func_174818_b value to the block centre is at most 64.
		        return func_145831_w().func_175625_s(func_174877_v()) == this && player.func_174818_b(field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
		    }

		@Override
		    public void func_174889_b(EntityPlayer player){}
		
		@Override
		    public void func_174886_c(EntityPlayer player){}

		@Override
		    public boolean func_94041_b(int index, ItemStack stack)
		    {
		        // Every item passes this general check; the limits on automated insertion are in
		        // func_180462_a.
		        return true;
		    }

		@Override
		    public int func_174887_a_(int id)
		    {
		        // No numeric fields are exposed, so the getter returns 0, the setter does nothing
		        // and the count is 0.
		        return 0;
		    }

		@Override
		    public void func_174885_b(int id, int value){}

		@Override
		   public int func_174890_g()
		    {
		        return 0;
		    }

		@Override
		    public void func_174888_l()
		    {
		        // Clearing goes through the setter, so each slot is marked as changed.
		        for (int i = 0; i < this.func_70302_i_(); ++i)
		        {
		            this.func_70299_a(i, null);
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
	    public int[] func_180463_a(EnumFacing side) {
	    	// INPUT1 exposes slot 0, POWER slot 1, and OUTPUT1 and OUTPUTALL both slot 2; any
	    	// other side type exposes nothing, and slots 3 and 4 are never exposed.
	    	if(this.getSide(side).equals(EMachineSides.INPUT1))
				return new int[] { 0 };
			if(this.getSide(side).equals(EMachineSides.POWER))
				return new int[] { 1 };
			if(this.getSide(side).equals(EMachineSides.OUTPUT1))
				return new int[] { 2 };
			if(this.getSide(side).equals(EMachineSides.OUTPUTALL))
				return new int[] { 2 };
			return new int[]{};
	
			
	    } 

	    @Override
	    public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) {
			// The direction is ignored: slot 0 takes any item, slot 1 only one fixed item, and
			// every other slot is refused.
			return index == 0 || (index==1 && itemStackIn.func_77973_b().equals(Items.field_151137_ax));
		}

	    @Override
	    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
	        // Slots 0 and 1 can never be drained, which together with the side lists above leaves
	        // only slot 2 for automated extraction.
	        return index != 0 && index != 1;
	    }	
}
