package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Containers.MachineCore;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class CombinerScreen extends MachineScreen<CombinerContainer> {
    /**
     * Indexes into slotElements of the first core group, in the order CombinerContainer adds its
     * slots (or MachineContainer its first lane): inputs, then outputs.
     */
    private static final int[] inputSlots = new int[]{0, 1, 2};
    private static final int[] outputSlots = new int[]{3, 4};

    public CombinerScreen(CombinerContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // As in HydroScreen: between the inputs and the progress bar, or at x 152 when the
        // container shows lanes.
        new MachineCore(this, field_147002_h.te.slots != 0 ? 152 : 62, 35, palette, ERecipeTypes.COMBINER);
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
