/*
 * Fluid connector tile entity holding one FluidHandlerModule built around a single FluidComponent.
 * attemptTransmit calls ModHelper.transferFluidToFrom with the receptor's tank 0 first and this
 * block's tank 0 second. getFluidTank returns that same tank for any side. createMenu opens a
 * FluidTransferContainer.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Fluid;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ConnectorTE;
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

public class FluidConnector extends ConnectorTE implements INamedContainerProvider
{
    public FluidConnector()
    {
        super(TileEntities.CONNECTOR_FLUID_TE);
        // Only one FluidComponent is given, so tank index 0 is the only tank this class uses.
        new FluidHandlerModule(this,new FluidComponent(8000));
        // The fluid transporters set this to 2; the energy ones set it to 0.
        field_200663_e=2;
    }

    @Override
    public void attemptTransmit()
    {
        TileEntity te = getReceptor();
        // With no receptor, there is no transfer. The receptor is cast to OmegaTileEntity and its
        // tank 0 is read, so it must be an OmegaTileEntity that carries a FluidHandlerModule.
        if (te != null)
        {
            FluidHandlerModule module = getModule(FluidHandlerModule.class);
            FluidHandlerModule other = ((OmegaTileEntity) te).getModule(FluidHandlerModule.class);
            // The receptor's tank goes first and this block's tank second. FluidTransmitter.pullIn
            // uses the opposite order to fill its own tank.
            ModHelper.transferFluidToFrom(other.getTank(0),module.getTank(0));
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
