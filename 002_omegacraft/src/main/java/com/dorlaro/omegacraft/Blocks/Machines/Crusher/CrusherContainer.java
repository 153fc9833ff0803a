/*
 * Builds the crusher's screen over a CrusherTE and always adds the player inventory afterwards.
 * When the tile's slots field is 0, it exposes handler slots 0 (input), 1 and 2 (outputs) and 3.
 * For any other value it shows only slot 3, which is the index CrusherTE returns from
 * getChargingSlot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class CrusherContainer extends MachineContainer<CrusherTE> {

    public CrusherContainer(int windowId, PlayerInventory playerInventory, CrusherTE tile) {
        super(Containers.CRUSHER_CONTAINER, windowId, playerInventory, tile);

        // Index 3 is shown in both branches, at a different position and through the
        // eight-argument constructor in the else branch.
        if (tile.slots == 0) {
            ItemHandlerModule handler = tile.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, handler, 0, 62, 16, 1, false));
            this.func_75146_a(new MachineOutputSlot(this, handler, 1, 116, 35, 5, true));
            this.func_75146_a(new MachineOutputSlot(this, handler, 2, 146, 35, 6, false));
            this.func_75146_a(new MachineSlot(this, handler, 3, 62, 54, 3, false));
        }
        else {
            ItemHandlerModule handler = tile.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, handler, 3, 152, 62, 3, false, false));
        }
        this.addPlayerInventory(8, 84);
    }
}
