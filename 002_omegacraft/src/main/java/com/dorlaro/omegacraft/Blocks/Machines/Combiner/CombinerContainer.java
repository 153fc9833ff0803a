/*
 * Builds the combiner's screen over a CombinerTE: handler slots 0 to 4 become three MachineSlot
 * inputs and two MachineOutputSlot outputs, and then the player inventory is added. Which machine
 * slots appear depends on the tile's slots field, which is read once at construction.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class CombinerContainer extends MachineContainer<CombinerTE> {
    public CombinerContainer(int windowId, PlayerInventory playerInventory, CombinerTE tile) {
        super(Containers.COMBINER_CONTAINER, windowId, playerInventory, tile);

        // Handler slots are exposed only when the tile's slots field is 0; for any other value the
        // screen holds just the player inventory.
        if (tile.slots == 0) {
            ItemHandlerModule handler = tile.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, handler, 0, 38, 11, 1, false));
            this.func_75146_a(new MachineSlot(this, handler, 1, 38, 35, 2, false));
            this.func_75146_a(new MachineSlot(this, handler, 2, 38, 59, 3, false));
            this.func_75146_a(new MachineOutputSlot(this, handler, 3, 116, 35, 5, true));
            this.func_75146_a(new MachineOutputSlot(this, handler, 4, 146, 35, 6, false));
        }

        this.addPlayerInventory(8, 84);
    }
}
