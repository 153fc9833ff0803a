/*
 * Defines the combiner machine: a MachineTE with the single COMBINER recipe type, a fixed energy
 * total of 4000, and -1 as its charging slot. Its item handler is laid out in groups of five,
 * three inputs then two outputs. The static slotsForType table and getInputSlots give the shared
 * machine code those indices per side type and per group. createMenu opens a new CombinerContainer
 * on this tile.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.dorlaro.omegacraft.Utils.Recipes.ERecipeTypes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;

public class CombinerTE extends MachineTE {

    /**
     * Shared by every combiner. Group k holds inputs 5k to 5k+2 and outputs 5k+3 and 5k+4, so
     * INPUT2 is {1, 6, 11, 16} for k = 0 to 3. Each ALL_ entry is the union of its numbered
     * entries.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();
    static {
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap(new Integer[] {0, 5, 10, 15}));
        slotsForType.put(ESideType.INPUT2, ModHelper.wrap(new Integer[] {1, 6, 11, 16}));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap(new Integer[] {2, 7, 12, 17}));
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(new Integer[] {0, 1, 2, 5, 6, 7, 10, 11, 12, 15, 16, 17}));
        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(new Integer[] {3, 8, 13, 18}));
        slotsForType.put(ESideType.OUTPUT2, ModHelper.wrap(new Integer[] {4, 9, 14, 19}));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(new Integer[] {3, 4, 8, 9, 13, 14, 18, 19}));
    }

    public static final ERecipeTypes[] recipes = new ERecipeTypes[] {ERecipeTypes.COMBINER};

    public CombinerTE() {
        super(TileEntities.COMBINER_TE);
    }

    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        this.initModules(2, 0);
    }

    @Override
    public int getMachineIndex(ESide side) {
        int index = super.getMachineIndex(side);
        // A -1 from the base lookup is replaced by 5, so this override never returns -1.
        return index == -1 ? 5 : index;
    }

    @Override
    public HashMap<ESideType, List<Integer>> getSlotsForType() {
        return slotsForType;
    }

    @Override
    public ERecipeTypes[] getRecipeTypes() {
        return recipes;
    }

    @Override
    public int getTotalEnergy() {
        return 4000;
    }

    @Nullable
    @Override
    public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new CombinerContainer(i, playerInventory, this);
    }

    @Override
    public int getChargingSlot() {
        return -1;
    }

    @Override
    public int getCoreSlots() {
        // Equals the group stride of five used in slotsForType and getInputSlots.
        return 5;
    }

    @Override
    public List<Integer> getInputSlots(int slot) {
        // Maps a group number to its three input indices: 2 gives 10, 11, 12 (5 × 2 plus 0 to 2).
        // 0 and any other unmatched value fall back to group 0.
        if (slot == 1) return Arrays.asList(5, 6, 7);
        if (slot == 2) return Arrays.asList(10, 11, 12);
        if (slot == 3) return Arrays.asList(15, 16, 17);
        return Arrays.asList(0, 1, 2);
    }
}
