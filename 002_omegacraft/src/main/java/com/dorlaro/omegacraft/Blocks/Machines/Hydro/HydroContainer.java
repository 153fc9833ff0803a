/*
 * Lays out the hydro machine's slots, choosing between two layouts by HydroTE.slots, then adds the
 * player inventory.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class HydroContainer extends MachineContainer<HydroTE> {
    public HydroContainer(int syncId, PlayerInventory playerEntity, HydroTE te) {
        super(Containers.HYDRO_CONTAINER, syncId, playerEntity, te);

        // With slots 0, all five core slots appear: input 0, outputs 1 and 2, charging slot 3 and
        // bucket slot 4. Otherwise only 3 and 4 remain, with slot 3 moved to 152,62.
        if (((HydroTE) te).slots == 0) {
            ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            func_75146_a(new MachineSlot(this, module, 0, 62, 16, 1, false));
            func_75146_a(new MachineOutputSlot(this, module, 1, 116, 35, 5, true));
            func_75146_a(new MachineOutputSlot(this, module, 2, 146, 35, 6, false));
            func_75146_a(new MachineSlot(this, module, 3, 62, 54, 3, false));
            // 134,8 is where HydroScreen draws the faded bucket icon.
            func_75146_a(new MachineSlot(this, module, 4, 134, 8, 2, false, false));
        } else {
            ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            func_75146_a(new MachineSlot(this, module, 3, 152, 62, 3, false, false));
            func_75146_a(new MachineSlot(this, module, 4, 134, 8, 2, false, false));
        }

        addPlayerInventory(8, 84);
    }
}
