/*
 * Wraps another IFluidHandler and forwards each call to it, gating only the transfers. fill runs
 * only when canReceive is set and otherwise reports 0 filled. Both drain overloads run only when
 * canExtract is set and otherwise return FluidStack.EMPTY. Tank count, contents, capacity and
 * validity always pass straight through, so a blocked side still reports what the wrapped handler
 * holds. Both flags are fixed at construction.
 */
package com.dorlaro.omegacraft.Fluids;

import javax.annotation.Nonnull;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidModuleWrapper implements IFluidHandler {
	
	private IFluidHandler handle;
	private boolean canReceive, canExtract;
	public FluidModuleWrapper(IFluidHandler fluidHandler, boolean canReceive, boolean canExtract){
		this.handle = fluidHandler;
		this.canReceive = canReceive;
		this.canExtract = canExtract;
	}
	
	@Override public int getTanks() { return this.handle.getTanks(); }
	@Override @Nonnull public FluidStack getFluidInTank(int tank) { return this.handle.getFluidInTank(tank); }
	@Override public int getTankCapacity(int tank) { return this.handle.getTankCapacity(tank); }
	@Override public boolean isFluidValid(int tank, @Nonnull FluidStack stack) { return this.handle.isFluidValid(tank, stack); }
	@Override public int fill(FluidStack resource, FluidAction action) { if(this.canReceive) { return this.handle.fill(resource, action); } return 0; }
	@Override @Nonnull public FluidStack drain(FluidStack resource, FluidAction action) { if(this.canExtract) { return this.handle.drain(resource, action); } return FluidStack.EMPTY; }
	@Override @Nonnull public FluidStack drain(int maxDrain, FluidAction action) { if(this.canExtract) { return this.handle.drain(maxDrain, action); } return FluidStack.EMPTY; }
}
