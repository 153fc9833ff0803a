/*
 * Fluid receptor tile entity with a single FluidHandlerModule tank. pushOut walks every Direction
 * and asks the tile entity found for it for the Forge fluid-handler capability, on the side that
 * dir.func_176734_d() gives. For each handler it gets, it calls ModHelper.transferFluidToFrom with
 * that handler first and its own tank 0 second. All neighbours draw on the one tank in turn, so
 * directions earlier in Direction's order are served before later ones. getFluidTank returns that
 * tank for any side.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Fluid;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ReceptorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidReceptor extends ReceptorTE implements INamedContainerProvider
{
    public FluidReceptor()
    {
        super(TileEntities.RECEPTOR_FLUID_TE);
        new FluidHandlerModule(this,new FluidComponent(8000));
        // Same value as the other fluid transporters, which set it to 2.
        field_200663_e=2;
    }

    @Override
    public void pushOut()
    {
        // The module is fetched once, outside the loop, and the same tank 0 is used for each
        // neighbour.
        FluidHandlerModule module = getModule(FluidHandlerModule.class);
        for(Direction dir:Direction.values())
        {
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
            // A direction with no tile entity is skipped.
            if(te!=null)
            {
                LazyOptional<IFluidHandler> optional = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY,dir.func_176734_d());
                // isPresent is checked first, so orElse(null) always yields the handler here,
                // never null.
                if(optional.isPresent())
                {
                    IFluidHandler storage = optional.orElse(null);
                    // The handler goes first and this block's tank second, the same order that the
                    // connector and transmitter use toward their receptor.
                    ModHelper.transferFluidToFrom(storage,module.getTank(0));
                }
            }
        }
    }

    public ITextComponent func_145748_c_()
    {
        return new StringTextComponent("");
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new FluidTransferContainer(syncId, playerInventory,this);
    }

    @Override
    public FluidComponent getFluidTank(Direction dir)
    {
        return getModule(FluidHandlerModule.class).getTank(0);
    }
}
