/*
 * Holds an energy buffer for a pipe and pushes its contents to neighbouring IEnergyTE blocks each
 * tick. func_73660_a first calls checkConnections, which fills connectedSides and counts the
 * neighbours that would take at least one unit. It then splits the stored energy by that count and
 * sends each share, taking from the buffer only what the neighbour accepted. The buffer stays null
 * until createEnergyStorage runs, either from energyPipeBlock on creation or from NBT reading on
 * load, and every energy accessor returns 0 or does nothing while it is null.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy;

import com.dorlaro.omegacraft.Blocks.Machines.Battery.batteryTE;
import com.dorlaro.omegacraft.Blocks.Machines.EnergyStorage;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class energyPipeTE extends pipeTE implements IEnergyTE{

	@Override
	public int checkConnections() {
		int num = 0;
		for(EnumFacing side : EnumFacing.values()){
			if(getBlockedState(side)){
				connectedSides.set(side.func_176745_a(), false);
			}else{
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) != null){
					if((func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof IEnergyTE)){
						// normal pipes never connect to long-distance pipes
						if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof longEnergyPipeTE){
							connectedSides.set(side.func_176745_a(), false);
						}else{
							if(((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).canReceiveFrom(side.func_176734_d()) || ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).canExtractFrom(side.func_176734_d())){
								// This 1-unit probe is the same test func_73660_a repeats before
								// sending, so both count the same neighbours unless one fills in
								// between.
								if(!func_145831_w().field_72995_K && ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), 1, true) != 0){
									num++;
								}
								connectedSides.set(side.func_176745_a(), true);
							}
						}
					}else{
						connectedSides.set(side.func_176745_a(), false);
					}
				}else{
					connectedSides.set(side.func_176745_a(), false);
				}
			}
		}
		return num;
	}
	
	public void func_73660_a() {	
		int num = checkConnections();
		// Connections are refreshed before this check so that connectedSides is updated in both
		// cases, even though energy moves only when field_72995_K is unset.
		if(func_145831_w().field_72995_K) return;
		if(num == 0) return;
		
		// split the stored energy evenly over all neighbours that can accept some
		int energyTrans = (int) Math.floor(getEnergy() / num);
		
		for(EnumFacing side : EnumFacing.values()){
			// Example: 1000 stored and three accepting neighbours gives shares of 333 each, and
			// the remaining 1 stays in the buffer for the next tick. The share is computed once
			// from the starting energy and is not recalculated as energy leaves.
			if(connectedSides.get(side.func_176745_a())){
				if(((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), 1, true) != 0){
					// The neighbour's real receive returns what it took, and exactly that amount
					// is extracted here, so no energy is created or lost when the neighbour takes
					// less than the share. A positive extraction into a MachineTE or batteryTE
					// then triggers the two world calls on the neighbour's position, passing its
					// current state as both the old and the new state with flag 3.
					if(extractEnergy(side, ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), energyTrans, false), false) > 0 && (func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof MachineTE || func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof batteryTE)){
						func_145831_w().func_184138_a(field_174879_c.func_177972_a(side), func_145831_w().func_180495_p(field_174879_c.func_177972_a(side)), func_145831_w().func_180495_p(field_174879_c.func_177972_a(side)), 3);
						func_145831_w().func_175646_b(field_174879_c.func_177972_a(side), func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)));
					}
					// num is decremented only for neighbours that passed the probe, matching how
					// checkConnections counted them, so the loop stops once every counted
					// neighbour has been served.
					num--;
				}
				if(num == 0) return;
			}
		}
	}
	
	/**
	 * Public, and null until createEnergyStorage runs; a pipe created without it has no buffer and
	 * ignores all energy calls.
	 */
	public EnergyStorage energyStorage = null;
	
	/**
	 * Replaces any existing buffer, so the stored amount becomes the energy argument and nothing
	 * carries over from the old buffer.
	 */
	public void createEnergyStorage(int maxEnergy, int transfer, int energy){
		energyStorage = new EnergyStorage(maxEnergy, transfer);
		energyStorage.setEnergy(energy);
	}
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return super.hasCapability(capability, facing);
	}
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
	    return super.getCapability(capability, facing);
	}

	@Override
	public int receiveEnergy(EnumFacing side, int energy, boolean simulate) {
		// A blocked side refuses energy; otherwise EnergyStorage limits the accepted amount.
		if(energyStorage == null) return 0;
		if(!canReceiveFrom(side)) return 0;
		return energyStorage.receiveEnergy(energy, simulate);
	}
	
	@Override
	public int extractEnergy(EnumFacing side, int energy, boolean simulate) {
		if(energyStorage == null) return 0;
		if(!canExtractFrom(side)) return 0;
		return energyStorage.extractEnergy(energy, simulate);
	}

	/**
	 * Receiving and extracting follow the same rule: any side not flagged in blockedSides allows
	 * both.
	 */
	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		return (!blockedSides.get(side.func_176745_a()));
	}
	
	@Override
	public boolean canExtractFrom(EnumFacing side) {
		return (!blockedSides.get(side.func_176745_a()));
	}

	@Override
	public void setEnergy(int value) {
		if(energyStorage == null) return;
		energyStorage.setEnergy(value);
	}

	@Override
	public void setMaxEnergy(int value) {
		if(energyStorage == null) return;
		energyStorage.setMaxEnergy(value);
	}
	
	@Override
	public void setMaxTrans(int value) {
		if(energyStorage == null) return;
		energyStorage.setTransferRate(value);
	}

	@Override
	public int getEnergy() {
		if(energyStorage == null) return 0;
		return energyStorage.getEnergyStored();
	}

	@Override
	public int getMaxEnergy() {
		if(energyStorage == null) return 0;
		return energyStorage.getMaxEnergyStored();
	}
	
	@Override
	public int getMaxTrans(){
		if(energyStorage == null) return 0;
		return energyStorage.getTransferRate();
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		// Rebuilds the buffer from the keys that func_189515_b writes, so the saved capacity and
		// rate replace whatever tier the block set.
		createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"), nbt.func_74762_e("energy"));
		func_70296_d();
	}

	@Override
	public void synced(NBTTagCompound nbt) {
		super.synced(nbt);
		// Uses the same keys as writeSynced. Capacity and rate are rebuilt along with the energy,
		// so a synced copy matches the sender's tier.
		createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"), nbt.func_74762_e("energy"));
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		// Written after the call to super, so these keys sit in the same tag as pipeTE's data.
		nbt.func_74768_a("energy", getEnergy());
		nbt.func_74768_a("maxEnergy", getMaxEnergy());
		nbt.func_74768_a("maxTrans", getMaxTrans());
		return nbt;
	}

	@Override
	public void writeSynced(NBTTagCompound nbt) {
		super.writeSynced(nbt);
		nbt.func_74768_a("energy", getEnergy());
		nbt.func_74768_a("maxEnergy", getMaxEnergy());
		nbt.func_74768_a("maxTrans", getMaxTrans());
	}
}
