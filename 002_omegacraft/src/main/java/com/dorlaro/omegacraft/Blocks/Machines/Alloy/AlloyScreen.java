package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Containers.MachineCore;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class AlloyScreen extends MachineScreen<AlloyContainer> {
    /**
     * Indexes into slotElements of the first core group, in the order AlloyContainer adds its
     * slots (or MachineContainer its first lane): inputs, then outputs.
     */
    private static final int[] inputSlots = new int[]{0, 1};
    private static final int[] outputSlots = new int[]{2, 3};

    public AlloyScreen(AlloyContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, 176, 166);
    }

    @Override
    public void func_231160_c_() {
        super.func_231160_c_();

        // As in HydroScreen: between the core slots, or at x 152 above the relocated charge slot
        // when the container shows lanes.
        new MachineCore(this, field_147002_h.te.slots != 0 ? 152 : 62, 35, palette, ERecipeTypes.ALLOY);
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
