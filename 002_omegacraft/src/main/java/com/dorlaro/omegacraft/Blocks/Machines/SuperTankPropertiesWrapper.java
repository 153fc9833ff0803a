/*
 * Tank properties that report a copy of the owning TankTE's tank contents. When that tank is
 * empty, they report the contents of the TankTE directly below instead, which may in turn look
 * further down.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.FluidTankPropertiesWrapper;

public class SuperTankPropertiesWrapper extends FluidTankPropertiesWrapper{

	private TankTE te = null;
	
	public SuperTankPropertiesWrapper(TankTE te) {
		super(te.tank);
		this.te = te;
	}
	
	@Override
    @Nullable
    public FluidStack getContents()
    {
        FluidStack contents = tank.getFluid();
		// Falls through to the lower TankTE's first tank property.
		if (contents == null && te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b()) != null && te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b()) instanceof TankTE) {
			return ((TankTE)te.func_145831_w().func_175625_s(te.func_174877_v().func_177977_b())).tank.getTankProperties()[0].getContents();
		}
        return contents == null ? null : contents.copy();
    }

}
