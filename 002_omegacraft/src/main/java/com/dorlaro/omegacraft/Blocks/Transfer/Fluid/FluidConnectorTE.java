/*
 * Fluid receptor that can also send its tank to one remembered destination. pushToOutput requires
 * the destination to be a FluidReceptorTE with room. It fills that tile's side-less handler with
 * this tank's fluid and drains the amount accepted, while the tick hands off to onUpdate. Only
 * side-less callers reach the tank here, because every real side is refused.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Fluid;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidConnectorTE extends FluidReceptorTE implements ITransfer {

	public EnumFacing facing = EnumFacing.DOWN;
	protected BlockPos destination = new BlockPos(0,-10,0);

	public FluidConnectorTE() {
		super();
	}

	public FluidConnectorTE(EnumFacing facing) {
		super(facing);
	}

	@Override
	public BlockPos getDestination() {
		return destination;
	}

	@Override
	public void setDestination(BlockPos pos) {
		destination = pos;
	}

	@Override
	public void pushToOutput() {
		if(!field_145850_b.field_72995_K) {
			IReceptor te = getDestinationTile();
			if(te != null && te instanceof FluidReceptorTE && te.canReceive()) {
				// only within 12 blocks
				if(destination.func_177951_i(func_174877_v()) <= 144) {
					IFluidHandler store = ((FluidReceptorTE)te).getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null);
					// fill commits and returns what was taken, and drain removes exactly that
					// much: with 600 units stored and 250 accepted, 350 are left.
					this.tank.drain(store.fill(tank.getFluid(), true), true);
				}
			}
		}
	}  

	@Override
	public IReceptor getDestinationTile() {
		try {
			// A tile that is not an IReceptor throws on the cast and is reported as null.
			return (IReceptor)func_145831_w().func_175625_s(getDestination());
		}catch(Exception e) {
			return null;
		}
	}

	@Override
	public void func_73660_a() {
		onUpdate();
	}

	@Override
	public boolean hasCapability(net.minecraftforge.common.capabilities.Capability<?> capability,
			@Nullable EnumFacing facing) {
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
			// Refusing every side keeps neighbours from reaching the tank through the parent's
			// facing rule.
			if(facing != null) return false;
			return true;
		}
		return super.hasCapability(capability, facing);
	}
	
	@Nullable
	@Override
	public <T> T getCapability(
			Capability<T> capability, @Nullable EnumFacing facing) {
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
			if(facing != null) return null;
			return (T) this.tank;

		}
		return super.getCapability(capability, facing);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		// The parent writes facing and fluid_tag, then writeNBT appends the transfer data.
		return writeNBT(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readNBT(compound);
	}
}
