/*
 * Forge fluid tank limited to lava. canFillFluidType accepts a non-null stack only when its fluid
 * is lava and canFill() allows filling, so a subclass can switch filling off by overriding
 * canFill.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Lava;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

public class LavaTank extends FluidTank {

	public LavaTank(int capacity)
	{
		super(capacity);
	}
	
	public LavaTank(@Nullable FluidStack fluidStack, int capacity)
	{
		super(fluidStack, capacity);
	}
	
	public LavaTank(Fluid fluid, int amount, int capacity) {
		super(fluid, amount, capacity);
	}
	
	@Override
	public boolean canFillFluidType(FluidStack fluid)
	{
		if (fluid != null)
			return fluid.getFluid().equals(FluidRegistry.LAVA) && canFill();
		// A null stack falls back to the base tank's own rule.
		return super.canFillFluidType(fluid);
	}
	
}
