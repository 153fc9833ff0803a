/*
 * Keeps an energy store inside a tile entity and passes side-specific transfer calls through
 * canReceiveFrom and canExtractFrom, which allow every side here. Until createEnergyStorage runs,
 * directly or by loading a tag, each accessor returns 0 or does nothing. The same three integer
 * keys, energy, maxEnergy and maxTrans, are written by func_189515_b and writeSynced and read back
 * by func_145839_a and synced, which rebuild the storage from them. Client sync sends the update
 * tag and packet built from those keys, and onDataPacket hands the received tag to synced.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.Blocks.Machines.EnergyStorage;
import com.dorlaro.omegacraft.Blocks.Machines.IEnergyTE;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

public class EnergyTE extends TileEntity implements IEnergyTE {

    /**
     * Null until createEnergyStorage runs, and every accessor below checks for that, so a tile
     * entity that has not loaded a tag reports no energy and ignores setters.
     */
    public EnergyStorage energyStorage;

    /**
     * Replaces any existing storage outright, so each load or sync discards earlier values instead
     * of merging with them.
     */
    public void createEnergyStorage(int maxEnergy, int maxTrans, int energy) {
        energyStorage = new EnergyStorage(maxEnergy, maxTrans);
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
    public int receiveEnergy(EnumFacing facing, int amount, boolean sim) {
        if(energyStorage == null) return 0;
        if (canReceiveFrom(facing)) {
            return energyStorage.receiveEnergy(amount, sim);
        }
        return 0;
    }

    @Override
    public int extractEnergy(EnumFacing facing, int amount, boolean sim) {
        if(energyStorage == null) return 0;
        if (canExtractFrom(facing)) {
            return energyStorage.extractEnergy(amount, sim);
        }
        return 0;
    }

    @Override
    public boolean canReceiveFrom(EnumFacing facing) {
        return true;
    }

    @Override
    public boolean canExtractFrom(EnumFacing facing) {
        return true;
    }

    @Override
    public void setEnergy(int amount) {
        if(energyStorage == null) return;
        energyStorage.setEnergy(amount);
    }

    @Override
    public void setMaxEnergy(int amount) {
        if(energyStorage == null) return;
        energyStorage.setMaxEnergy(amount);
    }

    @Override
    public void setMaxTrans(int amount) {
        if(energyStorage == null) return;
        energyStorage.setTransferRate(amount);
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
    public int getMaxTrans() {
        if(energyStorage == null) return 0;
        return energyStorage.getTransferRate();
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(super.func_189517_E_());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // The parent result is discarded; the packet carries getTileData() after writeSynced has
        // put the three energy values into it.
        super.func_189518_D_();
        writeSynced(getTileData());
        return new SPacketUpdateTileEntity(this.func_174877_v(), this.func_145832_p(), getTileData());
    }

    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        synced(pkt.func_148857_g());
    }

    //Saving/Loading to or from disk using NBT, these are for the block.
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);

        tag.func_74768_a("energy", getEnergy());
        tag.func_74768_a("maxEnergy", getMaxEnergy());
        tag.func_74768_a("maxTrans", getMaxTrans());

        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);

        // Argument order maxEnergy, maxTrans, energy matches createEnergyStorage's parameters; the
        // tile entity is then marked changed with func_70296_d.
        createEnergyStorage(tag.func_74762_e("maxEnergy"), tag.func_74762_e("maxTrans"), tag.func_74762_e("energy"));

        func_70296_d();
    }

    //Reading/writing the energy values synced to the client.
    public void synced(NBTTagCompound tc) {
        // Same rebuild as loading but without func_70296_d; onDataPacket calls it with the
        // packet's tag.
        createEnergyStorage(tc.func_74762_e("maxEnergy"), tc.func_74762_e("maxTrans"), tc.func_74762_e("energy"));
    }

    public void writeSynced(NBTTagCompound tc) {

        tc.func_74768_a("energy", getEnergy());
        tc.func_74768_a("maxEnergy", getMaxEnergy());
        tc.func_74768_a("maxTrans", getMaxTrans());

    }
}
