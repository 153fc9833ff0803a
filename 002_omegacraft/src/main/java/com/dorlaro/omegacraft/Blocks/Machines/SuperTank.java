/*
 * Fluid tank owned by a TankTE that links up with the TankTEs stacked above and below it. Filling
 * past capacity with the same fluid pushes the excess into the TankTE directly above. Draining an
 * empty tank pulls from the TankTE directly below. Its tank properties come from
 * SuperTankPropertiesWrapper, which reports the lower tank's contents when this one is empty.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class SuperTank extends FluidTank{
	
	private TankTE te = null;

	public SuperTank(TankTE te, int capacity) {
		super(capacity);
		this.te = te;
	}

	public SuperTank(TankTE te, @Nullable FluidStack fluidStack, int capacity) {
		super(fluidStack, capacity);
		this.te = te;
	}

	public SuperTank(TankTE te, Fluid fluid, int amount, int capacity) {
		super(fluid, amount, capacity);
		this.te = te;
	}
	
	@Override
    public int fill(FluidStack resource, boolean doFill)
    {
		// Example: a tank of capacity 1000 holding 800, given 500 of the same fluid, fills 200
		// here and offers the other 300 upward, with the same doFill so simulations pass through.
		if(resource != null && getFluid() != null && resource.getFluid().equals(getFluid().getFluid()) && getFluid().amount + resource.amount > getCapacity()) {
			int num = super.fill(resource, doFill);
			
			if (te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a()) != null && te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a()) instanceof TankTE) {
				return num + ((TankTE)te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a())).fill(new FluidStack(resource.getFluid(), resource.amount - num), doFill);
			}
			
			return num;
		}
		return super.fill(resource, doFill);
	}
	
	@Override
    @Nullable
    public FluidStack drain(int maxAmt, boolean doDrain)
    {
		// Only an empty tank defers, and then the whole request goes to the tank below.
		if (maxAmt > 0 && getFluidAmount() == 0 && te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b()) != null && te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b()) instanceof TankTE) {
			return ((TankTE)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).drain(maxAmt, doDrain);
		}
		
		return super.drain(maxAmt, doDrain);
	}
	
	@Override
    public IFluidTankProperties[] getTankProperties()
    {
        // Built once and cached.
        if (tankProperties == null)
        {
            tankProperties = new IFluidTankProperties[] { new SuperTankPropertiesWrapper(te) };
        }
        return tankProperties;
    }
	

}
