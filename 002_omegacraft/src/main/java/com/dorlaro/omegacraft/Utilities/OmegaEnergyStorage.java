/*
 * Forge energy buffer tied to a tile entity that, after each real receive or extract, sends its
 * stored total to all clients in that dimension as an "e_" message. The setters overwrite the
 * stored amount and the capacity directly.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.energy.EnergyStorage;

public class OmegaEnergyStorage extends EnergyStorage {

	public OmegaEnergyStorage(int capacity, TileEntity cont) {
		super(capacity);
        this.cont = cont;
	}

	public OmegaEnergyStorage(int capacity, int maxTransfer, TileEntity cont) {
		super(capacity, maxTransfer);
        this.cont = cont;
	}

	public OmegaEnergyStorage(int capacity, int maxReceive, int maxExtract, TileEntity cont) {
		super(capacity, maxReceive, maxExtract);
        this.cont = cont;
	}

	public OmegaEnergyStorage(int capacity, int maxReceive, int maxExtract, int energy, TileEntity cont) {
		super(capacity, maxReceive, maxExtract, energy);
        this.cont = cont;
	}

	@Override
	public int receiveEnergy(int maxReceive, boolean simulate) {
		// The parent call runs first so the message carries the updated total; nothing is sent
		// when simulating or when cont's world has field_72995_K set.
		int toReturn = super.receiveEnergy(maxReceive, simulate);
        // Any exception, such as a null cont or a container with no world, is swallowed, so the
        // transfer result is still returned.
        try {
    		if (!simulate && !cont.func_145831_w().field_72995_K) {
    			MachineMessageS.sendToAllInDimension(new MachineMessage("e_" + cont.func_174877_v().func_177958_n() + "_" + cont.func_174877_v().func_177956_o()
    				+ "_" + cont.func_174877_v().func_177952_p() + "_" + getEnergyStored()), cont.func_145831_w().field_73011_w.getDimension());
    		}
        }
        catch (Exception e){}
		return toReturn;
	}

	@Override
	public int extractEnergy(int maxExtract, boolean simulate) {
		// As in receiveEnergy, the message is sent even when nothing was extracted, as long as
		// simulate is false.
		int toReturn = super.extractEnergy(maxExtract, simulate);
        try {
    		if (!simulate && !cont.func_145831_w().field_72995_K) {
    			MachineMessageS.sendToAllInDimension(new MachineMessage("e_" + cont.func_174877_v().func_177958_n() + "_" + cont.func_174877_v().func_177956_o()
						+ "_" + cont.func_174877_v().func_177952_p() + "_" + getEnergyStored()), cont.func_145831_w().field_73011_w.getDimension());
				}
            }
        catch (Exception e){}
		return toReturn;
    }

	@Override
	public boolean canReceive() {
		return super.canReceive();
	}

    /**
     * No bounds check is made, so a value above capacity or below zero is stored as given.
     */
    public void setEnergy(int value) {
        this.energy = value;
    }

    public void setMaxEnergy(int value) {
        this.capacity = value;
    }

    protected TileEntity cont = null;
}
