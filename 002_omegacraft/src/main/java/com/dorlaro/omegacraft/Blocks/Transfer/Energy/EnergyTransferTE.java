/*
 * Energy sender that keeps its own buffer and moves it to a remembered destination receptor.
 * pushToOutput resolves the destination through getDestinationTile and insists on an
 * EnergyReceptorTE with room. It fills that tile's side-less storage and removes only what was
 * accepted, while the tick defers to onUpdate. Capability callers never get the raw storage:
 * side-less and facing-side queries both receive the ESDSide wrapper, and other sides get nothing.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Energy;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyTE;
import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;
import com.dorlaro.omegacraft.Utilities.ESDSide;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyTransferTE extends EnergyTE implements ITransfer, ITickable {

	public EnumFacing facing = EnumFacing.DOWN;
	protected BlockPos destination = new BlockPos(0,-10,0);
	/**
	 * Null after the no-argument constructor until the NBT read builds it; capability queries hand
	 * it out as it is.
	 */
	private ESDSide energyWrapper = null;
	
	public EnergyTransferTE() {
		super();
	}
	
	public EnergyTransferTE(int capacity, EnumFacing facing) {
		super(capacity);
		this.facing = facing;
		this.energyWrapper = new ESDSide(this.energyStorage);
	}
	
	@Override
	public BlockPos getDestination() {
		return this.destination;
	}

	@Override
	public void setDestination(BlockPos pos) {
		this.destination = pos;
	}

	public void pushToOutput() {
		if(!field_145850_b.field_72995_K) {
			IReceptor te = getDestinationTile();
			if(te != null && te instanceof EnergyReceptorTE && te.canReceive()) {
				// only within 12 blocks
				if(destination.func_177951_i(func_174877_v()) <= 144) {
					IEnergyStorage store = ((EnergyReceptorTE)te).getCapability(CapabilityEnergy.ENERGY, null);
					// Example: with 800 stored and the receiver taking 300, 300 is extracted and
					// 500 stay for a later call.
					this.energyStorage.extractEnergy(store.receiveEnergy(energyStorage.getEnergyStored(), false), false);
				}
			}
		}
	}
	
	@Override
	public IReceptor getDestinationTile() {
		try {
			// A tile that is not an IReceptor fails the cast and comes back as null, so callers
			// only need the null check.
			return (IReceptor)func_145831_w().func_175625_s(getDestination());
		}catch(Exception e) {
			return null;
		}
	}
	
	@Override
	public void func_73660_a() {
		this.onUpdate();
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
			if(facing != null && !facing.equals(this.facing)) {
				return null;
			}
			// Unlike EnergyReceptorTE, the side-less query also gets the wrapper, so even access
			// without a side goes through ESDSide.
			return (T) this.energyWrapper;
		}
	    return super.getCapability(capability, facing);
    }
	
	@Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// writeNBT adds the ITransfer data after super's data, and the read below calls readNBT at
		// the same point.
		this.writeNBT(compound);
		compound.func_74768_a("facing", facing.ordinal());
		return compound;
    }
	
	@Override
    public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		this.readNBT(compound);
		this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
		this.energyWrapper = new ESDSide(this.energyStorage);
    }

	
}
