/*
 * Tile entity that is both a receiver and a sender. As an ILongWaveReceiver it lets a neighbouring
 * LongReceptorTE fill it through getEnergyStorage, and pushToOutput forwards its energy to a
 * linked LongReceptorTE at destination. Forwarding happens only when field_72995_K is false, the
 * target's canReceive is true, and func_177951_i from destination to this tile's position is at
 * most 14400. Energy capability queries are refused, so getEnergyStorage is the route in.
 * Destination and facing are saved under link_x, link_y, link_z and facing.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Long;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Transfer.ILongWaveReceiver;
import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class LongTransferTE extends EnergyTE implements ITransfer, ITickable, ILongWaveReceiver
{
	public EnumFacing facing = EnumFacing.DOWN;
	/**
	 * This is the target until setDestination or func_145839_a replaces it.
	 */
	protected BlockPos destination = new BlockPos(0, -10, 0);

	public LongTransferTE()
	{
		super();
	}

	public LongTransferTE(int capacity, EnumFacing facingIn)
	{
		super(capacity);
		this.facing = facingIn;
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
		// A LongConnectorTE passes this test too, since it extends LongReceptorTE.
		if (te != null && te instanceof LongReceptorTE)
		{
			if (te.canReceive())
			{
				if (this.destination.func_177951_i(this.func_174877_v()) <= 14400)
				{
					IEnergyStorage store = ((LongReceptorTE)te).energyStorage;
					// Only what the target accepted is extracted: holding 800 while the target
					// takes 250 leaves 550 here.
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
			// back; an empty position gives null too.
			return (IReceptor)this.func_145831_w().func_175625_s(this.getDestination());
		}
		catch (Exception e) { }
		return null;
	}

	public void func_73660_a()
	{
		// Ticking is left entirely to onUpdate.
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
        super.func_189515_b(compound);
    	compound.func_74768_a("link_x", this.destination.func_177958_n());
    	compound.func_74768_a("link_y", this.destination.func_177956_o());
    	compound.func_74768_a("link_z", this.destination.func_177952_p());
    	compound.func_74768_a("facing", this.facing.ordinal());
    	
        return compound;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
    	int x = compound.func_74762_e("link_x");
		int y = compound.func_74762_e("link_y");
		int z = compound.func_74762_e("link_z");
    	// An ordinal outside EnumFacing.values() throws ArrayIndexOutOfBoundsException; values
    	// saved by func_189515_b are in range.
    	this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
		this.destination = new BlockPos(x,y,z);
    }

	@Override
	public IEnergyStorage getEnergyStorage()
	{
		// Returns the field itself, so receiveEnergy called on it by a LongReceptorTE fills this
		// tile directly.
		return this.energyStorage;
	}
}
