package com.dorlaro.omegacraft.Utilities;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * Fluid tank that only takes and gives water; the hydrators keep one.
 */
public class WaterTank extends FluidTank
{
	public WaterTank(@Nullable FluidStack fluidStack, int capacity)
	{
		super(fluidStack, capacity);
	}

	/**
	 * A null stack is allowed through. Any other stack is accepted only when its fluid is water.
	 */
	public boolean canFillFluidType(FluidStack fluid)
	{
		return fluid == null || FluidRegistry.WATER.equals(fluid.getFluid());
	}

	public boolean canDrainFluidType(@Nullable FluidStack fluid)
	{
		return fluid == null || FluidRegistry.WATER.equals(fluid.getFluid());
	}
}
