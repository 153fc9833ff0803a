/*
 * Builds the polymerization plant's menu: five slots backed by the plant's item handler module at
 * fixed pixel positions, then the player inventory below them. The screen reaches the plant
 * through this container's te field.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Polymerization;

import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.Containers.OmegaSlotItemHandler;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class PolymerizationContainer extends OmegaContainer<PolymerizationPlantTE> {

    public PolymerizationContainer(int id, PlayerInventory playerInventory, PolymerizationPlantTE te) {
        super(Containers.POLYMERIZATION_PLANT_CONTAINER, id, playerInventory, te);
        // Handler indices match what the tile entity reads: 0 is charged from, 1 and 2 are poured
        // into tanks 0 and 1, 3 receives filled buckets, 4 receives item products.
        ItemHandlerModule handlerModule = te.getModule(ItemHandlerModule.class);
        this.func_75146_a(new OmegaSlotItemHandler(this, handlerModule, 0, 30, 60)); //Charge Slot
        this.func_75146_a(new OmegaSlotItemHandler(this, handlerModule, 1, 52, 26)); //Input Slot + 1
        this.func_75146_a(new OmegaSlotItemHandler(this, handlerModule, 2, 80, 26)); //Input Slot + 2
        this.func_75146_a(new OmegaSlotItemHandler(this, handlerModule, 3, 152, 16)); //Output Side Slot + 1
        this.func_75146_a(new OmegaSlotItemHandler(this, handlerModule, 4, 152, 56)); //Output Side Slot + 2
        // Player inventory starts at 8,84, below the machine slots, which all sit above y 84.
        this.addPlayerInventory(8, 84);
    }
}
