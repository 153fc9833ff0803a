/*
 * Defines the compactor machine: one input and one output per group, handler index 2 as its
 * charging slot, and recipe types that widen with installed upgrades. slotsForType and
 * getInputSlots describe the item handler layout to the shared MachineTE code. getRecipeTypes
 * reads the inherited upgrades collection on every call, and createMenu opens a CompactContainer
 * on this tile.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compact;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Items.Upgrades.EUpgrade;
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

public class CompactTE extends MachineTE {

    /**
     * Layout: 0 is the input, 1 the output and 2 the charging slot, then pairs follow from 3
     * (inputs 3, 5, 7 and outputs 4, 6, 8). INPUT3 holds only slot 2, and ALL_INPUT includes it.
     * INPUT2 and OUTPUT2 have no entry, so HashMap lookups for them yield null.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();
    static {
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap(new Integer[] {0, 3, 5, 7}));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap(new Integer[] {2}));
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(new Integer[] {0, 2, 3, 5, 7}));
        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(new Integer[] {1, 4, 6, 8}));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(new Integer[] {1, 4, 6, 8}));
    }

    public static final ERecipeTypes[] recipes = new ERecipeTypes[] {ERecipeTypes.COMPACTOR};
    public static final ERecipeTypes[] recipes2 = new ERecipeTypes[] {ERecipeTypes.COMPACTOR, ERecipeTypes.BLOCK_COMPACT};
    public static final ERecipeTypes[] recipes3 = new ERecipeTypes[] {ERecipeTypes.COMPACTOR, ERecipeTypes.PLATE};

    public CompactTE() {
        super(TileEntities.COMPACT_TE);
    }

    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        this.initModules(1, 0);
    }

    @Override
    public HashMap<ESideType, List<Integer>> getSlotsForType() {
        return slotsForType;
    }

    @Override
    public int getMachineIndex(ESide side) {
        int index = super.getMachineIndex(side);
        return index == -1 ? 4 : index;
    }

    @Override
    public ERecipeTypes[] getRecipeTypes() {
        // The blocks upgrade is tested first, so with both upgrades installed only COMPACTOR and
        // BLOCK_COMPACT are offered and the plates upgrade has no effect.
        if (upgrades.contains(EUpgrade.COMPACTOR_BLOCKS))
            return recipes2;
        else if (upgrades.contains(EUpgrade.COMPACTOR_PLATES))
            return recipes3;
        else
            return recipes;
    }

    @Override
    public int getTotalEnergy() {
        return 4000;
    }

    @Nullable
    @Override
    public Container createMenu(int i, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new CompactContainer(i, playerInventory, this);
    }

    @Override
    public int getChargingSlot() {
        return 2;
    }

    @Override
    public int getCoreSlots() {
        return 2;
    }

    @Override
    public List<Integer> getInputSlots(int slot) {
        // Group k from 1 to 3 maps to input 2k + 1 (1 gives 3, 3 gives 7); every other value gives
        // slot 0.
        if (slot == 1) return Arrays.asList(3);
        if (slot == 2) return Arrays.asList(5);
        if (slot == 3) return Arrays.asList(7);
        return Arrays.asList(0);
    }
}
