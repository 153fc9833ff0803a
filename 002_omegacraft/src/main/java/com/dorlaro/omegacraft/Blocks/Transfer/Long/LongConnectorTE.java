/*
 * Tile entity that holds energy like LongReceptorTE and also keeps a destination position, sending
 * its stored energy straight to the tile found there. pushToOutput gets the target through
 * getDestinationTile. It sends only when field_145850_b.field_72995_K is false, the target is a
 * LongReceptorTE whose canReceive is true, and func_177951_i from destination to func_174877_v()
 * is at most 14400. The destination is saved under link_x, link_y and link_z, next to the
 * inherited tags.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Long;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class LongConnectorTE extends LongReceptorTE implements ITransfer
{
	public EnumFacing facing = EnumFacing.DOWN;
	/**
	 * This is the target until setDestination or func_145839_a replaces it.
	 */
	protected BlockPos destination = new BlockPos(0, -10, 0);

	public LongConnectorTE()
	{
		super();
	}
	
	public LongConnectorTE(int capacity, EnumFacing facingIn)
	{
		super(capacity, facingIn);
	}

	@Override
	public BlockPos getDestination()
	{
		return this.destination;
	}
	
	@Override
	public void setDestination(BlockPos pos)
	{
		this.destination = pos;
	}
	
	@Override
	public void pushToOutput()
	{
		if (this.field_145850_b.field_72995_K) 
		{ 
			return; 
		}
		IReceptor te = this.getDestinationTile();
		if (te != null && te instanceof LongReceptorTE)
		{
			if (te.canReceive())
			{
				if (this.destination.func_177951_i(this.func_174877_v()) <= 14400)
				{
					IEnergyStorage store = ((LongReceptorTE)te).energyStorage;
					// receiveEnergy with false commits and returns what the target took, and only
					// that much is extracted here: holding 500 with 200 free at the target moves
					// 200 and leaves 300.
					this.energyStorage.extractEnergy(store.receiveEnergy(this.energyStorage.getEnergyStored(), false), false); 
				}
			}
		}
		return;
	}
	
	@Override
	public IReceptor getDestinationTile()
	{
		try
		{
			// A tile that is not an IReceptor makes the cast throw, which is caught so null comes
			// back; an empty position gives null as well.
			return (IReceptor)this.func_145831_w().func_175625_s(this.getDestination());
		}
		catch (Exception e) { }
		return null;
	}

	@Override
	public void func_73660_a()
	{
		// Replaces the inherited push toward the facing neighbour, so this tile's func_73660_a
		// only calls onUpdate.
		this.onUpdate();
	}
	
    /**
     * Energy is not exposed as a capability on any side.
     */
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityEnergy.ENERGY) 
        { 
        	return false; 
        }
        return super.hasCapability(capability, facing);
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityEnergy.ENERGY) 
        { 
        	return null; 
        }
        return super.getCapability(capability, facing);
    }
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        // super runs first so the energy and facing tags written by LongReceptorTE share this
        // compound with the link tags.
        super.func_189515_b(compound);
    	compound.func_74768_a("link_x", this.destination.func_177958_n());
    	compound.func_74768_a("link_y", this.destination.func_177956_o());
    	compound.func_74768_a("link_z", this.destination.func_177952_p());
        return compound;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
    	int x = compound.func_74762_e("link_x");
		int y = compound.func_74762_e("link_y");
		int z = compound.func_74762_e("link_z");
		
		this.destination = new BlockPos(x,y,z);
    }
}
