/*
 * Builds the compactor's screen over a CompactTE and adds the player inventory in both branches.
 * When the tile's slots field is 0, it shows handler slots 0 (input), 1 (output) and 2. For any
 * other value it shows only handler slot 2, the index CompactTE returns from getChargingSlot,
 * through the longer MachineSlot constructor.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compact;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class CompactContainer extends MachineContainer<CompactTE> {
    public CompactContainer(int windowId, PlayerInventory playerInventory, CompactTE tile) {
        super(Containers.COMPACT_CONTAINER, windowId, playerInventory, tile);

        ItemHandlerModule handler;
        // Both branches fetch the same ItemHandlerModule; only the set of slots added differs.
        if (tile.slots == 0) {
            handler = tile.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, handler, 0, 62, 16, 1, false));
            this.func_75146_a(new MachineOutputSlot(this, handler, 1, 116, 35, 5, true));
            this.func_75146_a(new MachineSlot(this, handler, 2, 62, 54, 3, false));
        }
        else {
            handler = tile.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, handler, 2, 152, 62, 3, false, false));
        }
        this.addPlayerInventory(8, 84);
    }
}
