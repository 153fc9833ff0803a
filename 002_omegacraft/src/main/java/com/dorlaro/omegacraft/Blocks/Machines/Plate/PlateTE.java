/*
 * Configures a plate-recipe machine on top of MachineTE. A shared static map assigns slot indices
 * to side types, PLATE is the only recipe type, the energy total is fixed at 4000, and a
 * PlateContainer is opened as the menu. Slots 0, 3, 5 and 7 are inputs, 1, 4, 6 and 8 are outputs,
 * and slot 2 is both the charging slot and the last core slot.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Plate;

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

public class PlateTE extends MachineTE {

    /**
     * The map is shared by every instance and filled once in the static block. ALL_INPUT is
     * INPUT1's list plus slot 2 from INPUT3, and ALL_OUTPUT holds the same slots as OUTPUT1.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();

    static {
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap( 0, 3, 5, 7 ));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap( 2 ));
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap( 0, 2, 3, 5, 7 ));

        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap( 1, 4, 6, 8 ));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap( 1, 4, 6, 8 ));
    }

    public static final ERecipeTypes[] recipes = {
            ERecipeTypes.PLATE
    };

    public PlateTE() {
        super(TileEntities.PLATE_TE);
    }



    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        initModules( 1, 0 );
    }

    @Override
    public int getMachineIndex(ESide side) {
        // When the superclass returns -1 for a side, the result falls back to 2, which is the
        // charging slot.
        int flag = super.getMachineIndex(side);
        if(flag == -1){
            return 2;
        }
        return flag;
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
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new PlateContainer(syncId, playerInventory, this);
    }

    /**
     * @return the slot for charging
     */
    @Override
    public int getChargingSlot() {
        return 2;
    }

    /**
     * @return the last 'core' slot of the machine
     */
    @Override
    public int getCoreSlots() {
        return 2;
    }



    @Override
    public List<Integer> getInputSlots(int side) {
        // Maps a side number to its input slot: 1 gives 3, 2 gives 5 and 3 gives 7. Any other
        // value, including 0 or a negative number, gives slot 0. These four slots are exactly
        // INPUT1's list.
        if(side == 1){
            return Arrays.asList( 3 );
        } else if(side == 2){
            return Arrays.asList( 5 );
        } else if(side == 3){
            return Arrays.asList( 7 );
        }
        return Arrays.asList( 0 );
    }
}
