/*
 * Builds the solar panel's menu: a single slot bound to index 0 of the tile entity's item module,
 * which is the index SolarTE returns as its charge slot, followed by the player inventory at 8,84.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class SolarContainer extends OmegaContainer<SolarTE> {

    public SolarContainer(int syncId, PlayerInventory playerInventory, SolarTE te) {
        super(Containers.SOLAR_CONTAINER, syncId, playerInventory, te);

        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
        func_75146_a(new OmegaSlotItemHandler(this, module, 0, 80, 54));
        addPlayerInventory(8, 84);
    }
}
