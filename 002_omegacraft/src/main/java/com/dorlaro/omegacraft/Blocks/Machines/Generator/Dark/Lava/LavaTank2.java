/*
 * Lava tank that can never be filled: its canFill override returns false, and the inherited lava
 * check in canFillFluidType then refuses every non-null stack.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Dark.Lava;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.Lava.LavaTank;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

public class LavaTank2 extends LavaTank {
	
	public LavaTank2(int capacity)
	{
		super(capacity);
	}
	
	public LavaTank2(@Nullable FluidStack fluidStack, int capacity)
	{
		super(fluidStack, capacity);
	}
	
	public LavaTank2(Fluid fluid, int amount, int capacity) {
		super(fluid, amount, capacity);
	}
	
	public boolean canFill()
	{
		return false;
	}
}
