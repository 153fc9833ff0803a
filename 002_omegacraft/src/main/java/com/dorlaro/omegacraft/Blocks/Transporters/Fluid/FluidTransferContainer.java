/*
 * Container shared by the three fluid tile entities. It registers as
 * Containers.FLUID_TRANSFER_CONTAINER, passes the tile entity to OmegaContainer, and adds only the
 * player's inventory.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Fluid;

import com.dorlaro.omegacraft.Blocks.OmegaTileEntity;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class FluidTransferContainer extends OmegaContainer<OmegaTileEntity>
{
    public FluidTransferContainer(int syncId, PlayerInventory playerInventory,OmegaTileEntity te)
    {
        super(Containers.FLUID_TRANSFER_CONTAINER,syncId,playerInventory,te);
        // Player slots start at 8, 84, the same origin the energy container uses.
        addPlayerInventory(8, 84);
    }
}
