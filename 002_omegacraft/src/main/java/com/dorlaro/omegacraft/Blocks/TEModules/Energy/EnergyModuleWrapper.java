/*
 * Wraps an EnergyStorage in a view that can block receiving or extracting. A blocked direction
 * returns 0 without touching the storage, and every other call passes straight through. Stored and
 * maximum energy are reported whatever the flags say.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Energy;

import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyModuleWrapper implements IEnergyStorage {

    private EnergyStorage module;
    private boolean canReceive, canExtract;

    public EnergyModuleWrapper(EnergyStorage module, boolean canRecieve, boolean canExtract) {
        this.module = module;
        this.canExtract = canExtract;
        this.canReceive = canRecieve;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        // The flag is checked before delegating, so a blocked direction reports 0 even for
        // simulated requests.
        if(!canReceive){
            return 0;
        }
        return module.receiveEnergy( maxReceive, simulate );
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        if(!canExtract){
            return 0;
        }
        return module.extractEnergy( maxExtract, simulate );
    }

    @Override
    public int getEnergyStored() {
        return module.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored() {
        return module.getMaxEnergyStored();
    }

    @Override
    public boolean canExtract() {
        return canExtract;
    }

    @Override
    public boolean canReceive() {
        return canReceive;
    }
}
