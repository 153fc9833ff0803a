/*
 * Energy store for a Channel that marks the shared saved data and the channel as changed after
 * each real transfer. The constructors only forward limits to OmegaEnergyStore and keep the owning
 * channel.
 */
package com.dorlaro.omegacraft.Utils.DataStorage;

import com.dorlaro.omegacraft.Blocks.TEModules.Energy.OmegaEnergyStore;

public class VSDEnergyStore extends OmegaEnergyStore {

    public Channel channel;

    public VSDEnergyStore(Channel channel, int capacity) {
        super(capacity);
        this.channel = channel;
    }

    public VSDEnergyStore(Channel channel, int capacity, int maxTransfer) {
        super(capacity, maxTransfer);
        this.channel = channel;
    }

    public VSDEnergyStore(Channel channel, int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
        this.channel = channel;
    }

    public VSDEnergyStore(Channel channel, int capacity, int maxReceive, int maxExtract, int energy) {
        super(capacity, maxReceive, maxExtract, energy);
        this.channel = channel;
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int val = super.extractEnergy(maxExtract, simulate);
        // Simulated calls and transfers that moved nothing leave the dirty flags alone, so queries
        // do not trigger saves.
        if (!simulate && val != 0) {
            onChange();
        }
        return val;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int val = super.receiveEnergy(maxReceive, simulate);
        if (!simulate && val != 0) {
            onChange();
        }
        return val;
    }

    /**
     * Reaches the saved data through channel.data, so the channel must already be attached to a
     * VsdSavedData.
     */
    public void onChange() {
        this.channel.data.func_76185_a();
        this.channel.isDirty = true;
    }
}
