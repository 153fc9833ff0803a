/*
 * Builds the slot layout for a PlateTE, picking one of two layouts by the tile entity's slots
 * value, then appends the player inventory.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Plate;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class PlateContainer extends MachineContainer<PlateTE> {

    public PlateContainer(int syncId, PlayerInventory playerEntity, PlateTE te) {
        super(Containers.PLATE_CONTAINER, syncId, playerEntity, te);

        // When slots is 0, module slots 0, 1 and 2 are shown, with slot 1 as an output slot.
        // Otherwise only module slot 2, the charging slot, is added, at another position and with
        // an extra false argument.
        if(te.slots == 0) {
            ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, module, 0, 62, 16, 1, false));
            this.func_75146_a(new MachineOutputSlot(this, module, 1, 116, 35, 5, true));
            this.func_75146_a(new MachineSlot(this, module, 2, 62, 54, 3, false));
        } else {
            ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, module, 2, 152, 62, 3, false, false));
        }

        // The player inventory is added after the machine slots, so the machine slots take the
        // first container indices.
        this.addPlayerInventory(8, 84);
    }
}
