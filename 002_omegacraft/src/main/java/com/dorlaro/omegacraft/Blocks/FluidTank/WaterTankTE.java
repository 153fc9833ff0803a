/*
 * Holds one water tank for the block, exposes it as the Forge fluid handler capability and through
 * ITankHolder, saves it under "tank_tag", and on every tick resets its contents to exactly 16000
 * water.
 */
package com.dorlaro.omegacraft.Blocks.FluidTank;

import com.dorlaro.omegacraft.Utilities.ITankHolder;
import com.dorlaro.omegacraft.Utilities.OmegaFluidTank;
import com.dorlaro.omegacraft.Utilities.OmegaTank;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class WaterTankTE extends TileEntity implements ITickable, ITankHolder{

	public OmegaFluidTank fluidTank = new OmegaFluidTank(this);
	/**
	 * Shared by every instance and never handed out directly; only copies reach a tank.
	 */
	private static FluidStack stack = new FluidStack(FluidRegistry.WATER, 16000);

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// Answers yes for every facing, including null.
		if(capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY))
            return true;
        return super.hasCapability(capability, facing);
	}
	
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		// The same fluidTank object is returned here and by getFluidTank.
		if (capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY))
			return (T) fluidTank;
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		// Replaces the field with a new tank built from the "tank_tag" sub-compound; the key must
		// match the one written below.
		fluidTank = new OmegaFluidTank(compound.func_74775_l("tank_tag"), this);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		NBTTagCompound tankTag = new NBTTagCompound();
		tankTag = fluidTank.writeToNBT(tankTag);
		compound.func_74782_a("tank_tag", tankTag);
		return compound;
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		// Runs the base compound through the save method so the tank tag is included in it.
		return func_189515_b(super.func_189517_E_());
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// The tile entity is replaced only when the block itself changes, not when just the state
		// of the same block changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	// Keeps the tank permanently full of water on both server and client.
	@Override
	public void func_73660_a() {
		if(!field_145850_b.field_72995_K) {
			// isFluidStackIdentical makes this a no-op once the tank already holds exactly 16000
			// water; otherwise it empties the tank and refills through fill.
			if(!stack.isFluidStackIdentical(fluidTank.getFluid())) {
				fluidTank.setFluid(null);
				fluidTank.fill(stack.copy(), true);
			}

		} else {
			// This branch sets the copied stack directly instead of clearing and filling.
			if(!stack.isFluidStackIdentical(fluidTank.getFluid())) {
				fluidTank.setFluid(stack.copy());
			}
		}
	}

	@Override
	public OmegaTank getFluidTank() {
		return this.fluidTank;
	}
}
