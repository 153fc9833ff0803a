/*
 * Burns food from its single slot to fill an energy store, only where the world is not remote.
 * While idle and not full, each update takes one food item, sets a burn length from its saturation
 * and a per-tick rate from its heal amount, then adds energy every tick until the burn ends.
 * procTime, maxProcTime and multi are saved alongside the slot and also pass through writeSynced
 * and synced. Slot 0 accepts any item from any face; only the update loop skips non-food.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Food;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.EnumFacing;

public class foodTE extends generatorTE implements ISidedInventory {
	/**
	 * Its length is the slot count, rebuilt from the saved "slots" value on load.
	 */
	public ItemStack[] inventory = new ItemStack[1];
	/**
	 * Remaining burn ticks; 0 means idle and lets the next item be taken.
	 */
	public int procTime = 0;
	public int maxProcTime = 0;
	/**
	 * Ten times this value is added on each burn tick.
	 */
	public int multi = 0;
	public foodTE() {
		super();
		this.createEnergyStorage(160000, 160000, 0);
	}

	@Override
    public void func_73660_a()
    {
        if (!this.func_145831_w().field_72995_K)
        {
        	if ( procTime == 0 ) {
        		multi = 0;
        		if ( getEnergy() != getMaxEnergy() && this.func_70301_a(0) != null &&
        				this.func_70301_a(0).func_77973_b() instanceof ItemFood ) {
        			ItemFood food = (ItemFood)this.func_70301_a(0).func_77973_b();
        			// Example: saturation 0.6 and heal 4 give floor(19.2) = 19 ticks and multi
        			// floor(6.0) = 6, so 60 energy per tick. A saturation under 1/32 gives 0
        			// ticks, so the item is used with no burn.
        			procTime = (int) Math.floor( food.func_150906_h(this.func_70301_a(0)) * 32.0F );
        			maxProcTime = (int) Math.floor( food.func_150906_h(this.func_70301_a(0)) * 32.0F );
        			multi = (int) Math.floor( food.func_150905_g(this.func_70301_a(0)) * 1.5 );
        			// A lone item that has a container item is replaced by that container item;
        			// otherwise one item is removed.
        			if ( this.func_70301_a(0).func_77973_b().hasContainerItem(this.func_70301_a(0)) && this.func_70301_a(0).field_77994_a == 1 )
        				this.func_70299_a(0, this.func_70301_a(0).func_77973_b().getContainerItem(this.func_70301_a(0).func_77946_l()));
        			else
        				this.func_70298_a(0, 1);
        		}
        	} else {
				// The gain is capped at the space left, so energy never passes the maximum, even
				// while burning at full.
				setEnergy(getEnergy() + Math.min( (getMaxEnergy() - getEnergy()), (multi * 10) ));
				procTime--;
				if (procTime <= 0) {
					procTime = 0;
					maxProcTime = 0;
				}
        	}
        		
        	
        	// After the parent update, a block update with flag 3 is sent and the chunk marked
        	// changed on every server tick, whether or not anything changed.
        	super.func_73660_a();
			this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
			this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
        }
    }
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt)
    {
        super.func_189515_b(nbt);

        // Write your data into the nbt

        NBTTagList list = new NBTTagList();
        for (int i = 0; i < inventory.length; i++) {
        	try {
        		if ( this.func_70301_a(i) != null ) {
            		NBTTagCompound stackTag = new NBTTagCompound();
            		stackTag.func_74774_a("Slot", (byte)i);
            		this.func_70301_a(i).func_77955_b(stackTag);
            		list.func_74742_a(stackTag);
            	}
        	} catch ( Exception e ) {}
        }
        nbt.func_74768_a( "slots", inventory.length );
        nbt.func_74782_a( "Items", list );
        
        nbt.func_74768_a("procTime", procTime);
        nbt.func_74768_a("maxProcTime", maxProcTime);
        nbt.func_74768_a("multi", multi);
        return nbt;
    }

	@Override
    public void func_145839_a(NBTTagCompound nbt)
    {
        super.func_145839_a(nbt);

        // Read your data from the nbt
        
        int slots = nbt.func_74762_e( "slots" );
        // A missing "slots" key reads as 0, giving no slots, so the setter then drops every saved
        // stack.
        inventory = new ItemStack[slots];
        NBTTagList list = (NBTTagList)nbt.func_150295_c( "Items", 10 );

        for (int i = 0; i < list.func_74745_c(); i++)
        {
        	try {
        		NBTTagCompound stackTag = (NBTTagCompound)list.func_150305_b( i );
        		// The mask turns the signed byte back into 0 to 255, and func_70299_a ignores
        		// indices past the array.
        		int slot = stackTag.func_74771_c("Slot") & 0xFF;
        		this.func_70299_a( slot, ItemStack.func_77949_a(stackTag) );
        	} catch( Exception e ) { }
        }
        
        procTime = nbt.func_74762_e("procTime");
        maxProcTime = nbt.func_74762_e("maxProcTime");
        multi = nbt.func_74762_e("multi");
        
        this.func_70296_d();
    }
	
	@Override
	public void synced(NBTTagCompound nbt) {
		super.synced(nbt);
		
		// These keys must match the names writeSynced uses.
		this.procTime = nbt.func_74762_e("procTime");
		this.maxProcTime = nbt.func_74762_e("maxProcTime");
		this.multi = nbt.func_74762_e("multi");
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt) {
		super.writeSynced(nbt);
		
		nbt.func_74768_a("procTime", procTime);
        nbt.func_74768_a("maxProcTime", maxProcTime);
        nbt.func_74768_a("multi", multi);
	}

	//-- INVENTORY --
    @Override
	public int[] func_180463_a( EnumFacing side ) {
    	// Every face exposes slot 0, and the two methods below allow insertion and extraction from
    	// any side.
    	return new int[] {0};
    }

    @Override
	public boolean func_180462_a( int index, ItemStack itemStackIn, EnumFacing direction )
	{
		return true;
	}

    @Override
	public boolean func_180461_b( int index, ItemStack stack, EnumFacing direction )
	{
		return true;
	}

    @Override
    public int func_70302_i_()
	{
        return inventory.length;
    }

    @Override
    @Nullable
    public ItemStack func_70301_a(int index)
	{
    	if ( index < 0 || index >= func_70302_i_() )
		{
    		return null;
		}
        return inventory[index];
    }
    
    @Override
	@Nullable
    public ItemStack func_70298_a(int index, int count)
	{
        if ( func_70301_a(index) != null )
		{
            if ( func_70301_a(index).field_77994_a <= count )
			{
                ItemStack itemstack = func_70301_a(index);
                func_70299_a(index, null);
                func_70296_d();
                return itemstack;
            }
            // Example: with 5 items and count 1, a stack of 1 is returned and 4 stay; a count of 5
            // or more takes the whole stack.
            ItemStack itemstack = func_70301_a(index).func_77979_a(count);
            
            if ( func_70301_a(index).field_77994_a <= 0 )
                func_70299_a(index, null);
            else func_70299_a(index, func_70301_a(index));
            
            func_70296_d();
            return itemstack;
        }
        else return null;
    }

    @Override
	@Nullable
    public ItemStack func_70304_b(int index)
	{
    	return null;
    }

    @Override
	public void func_70299_a( int index, ItemStack stack )
	{
    	if ( index < 0 || index >= func_70302_i_() )
    		return;
  
        // Clamps the passed stack itself to 64 and turns an empty stack into null.
        if ( stack != null && stack.field_77994_a > func_70297_j_() )
            stack.field_77994_a = func_70297_j_();
        if ( stack != null && stack.field_77994_a == 0 )
            stack = null;
        
        inventory[index] = stack;
        func_70296_d();
    }
    
    @Override
	public int func_70297_j_()
	{
        return 64;
    }

    @Override
	public boolean func_70300_a(EntityPlayer player)
	{
    	// The tile entity must still be the one at its position, and the player must be within a
    	// squared distance of 64, about 8 blocks.
    	return field_145850_b.func_175625_s(this.func_174877_v()) != this ? false : player.func_174818_b(this.field_174879_c.func_177963_a( 0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
	public void func_174889_b( EntityPlayer player )
	{
    }

    @Override
	public void func_174886_c( EntityPlayer player )
	{
    }

    // Every item is accepted in every slot
    @Override
	public boolean func_94041_b( int index, ItemStack stack )
	{
    	return true;
    }

    @Override
	public int func_174887_a_( int id ) {
		return 0;
	}

	@Override
	public void func_174885_b( int id, int value ) {
		
	}

	@Override
	public int func_174890_g() {
		return 0;
	}

	@Override
	public void func_174888_l() {
		// Clearing goes through the setter, so each slot change calls func_70296_d.
		for( int i = 0; i < this.func_70302_i_(); i++) {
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
