/*
 * Fluid transmitter tile entity with a single FluidHandlerModule tank. pullIn scans every
 * Direction, takes the Forge fluid-handler capability from each tile entity found, and calls
 * ModHelper.transferFluidToFrom with its own tank 0 first and the neighbour second.
 * attemptTransmit then passes the receptor's tank 0 first and its own tank second. Fluid therefore
 * comes in through pullIn and leaves through attemptTransmit, both on the one tank that
 * getFluidTank hands out for any side.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Fluid;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.TransmitterTE;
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

public class FluidTransmitter extends TransmitterTE implements INamedContainerProvider
{
    public FluidTransmitter()
    {
        super(TileEntities.TRANSMITTER_FLUID_TE);
        // There is a single FluidComponent, so index 0 is the only tank, and every method here
        // reads that one.
        new FluidHandlerModule(this,new FluidComponent(8000));
        field_200663_e=2;
    }

    @Override
    public void pullIn()
    {
        FluidHandlerModule module = getModule(FluidHandlerModule.class);
        // The same tank 0 is offered to each neighbour in turn, in Direction's declaration order.
        for(Direction dir:Direction.values())
        {
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));
            if(te!=null)
            {
                // The side requested is dir.func_176734_d(), not dir. A capability is asked for
                // only when a tile entity exists for that direction.
                LazyOptional<IFluidHandler> optional = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY,dir.func_176734_d());
                if(optional.isPresent())
                {
                    // isPresent was checked above, so orElse(null) returns the handler.
                    IFluidHandler storage = optional.orElse(null);
                    // This block's tank goes first and the neighbour second, the reverse of
                    // FluidReceptor.pushOut.
                    ModHelper.transferFluidToFrom(module.getTank(0),storage);
                }
            }
        }
    }

    @Override
    public void attemptTransmit()
    {
        TileEntity te = getReceptor();
        // With no receptor, there is no transfer. A non-null receptor must be an OmegaTileEntity
        // holding a FluidHandlerModule for the cast and getTank(0) to work.
        if (te != null)
        {
            FluidHandlerModule module = getModule(FluidHandlerModule.class);
            FluidHandlerModule other = ((OmegaTileEntity) te).getModule(FluidHandlerModule.class);
            // The receptor's tank goes first and this block's tank second, so fluid taken in by
            // pullIn is what this call passes on.
            ModHelper.transferFluidToFrom(other.getTank(0),module.getTank(0));
        }
    }

    public ITextComponent func_145748_c_()
    {
        // A new, empty StringTextComponent is returned on each call.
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
