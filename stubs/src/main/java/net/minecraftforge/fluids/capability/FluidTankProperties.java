// Stand-in for Forge's 1.12 FluidTankProperties: fixed tank properties (used when a 1.16 handler is read the 1.12 way).
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

public class FluidTankProperties implements IFluidTankProperties {
	private final FluidStack contents;
	private final int capacity;

	public FluidTankProperties(FluidStack contents, int capacity) {
		this.contents = contents == null || contents.isEmpty() ? null : contents.copy();
		this.capacity = capacity;
	}

	@Override
	public FluidStack getContents() { return contents == null ? null : contents.copy(); }

	@Override
	public int getCapacity() { return capacity; }

	/**
	 * Always true here, since this stub lacks Forge's constructor that takes canFill and canDrain
	 * flags.
	 */
	@Override
	public boolean canFill() { return true; }

	@Override
	public boolean canDrain() { return true; }

	@Override
	public boolean canFillFluidType(FluidStack fluidStack) { return true; }

	@Override
	public boolean canDrainFluidType(FluidStack fluidStack) { return true; }
}
