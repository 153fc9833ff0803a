/*
 * Block entity that holds fluid in a FluidHandlerModule and, on each server tick, lets its first
 * tank empty into a TankTE directly below. The constructors only choose the type and the
 * components, and the module is created with this as its owner and found later through getModule.
 * Outside code gets a TankFluidWrapper, so fluid falls by ticking and rises by overflow.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.Direction;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class TankTE extends OmegaTileEntity implements ITickableTileEntity {

   public TankTE(int cap) {
      super(TileEntities.TANK_TE);
      new FluidHandlerModule(this, new FluidComponent(cap));
   }

   public TankTE(TileEntityType<?> type, FluidComponent... components) {
      super(type);
      new FluidHandlerModule(this, components);
   }

   public TankTE(TileEntityType<?> type, int cap) {
      super(type);
      new FluidHandlerModule(this, new FluidComponent(cap));
   }

   public TankTE(FluidComponent... components) {
      super(TileEntities.TANK_TE);
      new FluidHandlerModule(this, components);
   }

   public TankTE() {
      this(0);
   }

   public FluidComponent getTank() {
      return this.getModule(FluidHandlerModule.class).getTank(0);
   }

   @Override
   public void onServerTick() {
      super.onServerTick();
      // Let fluid flow down into a tank placed directly below
      TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177977_b());
      if (te instanceof TankTE) {
         FluidComponent tank = this.getTank();
         FluidComponent otherTank = ((TankTE) te).getTank();
         // Moves exactly as much of the whole contents as the tank below will accept. For example,
         // with 3000 here and 1000 free below, 1000 is drained and poured. The lower component is
         // filled directly, not through the wrapper, so nothing spills back up.
         otherTank.fill(tank.drain(otherTank.fill(tank.getFluid(), IFluidHandler.FluidAction.SIMULATE), IFluidHandler.FluidAction.EXECUTE), IFluidHandler.FluidAction.EXECUTE);
      }
   }

   @Override
   public IFluidHandler getFluidTank(Direction dir) {
      return new TankFluidWrapper(this.getTank());
   }
}
