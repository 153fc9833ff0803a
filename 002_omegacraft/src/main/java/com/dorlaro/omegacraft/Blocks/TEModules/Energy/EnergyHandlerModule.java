/*
 * A Forge EnergyStorage that also acts as a tile-entity module. Every constructor registers the
 * new instance with its OmegaTileEntity, and saving and loading go through a compound nested under
 * the handler ID. Each real insert or extract (not simulated, non-zero) calls markDirty. That
 * flags the tile entity and, where func_201670_d is false, publishes the stored amount under key
 * "e" for the flattened position. The transfer methods let the receiving storage decide the
 * amount, then extract exactly that much.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Energy;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.TEModule;
import com.dorlaro.omegacraft.Utils.ModHelper;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.energy.EnergyStorage;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyHandlerModule extends EnergyStorage implements TEModule {

    /**
     * This string is both the key in the Modules registry and the NBT key under which serialize
     * nests this module's data.
     */
    public static String handlerID = "module:energy";

    private OmegaTileEntity te;

    @Override
    public String getHandlerId()
    {
        return handlerID;
    }

    public EnergyHandlerModule(OmegaTileEntity te, int capacity) {
        super( capacity );
        this.te = te;
        te.attachModule( this );
    }

    public EnergyHandlerModule(OmegaTileEntity te, int capacity, int maxTransfer) {
        super( capacity, maxTransfer );
        this.te = te;
        te.attachModule( this );
    }

    public EnergyHandlerModule(OmegaTileEntity te, int capacity, int extract, int insert) {
        // The superclass takes receive before extract, so the extract and insert arguments are
        // swapped when forwarded.
        super( capacity, insert, extract );
        this.te = te;
        te.attachModule( this );
    }

    public EnergyHandlerModule(OmegaTileEntity te, int capacity, int extract, int insert, int energy) {
        super( capacity, insert, extract, energy );
        this.te = te;
        te.attachModule( this );
    }

    public EnergyHandlerModule(OmegaTileEntity te, CompoundNBT tag) {
        // Capacity starts at 0, then deserialize overwrites capacity, energy and both rates, so
        // all four come from the tag.
        super( 0 );
        this.te = te;
        deserialize( tag );
        te.attachModule( this );
    }

    @Override
    public void serialize(CompoundNBT compound) {
        compound.func_218657_a( handlerID, serializeEnergy() );
    }

    @Override
    public void deserialize(CompoundNBT compound) {
        deserializeEnergy( compound.func_74775_l( handlerID ) );
    }

    public void markDirty() {
        // A null te skips all work, including the dimension data update.
        if (te != null){
            te.func_70296_d();
            if ( te.func_145831_w() != null && !te.func_145831_w().func_201670_d() ) {
                ModHelper.dataToDimension(te.func_145831_w(), "e", ModHelper.flatten(te.func_174877_v()), getEnergyStored() );
            }
        }
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        int i = super.extractEnergy( maxExtract, simulate );
        // Simulated calls and calls that move nothing leave the tile entity unflagged.
        if(!simulate && i != 0) {
            markDirty();
        }
        return i;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        int i = super.receiveEnergy( maxReceive, simulate );
        if(!simulate && i != 0) {
            markDirty();
        }
        return i;
    }

    public void transferEnergyToOther(IEnergyStorage other) {
        // Offers min(stored, maxExtract) to the other storage for real, then extracts what it
        // accepted. For example, with 500 stored, maxExtract 1000 and the other accepting 300,
        // exactly 300 leave this storage.
        this.extractEnergy( other.receiveEnergy( Math.min(this.getEnergyStored(), this.getMaxExtract() ), false ), false );
    }

    public void transferEnergyToOther(IEnergyStorage other, int max) {
        // Works the same way with an extra cap: with max 100, 500 stored and maxExtract 1000, the
        // offer is 100.
        this.extractEnergy( other.receiveEnergy( Math.min( this.getEnergyStored(), Math.min( max, this.getMaxExtract() ) ), false ), false );
    }

    public int getMaxExtract() {
        return maxExtract;
    }

    public int getMaxReceive() {
        return maxReceive;
    }

    public void setEnergy(int energy) {
        // Writes energy directly, bypassing capacity and rate limits, and does not call markDirty.
        this.energy = energy;
    }

    public CompoundNBT serializeEnergy() {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74768_a( "max_energy", capacity );
        tag.func_74768_a( "energy", energy );
        tag.func_74768_a( "extract", maxExtract );
        tag.func_74768_a( "insert", maxReceive );
        return tag;
    }

    public void deserializeEnergy(CompoundNBT tag) {
        // Restores the four values under the same keys that serializeEnergy writes.
        capacity = tag.func_74762_e( "max_energy" );
        energy = tag.func_74762_e( "energy" );
        maxExtract = tag.func_74762_e( "extract" );
        maxReceive = tag.func_74762_e( "insert" );
    }
}
