/*
 * Lava generator tile entity that adds a fluid tank to the generator base: fuelMulti is 100,
 * getFuelItems returns null, the tank amount is saved and loaded under the "fluid" key, and the
 * tank is exposed as the fluid handler capability.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Lava;

import com.dorlaro.omegacraft.Blocks.Generators.GeneratorTE;
import com.dorlaro.omegacraft.Utilities.LavaTank;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;

public class LavaTE extends GeneratorTE {

	/**
	 * Built with 16000 and this tile entity; LavaGenGUIContainer reads it directly for its gauge
	 * and tooltip.
	 */
	public LavaTank fluidTank = new LavaTank(16000, this);

	public LavaTE(int maxFE, EnumFacing facing) {
		super(maxFE, facing);
		this.fuelMulti = 100;
	}
	
	public LavaTE() {
		this.fuelMulti = 100;
	}

	@Override
	public List<ItemStack> getFuelItems() {
		return null;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		
		// Empties the tank first, so the loaded amount replaces what it held instead of adding to
		// it.
		fluidTank.drain(fluidTank.getTankProperties()[0].getContents(), true);
		
		// Only an amount is saved, so it is always restored as lava; zero or less leaves the tank
		// empty.
		if(compound.func_74762_e("fluid") > 0)
			fluidTank.fill(new FluidStack(FluidRegistry.LAVA, compound.func_74762_e("fluid")), true);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		
		compound.func_74768_a("fluid", fluidTank.getAmount());
		
		return compound;
	}
	
	@Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        // The facing is not checked, so every side, null included, gets the fluid capability.
        if(capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)){
        	return true;
        }
        return super.hasCapability(capability, facing);
    }

	@Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
    	if(capability.equals(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY))
            return (T)fluidTank;

        return super.getCapability(capability, facing);
    }
}
