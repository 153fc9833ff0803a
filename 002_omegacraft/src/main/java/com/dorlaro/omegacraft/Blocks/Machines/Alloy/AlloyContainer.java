/*
 * Lays out the alloy machine's slots over the tile entity's item handler, then appends the player
 * inventory at 8,84. With te.slots at zero it adds five slots for item indices 0 to 4, two of them
 * output slots. Otherwise it shows only item slot 4, at 152,62.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.MachineContainer;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Entries.Containers;

import net.minecraft.entity.player.PlayerInventory;

public class AlloyContainer extends MachineContainer<AlloyTE>{
    public AlloyContainer(final int syncId, final PlayerInventory playerEntity, final AlloyTE te) {
        super(Containers.ALLOY_CONTAINER, syncId, playerEntity, te);
        // Item slot 4 appears in both layouts, and AlloyTE names it as its charging slot.
        if(te.slots == 0){
            final ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, module, 0, 50, 16, 1, false));
            this.func_75146_a(new MachineSlot(this, module, 1, 74, 16, 2, false));
            this.func_75146_a(new MachineOutputSlot(this, module, 2, 116, 35, 5, true));
            this.func_75146_a(new MachineOutputSlot(this, module, 3, 146, 35, 6, false));
            this.func_75146_a(new MachineSlot(this, module, 4, 62, 54, 3, false));

        }else{
            final ItemHandlerModule module = te.getModule(ItemHandlerModule.class);
            this.func_75146_a(new MachineSlot(this, module, 4, 152, 62, 3, false, false));
        }
        this.addPlayerInventory(8, 84);
    }
}
