package com.dorlaro.omegacraft.Blocks.TEModules.Energy;

import net.minecraftforge.energy.EnergyStorage;

/**
 * Forge energy storage that is not tied to a tile entity, with a setter for the stored amount.
 * The constructors take Forge's order: capacity, receive, extract, energy.
 */
public class OmegaEnergyStore extends EnergyStorage {

	public OmegaEnergyStore(int capacity) {
		super(capacity);
	}

	public OmegaEnergyStore(int capacity, int maxTransfer) {
		super(capacity, maxTransfer);
	}

	public OmegaEnergyStore(int capacity, int maxReceive, int maxExtract) {
		super(capacity, maxReceive, maxExtract);
	}

	public OmegaEnergyStore(int capacity, int maxReceive, int maxExtract, int energy) {
		super(capacity, maxReceive, maxExtract, energy);
	}

	/**
	 * Sets the amount directly, for loading; no transfer limit applies.
	 */
	public void setEnergy(int energy) {
		this.energy = energy;
	}
}
