/*
 * Tile entity that owns an optional EnergyStorage and exposes it through IEnergyTE, keeping its
 * limits and amount in NBT and sending them to clients. Every energy accessor treats a missing
 * storage as zero or a no-op, so whether the block holds energy depends on createEnergyStorage
 * having run. Saving, the update tag and the update packet all write the same three energy keys.
 * Loading and onDataPacket rebuild the storage from those keys.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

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

	public EnergyStorage energyStorage;

	/**
	 * Replaces any existing storage, so each load or sync discards the previous instance.
	 */
	public void createEnergyStorage(int maxEnergy, int transfer, int energy) {

		this.energyStorage = new EnergyStorage(maxEnergy, transfer);

		this.energyStorage.setEnergy(energy);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Both capability methods only delegate to TileEntity, so energy is reached through
		// IEnergyTE rather than through capabilities.
		return super.hasCapability(capability, facing);
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		return super.getCapability(capability, facing);
	}

	@Override
	public int receiveEnergy(EnumFacing side, int energy, boolean simulate) {

		if (this.energyStorage == null) {
			return 0;
		}

		if (this.canReceiveFrom(side)) {
			return this.energyStorage.receiveEnergy(energy, simulate);
		} else {
			return 0;
		}
	}

	@Override
	public int extractEnergy(EnumFacing side, int energy, boolean simulate) {

		if (this.energyStorage == null) {
			return 0;
		}

		if (this.canExtractFrom(side)) {
			return this.energyStorage.extractEnergy(energy, simulate);
		} else {
			return 0;
		}
	}

	@Override
	public boolean canReceiveFrom(EnumFacing side) {
		return true;
	}

	@Override
	public boolean canExtractFrom(EnumFacing side) {
		return true;
	}

	@Override
	public void setEnergy(int value) {
		if (this.energyStorage == null) {
			return;
		}
		this.energyStorage.setEnergy(value);
	}

	@Override
	public void setMaxEnergy(int value) {
		if (this.energyStorage == null) {
			return;
		}
		this.energyStorage.setMaxEnergy(value);
	}

	@Override
	public void setMaxTrans(int value) {
		if (this.energyStorage == null) {
			return;
		}
		this.energyStorage.setTransferRate(value);
	}

	@Override
	public int getEnergy() {
		if (this.energyStorage == null) {
			return 0;
		}
		return this.energyStorage.getEnergyStored();
	}

	@Override
	public int getMaxEnergy() {
		if (this.energyStorage == null) {
			return 0;
		}
		return this.energyStorage.getMaxEnergyStored();
	}

	@Override
	public int getMaxTrans() {
		if (this.energyStorage == null) {
			return 0;
		}
		return energyStorage.getTransferRate();
	}

	@Override
	public NBTTagCompound func_189517_E_() {

		return func_189515_b(super.func_189517_E_());

	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		// The base packet built here is discarded. writeSynced fills getTileData(), and that
		// compound is what the returned packet carries to onDataPacket.
		super.func_189518_D_();

		writeSynced(getTileData());

		return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), getTileData());
	}

	/**
	 * Keeps this tile entity across state changes of the same block, such as the ON toggle in
	 * MachineTE.modifyRunningState. It is replaced only when the func_177230_c results of the two
	 * states differ.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldSate, IBlockState newSate) {

		return oldSate.func_177230_c() != newSate.func_177230_c();
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {

		synced(packet.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		super.func_189515_b(nbt);

		nbt.func_74768_a("energy", this.getEnergy());
		nbt.func_74768_a("maxEnergy", this.getMaxEnergy());
		nbt.func_74768_a("maxTrans", this.getMaxTrans());

		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);

		// Arguments go in the order maxEnergy, maxTrans, energy, which differs from the order in
		// which the keys are written.
		this.createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"),
				nbt.func_74762_e("energy"));
		func_70296_d();
	}

	/**
	 * Network counterpart of func_145839_a without func_70296_d. Subclasses call super and then
	 * read their own keys, as MachineTE does.
	 */
	public void synced(NBTTagCompound nbt) {
		this.createEnergyStorage(nbt.func_74762_e("maxEnergy"), nbt.func_74762_e("maxTrans"),
				nbt.func_74762_e("energy"));
	}

	public void writeSynced(NBTTagCompound nbt) {
		nbt.func_74768_a("energy", this.getEnergy());
		nbt.func_74768_a("maxEnergy", this.getMaxEnergy());
		nbt.func_74768_a("maxTrans", this.getMaxTrans());
	}
}
