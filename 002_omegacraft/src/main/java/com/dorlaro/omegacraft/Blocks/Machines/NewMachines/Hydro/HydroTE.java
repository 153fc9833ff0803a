/*
 * Block entity for the hydro machine. It adds a 16000 mB water tank to the shared five-slot
 * machine base and selects the HYDRO recipe set. The tank is offered through Forge's fluid
 * capability and through this class's own IFluidHandler methods, which forward to it. The water
 * amount is written under the key "fluid" both when saving and when syncing. Reading empties the
 * tank and refills it to the stored amount.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.NewMachines.machineSlots5;
import com.dorlaro.omegacraft.Utilities.Recipes.recipeTypes;
import com.dorlaro.omegacraft.Utilities.WaterTank;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class HydroTE extends machineSlots5 implements IFluidHandler
{
	public final WaterTank tank = new WaterTank(new FluidStack(FluidRegistry.WATER, 0), 16000);
	public int oldCap;
	
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Claims fluid handling for every facing, including null.
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) 
			return true;
		
		return super.hasCapability(capability, facing);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) 
	{
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) 
			return (T)tank;
		
		return super.getCapability(capability, facing);
	}
	
	public HydroTE(int upgradeLevel)
	{
		super(upgradeLevel);
		this.recipes = recipeTypes.HYDRO;
		oldCap = 0;
	}
	
	/**
	 * The upgrade level is left to the base class's no-argument constructor.
	 */
	public HydroTE()
	{
		this.recipes = recipeTypes.HYDRO;
		oldCap = 0;
	}

	@Override
	public void func_73660_a()
	{
		super.func_73660_a();
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) 
	{
		super.func_189515_b(nbt);
		
		nbt.func_74768_a("fluid", tank.getFluidAmount());
		
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) 
	{
		super.func_145839_a(nbt);
		
		// Draining the current amount and then filling the stored one replaces the contents. For
		// example, a tank holding 3000 mB reading 5000 ends at 5000. fill caps any value above
		// capacity.
		tank.drain(new FluidStack(FluidRegistry.WATER, tank.getFluidAmount()), true);
		tank.fill(new FluidStack(FluidRegistry.WATER, nbt.func_74762_e("fluid")), true);
		oldCap = tank.getFluidAmount();
		// Flags the block entity as changed so the loaded amount is saved again.
		this.func_70296_d();
	}
	
	@Override
	public void synced(NBTTagCompound nbt)
	{
		super.synced(nbt);
		
		tank.drain(new FluidStack(FluidRegistry.WATER, tank.getFluidAmount()), true);
		tank.fill(new FluidStack(FluidRegistry.WATER, nbt.func_74762_e("fluid")), true);
	}
	
	@Override
	public void writeSynced(NBTTagCompound nbt)
	{
		super.writeSynced(nbt);
		
		nbt.func_74768_a("fluid", tank.getFluidAmount());
	}
	
	// Fluid Handling - START

	@Override
	public IFluidTankProperties[] getTankProperties() 
	{
		return tank.getTankProperties();
	}

	@Override
	public int fill(FluidStack resource, boolean doFill) 
	{
		int num = tank.fill(resource, doFill);
		
		// Only real fills on the server send a block update to clients and mark the chunk as
		// changed; simulated fills send nothing.
		if(doFill && !this.func_145831_w().field_72995_K)
		{
			this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
	        this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
		}
		
		return num;
	}

	@Override
	@Nullable
	public FluidStack drain(FluidStack resource, boolean doDrain) 
	{
		// Drains forward to the tank with no block update.
		return tank.drain(resource, doDrain);
	}

	@Override
	@Nullable
	public FluidStack drain(int maxDrain, boolean doDrain) 
	{
		return tank.drain(maxDrain, doDrain);
	}

	// Fluid Handling - STOP
}
