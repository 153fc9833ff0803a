/*
 * Holds a fixed 256000-unit buffer for long-distance pipes and pushes it each tick, but only to
 * other long pipes and flux_transTE blocks. func_73660_a calls checkConnections to mark
 * connectedSides and count the neighbours that would accept one unit. It then divides the stored
 * energy by that count and sends each share, extracting exactly what the neighbour took. Unlike
 * energyPipeTE, it creates its buffer in the constructor and marks no neighbour for update after a
 * transfer, while its saved and synced tags use the same three keys.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Pipes.Energy;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyStorage;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;
import com.dorlaro.omegacraft.Blocks.Machines.Pipes.pipeTE;
import com.dorlaro.omegacraft.Blocks.Machines.flux_transTE;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;

public class longEnergyPipeTE extends pipeTE implements IEnergyTE{

	public EnergyStorage energyStorage;
	
	/**
	 * populateSides runs before the buffer is created. The buffer starts empty with capacity and
	 * rate both 256000, and NBT loading replaces it later.
	 */
	public longEnergyPipeTE() {
		populateSides();
		createEnergyStorage(256000, 256000, 0);
	}

	public void func_73660_a() {
		int num = checkConnections();
		// Connections are checked first so that connectedSides stays current even when
		// field_72995_K is set, although transfers happen only when it is unset.
		if(func_145831_w().field_72995_K) return;
		if(num == 0) return;
		
		// split the stored energy evenly over all neighbours that can accept some
		int energyTrans = (int) Math.floor(getEnergy() / num);
		
		for(EnumFacing side : EnumFacing.values()){
			if(connectedSides.get(side.func_176745_a())){
				// Example: 900 stored and two neighbours passing the probe gives 450 each. If the
				// first takes only 100, then 100 is extracted and the unused 350 stays in the
				// buffer for later ticks.
				if(((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), 1, true) != 0){
					// The extraction uses the amount the neighbour reports, so the buffer loses
					// exactly what was delivered. Its result is unused because no update call
					// follows here.
					extractEnergy(side, ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), energyTrans, false), false);
					num--;
				}
				if(num == 0) return;
			}
		}
	}
	
	/**
	 * Called by the constructor and again on load and sync; each call discards the old buffer and
	 * its contents.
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
		if(energyStorage == null) return 0;
		// A blocked side refuses energy; otherwise EnergyStorage caps the accepted amount.
		if(!canReceiveFrom(side)) return 0;
		return energyStorage.receiveEnergy(energy, simulate);
	}
	
	@Override
	public int extractEnergy(EnumFacing side, int energy, boolean simulate) {
		if(energyStorage == null) return 0;
		if(!canExtractFrom(side)) return 0;
		return energyStorage.extractEnergy(energy, simulate);
	}

	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		// The same rule applies both ways: any side not flagged in blockedSides both accepts and
		// gives energy.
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
		// The saved capacity and rate override the 256000 values set by the constructor.
		createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"), nbt.func_74762_e("energy"));
		func_70296_d();
	}

	@Override
	public void synced(NBTTagCompound nbt) {
		super.synced(nbt);
		createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"), nbt.func_74762_e("energy"));
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);
		nbt.func_74768_a("energy", getEnergy());
		nbt.func_74768_a("maxEnergy", getMaxEnergy());
		nbt.func_74768_a("maxTrans", getMaxTrans());
		return nbt;
	}

	@Override
	public int checkConnections() {
		int num = 0;
		for(EnumFacing side : EnumFacing.values()){
			if(getBlockedState(side)){
				connectedSides.set(side.func_176745_a(), false);
			}else{
				if(func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) != null){
					// long pipes only connect to other long pipes and flux transmitters
					if((func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof longEnergyPipeTE) || (func_145831_w().func_175625_s(field_174879_c.func_177972_a(side)) instanceof flux_transTE)){
						if(((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).canReceiveFrom(side.func_176734_d()) || ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).canExtractFrom(side.func_176734_d())){
							// The count includes only neighbours whose simulated 1-unit receive is
							// nonzero, and it stays 0 when field_72995_K is set. A full neighbour
							// is still connected below but gets no share.
							if(!func_145831_w().field_72995_K && ((IEnergyTE)func_145831_w().func_175625_s(field_174879_c.func_177972_a(side))).receiveEnergy(side.func_176734_d(), 1, true) != 0){
								num++;
							}
							connectedSides.set(side.func_176745_a(), true);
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

	@Override
	public void writeSynced(NBTTagCompound nbt) {
		super.writeSynced(nbt);
		// Mirrors func_189515_b, so a synced copy holds the same energy, capacity and rate.
		nbt.func_74768_a("energy", getEnergy());
		nbt.func_74768_a("maxEnergy", getMaxEnergy());
		nbt.func_74768_a("maxTrans", getMaxTrans());
	}

}
