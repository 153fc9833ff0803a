/*
 * Alloy machine tile entity that fills in the MachineTE hooks: which item slots each side type
 * reaches, which recipe sets apply, its energy total, its slot counts and the menu it opens. Item
 * slots come in groups: input pairs 0/1, 5/6, 9/10 and 13/14, output pairs 2/3, 7/8, 11/12 and
 * 15/16, and the single slot 4 under INPUT3.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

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

public class AlloyTE extends MachineTE{
    /**
     * Shared by every instance. ALL_INPUT holds exactly the slots of INPUT1 to INPUT3, and
     * ALL_OUTPUT those of OUTPUT1 and OUTPUT2, so a slot added to one group also needs adding to
     * the matching ALL list.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();
    static{
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap(0, 5, 9, 13));
        slotsForType.put(ESideType.INPUT2, ModHelper.wrap(1, 6, 10, 14));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap(4));
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(0, 1, 4, 5, 6, 9, 10, 13, 14));
        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(2, 7, 11, 15));
        slotsForType.put(ESideType.OUTPUT2, ModHelper.wrap(3, 8, 12, 16));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(2, 3, 7, 8, 11, 12, 15, 16));
    }
    public static final ERecipeTypes[] recipes = {ERecipeTypes.ALLOY};
    public static final ERecipeTypes[] recipes2 = {ERecipeTypes.ALLOY_SMELTER};
    public AlloyTE() {
        super(TileEntities.ALLOY_TE);
    }

    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out){
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        this.initModules(2, 0);
    }

    @Override
    public int getMachineIndex(ESide side){
        int flag = super.getMachineIndex(side);
        // A result of -1 from the superclass is replaced with 3, so callers never get -1 here.
        return flag==-1?3:flag;
    }

    @Override
    public HashMap<ESideType, List<Integer>> getSlotsForType(){
        return slotsForType;
    }

    @Override
    public ERecipeTypes[] getRecipeTypes(){
        // With the ALLOY_SMELTING_ONLY upgrade installed, only the ALLOY_SMELTER recipe set is
        // offered in place of ALLOY.
        if(upgrades.contains(EUpgrade.ALLOY_SMELTING_ONLY)){
            return recipes2;
        }
        return recipes;
    }

    @Override
    public int getTotalEnergy(){
        return 4000;
    }

    @Nullable
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return new AlloyContainer(syncId, playerInventory, this);
    }

    @Override
    public int getChargingSlot(){
        return 4;
    }

    @Override
    public int getCoreSlots(){
        return 4;
    }

    /**
     * Maps a group number to its two input slots: 1 gives 5,6, 2 gives 9,10 and 3 gives 13,14,
     * while 0 or any other value falls back to 0,1.
     */
    @Override
    public List<Integer> getInputSlots(int i){
        if(i == 1){
            return Arrays.asList(5, 6);
        }else if(i == 2){
            return Arrays.asList(9, 10);
        }else if(i == 3){
            return Arrays.asList(13, 14);
        }else{
            return Arrays.asList(0, 1);
        }
    }
}
