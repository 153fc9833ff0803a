/*
 * Fluid tank whose fill and drain type checks accept only lava. After each real fill or drain, on
 * the side where the owner's world flag is false, it broadcasts the new amount to the owner's
 * dimension. The message text is "fll_" followed by the owner's x, y and z and the amount, joined
 * by underscores, for example "fll_10_64_-3_1000".
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.Utilities.Networking.MachineMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineMessageS;

import javax.annotation.Nullable;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class LavaTank extends FluidTank {
	/**
	 * The block entity whose world, position and dimension address the update messages; every
	 * constructor sets it.
	 */
	TileEntity owner = null;
	
	public LavaTank(int capacity, TileEntity te) {
		super(capacity);
		owner = te;
	}
	public LavaTank(@Nullable FluidStack fluidStack, int capacity, TileEntity te) {
		super(fluidStack, capacity);
		owner = te;
	}
	public LavaTank(Fluid fluid, int amount, int capacity, TileEntity te) {
		super(fluid, amount, capacity);
		owner = te;
	}
	
	/**
	 * A null stack passes; any other stack passes only when its fluid equals the registered lava.
	 */
	public boolean canFillFluidType(FluidStack fluid) {
		if(fluid == null)
			return true;
		return FluidRegistry.LAVA.equals(fluid.getFluid());
	}
	
	public boolean canDrainFluidType(@Nullable FluidStack fluid) {
		if(fluid == null)
			return true;
		return FluidRegistry.LAVA.equals(fluid.getFluid());
	}
	
	/**
	 * Reads the first tank property's contents and treats an empty tank as 0.
	 */
	public int getAmount() {
		return (getTankProperties()[0].getContents() == null ? 0 : getTankProperties()[0].getContents().amount);
	}
	
	@Override
	public int fill(FluidStack resource, boolean doFill) {
		// The parent fill runs first so the broadcast reports the amount after the change;
		// simulated fills, where doFill is false, send nothing.
		int filled = super.fill(resource, doFill);
		
		// Any exception while building or sending the message, including one from a null owner, is
		// swallowed, so the fill count is still returned.
		try {
		if(!owner.func_145831_w().field_72995_K && doFill)
			MachineMessageS.sendToAllInDimension(new MachineMessage("fll_" + owner.func_174877_v().func_177958_n() + "_" + owner.func_174877_v().func_177956_o() + "_" + owner.func_174877_v().func_177952_p() + "_" + getAmount()), owner.func_145831_w().field_73011_w.getDimension());
		} catch(Exception e) {}
		
		return filled;
	}
	
	@Override
	public FluidStack drain(int maxDrain, boolean doDrain) {
		// Follows the same order as fill: drain first, then broadcast the remaining amount only
		// for real drains.
		FluidStack stack = super.drain(maxDrain, doDrain);
		
		try {
		if(!owner.func_145831_w().field_72995_K && doDrain)
			MachineMessageS.sendToAllInDimension(new MachineMessage("fll_" + owner.func_174877_v().func_177958_n() + "_" + owner.func_174877_v().func_177956_o() + "_" + owner.func_174877_v().func_177952_p() + "_" + getAmount()), owner.func_145831_w().field_73011_w.getDimension());
		} catch(Exception e) {}
		
		return stack;
	}
	
	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		FluidStack stack = super.drain(resource, doDrain);
		
		try {
		if(!owner.func_145831_w().field_72995_K && doDrain)
			MachineMessageS.sendToAllInDimension(new MachineMessage("fll_" + owner.func_174877_v().func_177958_n() + "_" + owner.func_174877_v().func_177956_o() + "_" + owner.func_174877_v().func_177952_p() + "_" + getAmount()), owner.func_145831_w().field_73011_w.getDimension());
		} catch(Exception e) {}
		
		return stack;
	}
	
	
}
