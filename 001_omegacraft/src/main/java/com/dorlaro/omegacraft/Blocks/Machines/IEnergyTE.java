/*
 * Energy contract for tile entities: side-aware receive and extract with a simulate flag, per-side
 * permission checks, and setters and getters for amount, capacity and transfer rate.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.util.EnumFacing;

public interface IEnergyTE {

	public int receiveEnergy(EnumFacing side, int energy, boolean simulate);

	public int extractEnergy(EnumFacing side, int energy, boolean simulate);

	public boolean canReceiveFrom(EnumFacing side);

	public boolean canExtractFrom(EnumFacing side);

	public void setEnergy(int value);

	public void setMaxEnergy(int value);

	public void setMaxTrans(int value);

	public int getEnergy();

	public int getMaxEnergy();

	public int getMaxTrans();

}
