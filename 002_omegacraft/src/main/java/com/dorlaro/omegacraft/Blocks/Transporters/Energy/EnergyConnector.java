/*
 * Energy connector tile entity. It holds one EnergyHandlerModule, and when attemptTransmit is
 * called it moves energy from that module into the module of the tile entity that getReceptor
 * returns. createMenu opens the EnergyTransferContainer that the energy receptor and transmitter
 * share. The module is built in the constructor and is reached afterwards only through getModule.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Energy;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.Transporters.ConnectorTE;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class EnergyConnector extends ConnectorTE implements INamedContainerProvider
{
    public EnergyConnector()
    {
        super(TileEntities.CONNECTOR_ENERGY_TE);
        // The module is given this tile entity but is not kept in a field; attemptTransmit finds
        // it again with getModule(EnergyHandlerModule.class).
        new EnergyHandlerModule(this,16000);
        field_200663_e=0;
    }

    @Override
    public void attemptTransmit()
    {
        TileEntity te = getReceptor();
        // With no receptor, nothing moves. A non-null receptor is cast to OmegaTileEntity, so it
        // must be one, or the cast throws ClassCastException.
        if (te != null)
        {
            EnergyHandlerModule module = getModule(EnergyHandlerModule.class);
            module.transferEnergyToOther(((OmegaTileEntity) te).getModule(EnergyHandlerModule.class));
        }
    }

    public ITextComponent func_145748_c_()
    {
        // A new, empty StringTextComponent is built on each call.
        return new StringTextComponent("");
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player)
    {
        return new EnergyTransferContainer(syncId, playerInventory,this);
    }
}
