/*
 * Energy endpoint that can also send its stored energy to one remembered destination block.
 * pushToOutput looks up the destination and requires it to be an EnergyReceptorTE that still has
 * room. It then moves energy straight into that tile's side-less storage. The tick hands control
 * to onUpdate, and this block offers its energy only to callers that give no side.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Energy;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyConnectorTE extends EnergyReceptorTE implements ITransfer {
	
	public EnumFacing facing = EnumFacing.DOWN;

	/**
	 * Default destination until setDestination is called; getDestinationTile resolves it through
	 * the world on every call.
	 */
	protected BlockPos destination = new BlockPos(0,-10,0);
	
	public EnergyConnectorTE() {
		super();
	}
	
	public EnergyConnectorTE(int capacity, EnumFacing facing) {
		super(capacity, facing);
	}
	
	@Override
	public BlockPos getDestination() {
		return destination;
	}

	@Override
	public void setDestination(BlockPos pos) {
		destination = pos;
	}

	public void pushToOutput() {
		if(!field_145850_b.field_72995_K) {
			IReceptor te = getDestinationTile();
			if(te != null && te instanceof EnergyReceptorTE && te.canReceive()) {
				// only within 12 blocks
				if(destination.func_177951_i(func_174877_v()) <= 144) {
					IEnergyStorage store = ((EnergyReceptorTE)te).getCapability(CapabilityEnergy.ENERGY, null);
					// The receiver fills first and reports how much it took, then exactly that
					// amount is taken from this storage: with 500 stored and 200 accepted, 300
					// remain here.
					this.energyStorage.extractEnergy(store.receiveEnergy(energyStorage.getEnergyStored(), false), false);
				}
			}
		}
	}
	
	@Override
	public IReceptor getDestinationTile() {
		try {
			// A tile that is not an IReceptor throws on the cast and is turned into null here, the
			// same as an empty position.
			return (IReceptor)func_145831_w().func_175625_s(getDestination());
		}catch(Exception e) {
			return null;
		}
	}
	
	@Override
	public void func_73660_a() {
		onUpdate();
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
		if(capability == CapabilityEnergy.ENERGY) {
			// Every real side is refused, so neighbours cannot reach this storage; only side-less
			// queries, such as the one in a sender's pushToOutput, get it.
			if(facing != null) return false;
			return true;
		}
		return super.hasCapability(capability, facing);
    }
	
	@Nullable
    @Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    { 
		if(capability == CapabilityEnergy.ENERGY) {
			if(facing != null) return null;
			return (T) energyStorage;
		}
    	
	    return super.getCapability(capability, facing);
    }
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		return writeNBT(compound);
	}
	
	@Override
    public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
        readNBT(compound);
    }
	
}
