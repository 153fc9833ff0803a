/*
 * Base tile entity that owns one OmegaEnergyStorage, exposes it for the Forge energy capability on
 * every side, and saves its capacity and stored amount to NBT under energy_cap and energy. Loading
 * builds a new storage object, so a subclass holding a reference to the old one must rebuild it
 * after calling this read.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Utilities.OmegaEnergyStorage;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;

public abstract class EnergyTE extends TileEntity
{
	public OmegaEnergyStorage energyStorage = null;
	
	public EnergyTE()
	{
		this.energyStorage = new OmegaEnergyStorage(0, this);
	}
	
	public EnergyTE(int capacity)
	{
		this.energyStorage = new OmegaEnergyStorage(capacity, this);
	}
	
	
	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
	{
		if(capability.equals(CapabilityEnergy.ENERGY))
		{
			return true;
		}
		
		return super.hasCapability(capability, facing);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
	{
		if(capability.equals(CapabilityEnergy.ENERGY))
		{
			return (T) this.energyStorage;
		}
		
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound)
	{
		super.func_145839_a(compound);

		// The saved capacity fills three constructor arguments; absent keys read as 0, giving an
		// empty zero-capacity store.
		this.energyStorage = new OmegaEnergyStorage(compound.func_74762_e("energy_cap"), compound.func_74762_e("energy_cap"), compound.func_74762_e("energy_cap"), compound.func_74762_e("energy"), this);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound)
	{
		super.func_189515_b(compound);
		compound.func_74768_a("energy_cap", this.energyStorage.getMaxEnergyStored());
		compound.func_74768_a("energy", this.energyStorage.getEnergyStored());

		return compound;
	}
	
	@Override
	public NBTTagCompound func_189517_E_()
	{
		// Reusing the write puts the energy values into the update tag sent to clients.
		return func_189515_b(super.func_189517_E_());
	}
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
	{
		// Keeps this tile entity across state changes of the same block; only a different block
		// replaces it.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
}
