package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Containers.MachineCore;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class CrusherScreen extends MachineScreen<CrusherContainer> {
    /**
     * Indexes into slotElements of the first core group, in the order CrusherContainer adds its
     * slots (or MachineContainer its first lane): inputs, then outputs.
     */
    private static final int[] inputSlots = new int[]{0};
    private static final int[] outputSlots = new int[]{1, 2};

    public CrusherScreen(CrusherContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // As in HydroScreen: between the core slots, or at x 152 above the relocated charge slot
        // when the container shows lanes.
        new MachineCore(this, field_147002_h.te.slots != 0 ? 152 : 62, 35, palette, ERecipeTypes.CRUSHER);
    }

    @Override
    public int[] getInputSlots() {
        return inputSlots;
    }

    @Override
    public int[] getOutputSlots() {
        return outputSlots;
    }
}
