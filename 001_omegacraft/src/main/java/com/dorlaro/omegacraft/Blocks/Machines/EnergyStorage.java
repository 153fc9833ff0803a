/*
 * Implements Forge's IEnergyStorage over three public int fields that other code may read or write
 * directly. Receiving and extracting both clamp the request first, then change energy only when
 * simulate is false.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraftforge.energy.IEnergyStorage;

/**
 * Energy store with a capacity and one transfer rate that limits both receiving and extracting.
 * setEnergy writes the amount directly; callers keep it within the capacity.
 */
public class EnergyStorage implements IEnergyStorage
{
	public int energy;
	public int capacity;
	public int maxTrans;

	public EnergyStorage(int capacity, int maxTrans)
	{
		this.capacity = capacity;
		this.maxTrans = maxTrans;
	}

	public int receiveEnergy(int maxReceive, boolean simulate)
	{
		// Example: capacity 1000, energy 900, maxTrans 200 and maxReceive 500 give min(100,
		// min(200, 500)) = 100.
		int received = Math.min(capacity - energy, Math.min(maxTrans, maxReceive));
		// This is negative when energy is above capacity after setEnergy or setMaxEnergy, or when
		// the request is negative; such calls move nothing.
		if (received < 0)
			return 0;
		if (!simulate)
			energy += received;
		return received;
	}

	public int extractEnergy(int maxExtract, boolean simulate)
	{
		int extracted = Math.min(energy, Math.min(maxTrans, maxExtract));
		if (extracted < 0)
			return 0;
		if (!simulate)
			energy -= extracted;
		return extracted;
	}

	public int getEnergyStored()
	{
		return energy;
	}

	public int getMaxEnergyStored()
	{
		return capacity;
	}

	public boolean canExtract()
	{
		// A rate of 0 turns off both directions at once.
		return maxTrans > 0;
	}

	public boolean canReceive()
	{
		return maxTrans > 0;
	}

	public void setEnergy(int energy)
	{
		this.energy = energy;
	}

	public void setMaxEnergy(int capacity)
	{
		this.capacity = capacity;
	}

	public void setTransferRate(int maxTrans)
	{
		this.maxTrans = maxTrans;
	}

	public int getTransferRate()
	{
		return maxTrans;
	}
}
