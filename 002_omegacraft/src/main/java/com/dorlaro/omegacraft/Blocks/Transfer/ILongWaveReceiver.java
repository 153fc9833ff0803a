/*
 * Marks a long-wave energy target whose default receiveEnergy forwards to getEnergyStorage.
 */
package com.dorlaro.omegacraft.Blocks.Transfer;

import net.minecraftforge.energy.IEnergyStorage;

public interface ILongWaveReceiver {
    default int receiveEnergy(int max, boolean simulate) {
        return getEnergyStorage().receiveEnergy(max, simulate);
    }

    IEnergyStorage getEnergyStorage();
}
