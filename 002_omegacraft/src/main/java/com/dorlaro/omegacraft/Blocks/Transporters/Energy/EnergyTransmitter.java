/*
 * Energy transmitter tile entity with one EnergyHandlerModule. pullIn fills the module through
 * ModHelper.pullInEnergy, with this tile entity as the first argument. attemptTransmit then moves
 * energy from the module into the receptor's EnergyHandlerModule. Both methods work on the same
 * module, which is reached only through getModule. createMenu opens the shared
 * EnergyTransferContainer.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Energy;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.TransmitterTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class EnergyTransmitter extends TransmitterTE implements INamedContainerProvider
{
    public EnergyTransmitter()
    {
        super(TileEntities.TRANSMITTER_ENERGY_TE);
        // The module is kept in no field; pullIn and attemptTransmit both reach it through
        // getModule.
        new EnergyHandlerModule(this,16000);
        field_200663_e=0;
    }

    @Override
    public void pullIn()
    {
        // The predicate e -> true accepts any argument, so no filter is added here.
        ModHelper.pullInEnergy(this, getModule(EnergyHandlerModule.class), e -> true);
    }

    @Override
    public void attemptTransmit()
    {
        TileEntity te = getReceptor();
        // A null receptor means no transfer. A non-null receptor must be an OmegaTileEntity for
        // the cast below to succeed.
        if (te != null)
        {
            EnergyHandlerModule module = getModule(EnergyHandlerModule.class);
            module.transferEnergyToOther(((OmegaTileEntity) te).getModule(EnergyHandlerModule.class));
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
        return new EnergyTransferContainer(syncId, playerInventory,this);
    }
}
