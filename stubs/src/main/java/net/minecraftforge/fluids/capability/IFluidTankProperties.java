// Stand-in for Forge's 1.12 IFluidTankProperties: a read-only view of one tank.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidTankProperties {
	FluidStack getContents();

	int getCapacity();

	boolean canFill();

	boolean canDrain();

	boolean canFillFluidType(FluidStack fluidStack);

	boolean canDrainFluidType(FluidStack fluidStack);
}
