// Stand-in for Forge's 1.12 FluidTank: one tank with Forge fill/drain arithmetic (null means empty), NBT and properties.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.FluidTankPropertiesWrapper;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidTank implements IFluidHandler {
	protected FluidStack fluid;
	protected int capacity;
	protected boolean canFill = true;
	protected boolean canDrain = true;
	protected IFluidTankProperties[] tankProperties;

	public FluidTank(int capacity) { this(null, capacity); }

	public FluidTank(FluidStack fluidStack, int capacity) {
		this.fluid = fluidStack;
		this.capacity = capacity;
	}

	public FluidTank(Fluid fluid, int amount, int capacity) { this(new FluidStack(fluid, amount), capacity); }

	public FluidTank readFromNBT(NBTTagCompound nbt) {
		if (!nbt.func_74764_b("Empty")) {
			FluidStack f = FluidStack.loadFluidStackFromNBT(nbt);
			setFluid(f.isEmpty() ? null : f);
		} else {
			setFluid(null);
		}
		return this;
	}

	public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
		if (fluid != null) fluid.writeToNBT(nbt);
		else nbt.func_74778_a("Empty", "");
		return nbt;
	}

	public FluidStack getFluid() { return fluid; }

	public void setFluid(FluidStack fluid) { this.fluid = fluid; }

	public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }

	public int getCapacity() { return capacity; }

	@Override
	public IFluidTankProperties[] getTankProperties() {
		if (tankProperties == null) tankProperties = new IFluidTankProperties[] {new FluidTankPropertiesWrapper(this)};
		return tankProperties;
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) {
		if (!canFillFluidType(resource)) return 0;
		return fillInternal(resource, doFill);
	}

	/** Fills ignoring canFill: Forge's arithmetic (an empty tank takes any fluid up to capacity). */
	public int fillInternal(FluidStack resource, boolean doFill) {
		if (resource == null || resource.amount <= 0) return 0;
		if (!doFill) {
			if (fluid == null) return Math.min(capacity, resource.amount);
			if (!fluid.isFluidEqual(resource)) return 0;
			return Math.min(capacity - fluid.amount, resource.amount);
		}
		if (fluid == null) {
			// The new stack copies only the fluid, so any NBT tag on resource is lost, unlike
			// Forge, which builds it from resource and keeps the tag; no fill event is fired here
			// either.
			fluid = new FluidStack(resource.getFluid(), Math.min(capacity, resource.amount));
			onContentsChanged();
			return fluid.amount;
		}
		if (!fluid.isFluidEqual(resource)) return 0;
		int filled = capacity - fluid.amount;
		if (resource.amount < filled) {
			fluid.amount += resource.amount;
			filled = resource.amount;
		} else {
			fluid.amount = capacity;
		}
		onContentsChanged();
		return filled;
	}

	@Override
	public FluidStack drain(FluidStack resource, boolean doDrain) {
		if (!canDrainFluidType(getFluid())) return null;
		return drainInternal(resource, doDrain);
	}

	@Override
	public FluidStack drain(int maxDrain, boolean doDrain) {
		if (!canDrainFluidType(fluid)) return null;
		return drainInternal(maxDrain, doDrain);
	}

	public FluidStack drainInternal(FluidStack resource, boolean doDrain) {
		if (resource == null || !resource.isFluidEqual(getFluid())) return null;
		return drainInternal(resource.amount, doDrain);
	}

	public FluidStack drainInternal(int maxDrain, boolean doDrain) {
		if (fluid == null || maxDrain <= 0) return null;
		int drained = Math.min(maxDrain, fluid.amount);
		// The drained stack also carries no NBT tag, unlike Forge, which copies the tank's tag
		// into it.
		FluidStack stack = new FluidStack(fluid.getFluid(), drained);
		if (doDrain) {
			fluid.amount -= drained;
			if (fluid.amount <= 0) fluid = null;
			onContentsChanged();
		}
		return stack;
	}

	public boolean canFill() { return canFill; }

	public boolean canDrain() { return canDrain; }

	public boolean canFillFluidType(FluidStack fluid) { return canFill(); }

	public boolean canDrainFluidType(FluidStack fluid) { return fluid != null && canDrain(); }

	protected void onContentsChanged() {}
}
