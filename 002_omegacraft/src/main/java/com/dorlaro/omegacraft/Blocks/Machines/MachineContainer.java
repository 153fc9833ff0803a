/*
 * Builds the slot layout of a machine's screen from its tile entity. First comes a grid of input
 * and output slots whose row count grows with the tile's slot tier. Then come two or four upgrade
 * slots, depending on chassis level. Every slot maps to an index in the tile's ItemHandlerModule.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.ISlottedContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Hydro.HydroTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Utils.Containers.MachineOutputSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineSlot;
import com.dorlaro.omegacraft.Utils.Containers.MachineUpgradeSlot;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.ContainerType;

public class MachineContainer<T extends MachineTE> extends OmegaContainer<T> implements ISlottedContainer {
    public List<MachineSlot> mSlots = new ArrayList<>();
    public int slotOffset;

    public MachineContainer(ContainerType<?> type, int syncId, PlayerInventory playerInventory, T te) {
        super(type, syncId, playerInventory, te);

        ItemHandlerModule module = te.getModule(ItemHandlerModule.class);

        // 1 2 | 3 4
        if(te.slots > 0) {
            // The grid has 2^slots rows, so tier 1 gives 2 rows and tier 2 gives 4.
            int multi = (int) Math.pow(2, te.slots);
            int coreSlots = te.getCoreSlots();
            int initSlotMod = 0;
            if (te.getChargingSlot() != -1) initSlotMod++;
            if(te instanceof HydroTE) initSlotMod++;
            // The first recipe type decides how many of each row's core slots are inputs; the rest
            // are outputs.
            int inputs = te.getRecipeTypes()[0].inputs;
            int outputs = coreSlots - inputs;
            for(int i = 0; i < multi; i++) {
                for(int j = 0; j < inputs; j++) {
                    int slotIndex = j + (coreSlots * i);
                    // Rows after the first skip the charging slot and the extra HydroTE slot,
                    // which sit after the first row. For example, with coreSlots 2, one input and
                    // a charging slot, row 0 uses indices 0 and 1 and row 1 uses 3 and 4.
                    if (i > 0) slotIndex += initSlotMod;
                    func_75146_a(new MachineSlot(this, module, slotIndex, 0 + 27 + (j * 18), 0 + 8 + (i * 18), j + 1, false, false));
                }
                // Outputs start 28 pixels after the input area; with one input the offset is 45,
                // so outputs start at x 73.
                slotOffset = 27 + (inputs * 18);
                for(int j = 0; j < outputs; j++) {
                    int slotIndex = inputs + j + (coreSlots * i);
                    if(i > 0) slotIndex += initSlotMod;
                    func_75146_a(new MachineOutputSlot(this, module, slotIndex, 0 + slotOffset + 28 + (j * 18), 0 + 8 + (i * 18), 5 + j, false, false));
                }
            }
        }
        if(te.chassisLevel > 0) {
            int upgradeSlots = 2;
            if (te.chassisLevel > 1) {
                upgradeSlots = 4;
                // At chassis level 2 or above, the four upgrade slots are the handler's last four
                // indices; a 10-slot handler gives 6 and 7 at x 44 and 67, then 8 and 9 at 93 and
                // 116.
                func_75146_a(new MachineUpgradeSlot(this, module, (module.getSlots() - upgradeSlots) + 3, 116, 165));
                func_75146_a(new MachineUpgradeSlot(this, module, (module.getSlots() - upgradeSlots) + 2, 93, 165));
            }

            // Chassis level 1 uses only the handler's last two indices.
            func_75146_a(new MachineUpgradeSlot(this, module, module.getSlots() - upgradeSlots, 44, 165));
            func_75146_a(new MachineUpgradeSlot(this, module, (module.getSlots() - upgradeSlots) + 1, 67, 165));
        }
    }

    @Override
    public List<MachineSlot> getMSlots() {
        return mSlots;
    }
}
