/*
 * Tile entity that stores energy and, on each func_73660_a call where field_72995_K is false,
 * offers all of it to the tile at field_174879_c offset by facing, but only if that tile
 * implements ILongWaveReceiver. canReceive tells senders such as LongConnectorTE and
 * LongTransferTE whether there is room, and they check it before filling this store. Energy
 * capability queries are refused, so the store is reached only through these classes. The facing
 * is saved as its enum ordinal.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Long;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Transfer.ILongWaveReceiver;
import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class LongReceptorTE extends EnergyTE implements IReceptor, ITickable
{
	public EnumFacing facing = EnumFacing.DOWN;
	
	public LongReceptorTE()
	{
		super();
	}
	
	public LongReceptorTE(int capacity, EnumFacing facingIn)
	{
		super(capacity);
		this.facing = facingIn;
	}
	
	@Override
	public boolean canReceive()
	{
		// Strictly less than: a store at 1000 of 1000 reports false, while 999 of 1000 reports
		// true.
		return this.energyStorage.getEnergyStored() < this.energyStorage.getMaxEnergyStored();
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

	public void func_73660_a()
	{
		if (this.field_145850_b.field_72995_K) 
		{ 
			return; 
		}
		TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.facing));
		if (te != null && te instanceof ILongWaveReceiver)
		{
			//Only the amount the neighbour accepts is taken out
			IEnergyStorage store = ((ILongWaveReceiver)te).getEnergyStorage();
			// With 300 stored and a neighbour that takes 120, 120 is extracted and 180 stays for
			// the next call.
			this.energyStorage.extractEnergy(store.receiveEnergy(this.energyStorage.getEnergyStored(), false), false);
		}
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        super.func_189515_b(compound);
    	// Saved as an ordinal, so func_145839_a must rebuild it by indexing EnumFacing.values() in
    	// the same order.
    	compound.func_74768_a("facing", this.facing.ordinal());
        return compound;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound compound)
    {
        super.func_145839_a(compound);
    	// An index outside EnumFacing.values() throws ArrayIndexOutOfBoundsException; values
    	// written by func_189515_b are in range.
    	this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
    }
}
