/*
 * Container shared by the three energy tile entities. It registers as
 * Containers.ENERGY_TRANSFER_CONTAINER, passes the tile entity on to OmegaContainer, and adds only
 * the player's inventory.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Energy;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class EnergyTransferContainer extends OmegaContainer<OmegaTileEntity>
{
    public EnergyTransferContainer(int syncId, PlayerInventory playerInventory,OmegaTileEntity te)
    {
        super(Containers.ENERGY_TRANSFER_CONTAINER,syncId,playerInventory,te);
        // Player slots start at 8, 84. The 176 by 166 EnergyTransferScreen places its energy bar
        // at 7, 7, above them.
        addPlayerInventory(8, 84);
    }
}
