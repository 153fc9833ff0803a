/*
 * Energy block that keeps a buffer and, on each tick where field_72995_K is false, empties it into
 * the neighbour found from its facing side. The capability methods decide who can reach the
 * buffer. Side-less callers get the raw storage, the facing side gets an ESDFront wrapper around
 * it, and other sides get nothing. The wrapper has to be rebuilt whenever energyStorage is set,
 * which the two-argument constructor and the NBT read both do.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Energy;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Utilities.ESDFront;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyReceptorTE extends EnergyTE implements IReceptor, ITickable {

	public EnumFacing facing = EnumFacing.DOWN;
	/**
	 * Stays null after the no-argument constructor until the NBT read builds it, so facing-side
	 * capability lookups return null until then.
	 */
	private ESDFront energyWrapper = null;
	
	public EnergyReceptorTE() {
		super();
	}
	
	public EnergyReceptorTE(int capacity, EnumFacing facing) {
		super(capacity);
		this.facing = facing;
		energyWrapper = new ESDFront(energyStorage);
	}
	
	public boolean canReceive() {
		// A full buffer reports false, which makes the transfer blocks skip this tile.
		return energyStorage.getEnergyStored() < energyStorage.getMaxEnergyStored();
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
		if(capability == CapabilityEnergy.ENERGY) {
			if(facing != null && !facing.equals(this.facing)) {
				return false;
			}
			return true;
		}
		return super.hasCapability(capability, facing);
    }
	
	@Nullable
    @Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    { 
		if(capability == CapabilityEnergy.ENERGY) {
			if(facing == null) return (T) energyStorage;
			if(facing.equals(this.facing)) return (T) energyWrapper;
			return null;
		}
    	
	    return super.getCapability(capability, facing);
    }

	@Override
	public void func_73660_a() {
		if(!field_145850_b.field_72995_K) {
			TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(this.facing));
			if(te != null && te.hasCapability(CapabilityEnergy.ENERGY, this.facing.func_176734_d())) {
				IEnergyStorage store = te.getCapability(CapabilityEnergy.ENERGY, facing.func_176734_d());
				// The neighbour is asked to take everything stored, and only the amount it
				// accepted is removed from the buffer.
				this.energyStorage.extractEnergy(store.receiveEnergy(energyStorage.getEnergyStored(), false), false);
			}
		}
	}
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		compound.func_74768_a("facing",facing.ordinal());
		return compound;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Reads back the ordinal written above, so the order of EnumFacing must match between save
		// and load.
		this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
		energyWrapper = new ESDFront(energyStorage);
    }

	
}
