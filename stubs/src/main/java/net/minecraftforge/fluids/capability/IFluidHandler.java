// Stand-in for Forge's IFluidHandler, both eras; every method is default and bridges the other era's form.
package net.minecraftforge.fluids.capability;

import net.minecraftforge.fluids.FluidStack;

/**
 * Every method has a default that calls the other era's form through FluidBridge, unlike Forge,
 * where each era's IFluidHandler declares its own set abstract and has no FluidAction in 1.12; a
 * handler that overrides neither form gets 0, null, EMPTY or an empty array instead of failing to
 * compile.
 */
public interface IFluidHandler {
	enum FluidAction {
		EXECUTE, SIMULATE;

		public boolean execute() { return this == EXECUTE; }

		public boolean simulate() { return this == SIMULATE; }
	}

	// ---- 1.16 ----

	default int getTanks() {
		return FluidBridge.enter(FluidBridge.TANKS, this, 0, () -> getTankProperties().length);
	}

	default FluidStack getFluidInTank(int tank) {
		FluidStack s = FluidBridge.enter(FluidBridge.TANKS, this, null, () -> getTankProperties()[tank].getContents());
		return s == null ? FluidStack.EMPTY : s;
	}

	default int getTankCapacity(int tank) {
		return FluidBridge.enter(FluidBridge.TANKS, this, 0, () -> getTankProperties()[tank].getCapacity());
	}

	default boolean isFluidValid(int tank, FluidStack stack) {
		return FluidBridge.enter(FluidBridge.TANKS, this, false, () -> getTankProperties()[tank].canFillFluidType(stack));
	}

	default int fill(FluidStack resource, FluidAction action) {
		return FluidBridge.enter(FluidBridge.FILL, this, 0, () -> fill(resource, action.execute()));
	}

	default FluidStack drain(FluidStack resource, FluidAction action) {
		FluidStack s = FluidBridge.enter(FluidBridge.DRAIN_STACK, this, null, () -> drain(resource, action.execute()));
		return s == null ? FluidStack.EMPTY : s;
	}

	default FluidStack drain(int maxDrain, FluidAction action) {
		FluidStack s = FluidBridge.enter(FluidBridge.DRAIN_AMOUNT, this, null, () -> drain(maxDrain, action.execute()));
		return s == null ? FluidStack.EMPTY : s;
	}

	// ---- 1.12 ----

	default IFluidTankProperties[] getTankProperties() {
		return FluidBridge.enter(FluidBridge.TANKS, this, new IFluidTankProperties[0], () -> {
			IFluidTankProperties[] props = new IFluidTankProperties[getTanks()];
			for (int i = 0; i < props.length; i++) props[i] = new FluidTankProperties(getFluidInTank(i), getTankCapacity(i));
			return props;
		});
	}

	default int fill(FluidStack resource, boolean doFill) {
		return FluidBridge.enter(FluidBridge.FILL, this, 0, () -> fill(resource, doFill ? FluidAction.EXECUTE : FluidAction.SIMULATE));
	}

	default FluidStack drain(FluidStack resource, boolean doDrain) {
		FluidStack s = FluidBridge.enter(FluidBridge.DRAIN_STACK, this, null, () -> drain(resource, doDrain ? FluidAction.EXECUTE : FluidAction.SIMULATE));
		return s == null || s.isEmpty() ? null : s;
	}

	default FluidStack drain(int maxDrain, boolean doDrain) {
		FluidStack s = FluidBridge.enter(FluidBridge.DRAIN_AMOUNT, this, null, () -> drain(maxDrain, doDrain ? FluidAction.EXECUTE : FluidAction.SIMULATE));
		return s == null || s.isEmpty() ? null : s;
	}
}
