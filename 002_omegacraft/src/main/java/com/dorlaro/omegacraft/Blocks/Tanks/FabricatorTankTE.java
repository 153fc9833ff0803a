/*
 * Block entity for a tank that never runs dry. It has one component of capacity Integer.MAX_VALUE
 * that accepts only Fluids.field_204546_a, and that component is topped back up on every server
 * tick.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FabricatorTankTE extends TankTE {

   public FabricatorTankTE() {
      super(TileEntities.FAB_TANK_TE, new FluidComponent[]{new FluidComponent(Integer.MAX_VALUE, new Fluid[]{Fluids.field_204546_a})});
   }

   @Override
   public void onServerTick() {
      // The inherited tick runs first, so the tank below is fed before the refill, and the next
      // tick starts full again.
      super.onServerTick();
      // Refills itself every tick, acting as an endless source
      this.getTank().fill(new FluidStack(Fluids.field_204546_a, Integer.MAX_VALUE), IFluidHandler.FluidAction.EXECUTE);
   }
}
