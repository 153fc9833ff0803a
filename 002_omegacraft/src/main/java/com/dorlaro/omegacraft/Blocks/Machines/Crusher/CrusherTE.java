/*
 * Defines the crusher machine: one input and two outputs per group, handler index 3 as its
 * charging slot, the single CRUSHER recipe type and a fixed energy total of 4000. The static
 * slotsForType table and getInputSlots describe that layout to the shared MachineTE code.
 * createMenu opens a CrusherContainer on this tile.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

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

public class CrusherTE extends MachineTE {

    /**
     * Group 0 is input 0 with outputs 1 and 2, and slot 3 is the charging slot. Later groups of
     * three start at 4: inputs 4, 7, 10 and outputs 5-6, 8-9, 11-12. There is no INPUT2 entry, so
     * a lookup for it yields null.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();
    static {
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap(new Integer[] {0, 4, 7, 10}));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap(new Integer[] {3}));
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(new Integer[] {0, 3, 4, 7, 10}));
        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(new Integer[] {1, 5, 8, 11}));
        slotsForType.put(ESideType.OUTPUT2, ModHelper.wrap(new Integer[] {2, 6, 9, 12}));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(new Integer[] {1, 2, 5, 6, 8, 9, 11, 12}));
    }

    public static final ERecipeTypes[] recipes = new ERecipeTypes[] {ERecipeTypes.CRUSHER};

    public CrusherTE() {
        super(TileEntities.CRUSHER_TE);
    }

    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        // The base setup runs first, then the modules are initialised with this machine's
        // arguments, 0 and 0.
        this.initModules(0, 0);
    }

    @Override
    public HashMap<ESideType, List<Integer>> getSlotsForType() {
        return slotsForType;
    }

    @Override
    public int getMachineIndex(ESide side) {
        int index = super.getMachineIndex(side);
        // A -1 from the base lookup becomes 1 here, so this override never returns -1.
        return index == -1 ? 1 : index;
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
        return new CrusherContainer(i, playerInventory, this);
    }

    @Override
    public int getChargingSlot() {
        return 3;
    }

    @Override
    public int getCoreSlots() {
        return 3;
    }

    @Override
    public List<Integer> getInputSlots(int slot) {
        // Group k from 1 to 3 maps to input 3k + 1 (2 gives 7); 0 or any other value gives slot 0.
        if (slot == 1) return Arrays.asList(4);
        if (slot == 2) return Arrays.asList(7);
        if (slot == 3) return Arrays.asList(10);
        return Arrays.asList(0);
    }
}
