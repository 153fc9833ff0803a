/*
 * IFluidHandler over one FluidComponent that forwards every query and drain unchanged and changes
 * only fill. Fill offers whatever the component rejects to a TankTE directly above. Because that
 * tank's getFluidTank returns another wrapper, overflow climbs a stack of tanks until one accepts
 * it or a block that is not a tank ends the chain.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;

import javax.annotation.Nonnull;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class TankFluidWrapper implements IFluidHandler {

   private FluidComponent fc;

   public TankFluidWrapper(FluidComponent fc) {
      this.fc = fc;
   }

   @Override
   public int getTanks() {
      return this.fc.getTanks();
   }

   @Nonnull
   @Override
   public FluidStack getFluidInTank(int tank) {
      return this.fc.getFluidInTank(tank);
   }

   @Override
   public int getTankCapacity(int tank) {
      return this.fc.getTankCapacity(tank);
   }

   @Override
   public boolean isFluidValid(int tank, @Nonnull FluidStack stack) {
      return this.fc.isFluidValid(tank, stack);
   }

   @Override
   public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
      FluidStack stack = resource.copy();
      int amt = resource.getAmount();
      int val = this.fc.fill(resource, action);
      // Pass whatever did not fit on to the tank stacked above
      if (val != amt) {
         stack.setAmount(amt - val);
         OmegaTileEntity te = this.fc.getModule().getTe();
         TileEntity teUp = te.func_145831_w().func_175625_s(te.func_174877_v().func_177984_a());
         if (teUp instanceof TankTE) {
            val += ((TankTE)teUp).getFluidTank(null).fill(stack, action);
         }
      }

      return val;
   }

   @Nonnull
   @Override
   public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
      return this.fc.drain(resource, action);
   }

   @Nonnull
   @Override
   public FluidStack drain(int maxDrain, IFluidHandler.FluidAction action) {
      return this.fc.drain(maxDrain, action);
   }
}
