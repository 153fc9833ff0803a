/*
 * Hydro machine tile entity with one 16000-unit tank that accepts only Fluids.field_204546_a;
 * hasEnoughFluid and drainFluid check for and remove 1000 at a time unless the WATER_TANK upgrade
 * is present. On each server tick while the tank is not full, it turns an Items.field_151131_as in
 * bucket slot 4 into Items.field_151133_ar plus 1000 fluid, and it pulls fluid from neighbouring
 * handlers. slotsForType maps side types to slot indices and decides canExtractInvStack. The
 * HYDRO_WASHER upgrade swaps the recipe type to ORE_WASHER.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Items.ItemHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.SideConfigModule;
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
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

public class HydroTE extends MachineTE {

    /**
     * Static, so every HydroTE shares it. Slots 5 to 13 form groups of three (5,6,7; 8,9,10;
     * 11,12,13) that mirror input 0 and outputs 1 and 2. INPUT2 is the bucket slot and INPUT3 the
     * charging slot.
     */
    public static HashMap<ESideType, List<Integer>> slotsForType = new HashMap<>();

    private final int bucketSlot = 4;

    static {
        slotsForType.put(ESideType.INPUT1, ModHelper.wrap(new Integer[]{0, 5, 8, 11}));
        slotsForType.put(ESideType.INPUT2, ModHelper.wrap(new Integer[]{4}));
        slotsForType.put(ESideType.INPUT3, ModHelper.wrap(new Integer[]{3}));
        // ALL_INPUT merges INPUT1 and INPUT3 but leaves out bucket slot 4.
        slotsForType.put(ESideType.ALL_INPUT, ModHelper.wrap(new Integer[]{0, 3, 5, 8, 11}));

        slotsForType.put(ESideType.OUTPUT1, ModHelper.wrap(new Integer[]{1, 6, 9, 12}));
        slotsForType.put(ESideType.OUTPUT2, ModHelper.wrap(new Integer[]{2, 7, 10, 13}));
        slotsForType.put(ESideType.ALL_OUTPUT, ModHelper.wrap(new Integer[]{1, 2, 6, 7, 9, 10, 12, 13}));
    }

    public static final ERecipeTypes[] recipes = new ERecipeTypes[]{ERecipeTypes.HYDRO};
    public static final ERecipeTypes[] recipes2 = new ERecipeTypes[]{ERecipeTypes.ORE_WASHER};

    public HydroTE() {
        super(TileEntities.HYDRO_TE);
    }

    @Override
    public void initMachine(int chassisLevel, int capLevel, int slots, boolean redstone, boolean in, boolean out) {
        super.initMachine(chassisLevel, capLevel, slots, redstone, in, out);
        this.initModules(2, 0);

        // The module is not kept in a field; getFluidTank reaches it through getModule and takes
        // tank 0.
        new FluidHandlerModule(this, new FluidComponent(16000, new Fluid[]{Fluids.field_204546_a}));
    }

    @Override
    public HashMap<ESideType, List<Integer>> getSlotsForType() {
        return slotsForType;
    }

    @Override
    public int getMachineIndex(ESide side) {
        int flag = super.getMachineIndex(side);
        return (flag == -1) ? 6 : flag;
    }

    @Override
    public ERecipeTypes[] getRecipeTypes() {
        if (this.upgrades.contains(EUpgrade.HYDRO_WASHER)) {
            return recipes2;
        }

        return recipes;
    }

    @Override
    public int getTotalEnergy() {
        return 4000;
    }

    @Nullable
    @Override
    public Container createMenu(int syncId, PlayerInventory playerInventory, PlayerEntity player) {
        return new HydroContainer(syncId, playerInventory, this);
    }

    @Override
    public FluidComponent getFluidTank(Direction dir) {
        return this.getModule(FluidHandlerModule.class).getTank(0);
    }

    /**
     * With the upgrade the check always passes; otherwise 1000 is needed, so with 2500 stored two
     * check-and-drain rounds pass and the third fails at 500.
     */
    public boolean hasEnoughFluid() {
        if (upgrades.contains(EUpgrade.WATER_TANK)) {
            return true;
        }

        return getFluidTank(null).getFluidAmount() >= 1000;
    }

    public void drainFluid() {
        // Skipped under WATER_TANK, so the upgrade's unconditional supply leaves the tank
        // untouched.
        if (!upgrades.contains(EUpgrade.WATER_TANK)) {
            getFluidTank(null).drain(1000, IFluidHandler.FluidAction.EXECUTE);
        }
    }

    public void fillBucket() {
        // Adds 1000 to the tank with EXECUTE so the fill commits; onServerTick checks first that
        // there is room for the full amount.
        getFluidTank(null).fill(new FluidStack(Fluids.field_204546_a, 1000), IFluidHandler.FluidAction.EXECUTE);
    }

    @Override
    public boolean canExtractInvStack(int slot, Direction side) {
        SideConfigModule sideConfig = getModule(SideConfigModule.class);

        // Upgrade slots are never extractable, whatever the side.
        if (isUpgradeSlot(slot))
            return false;

        if (sideConfig != null) {
            ESideType type = sideConfig.getSide(side);
            // Output sides expose their listed slots. INPUT2 is allowed too, so bucket slot 4 can
            // be emptied through that side, e.g. of the Items.field_151133_ar left after filling.
            return (type.isOut() || type.equals(ESideType.INPUT2)) && getSlotsForType().get(type).contains(slot);
        }

        // Without a side config module, every non-upgrade slot can be extracted.
        return true;
    }

    public void pullInWater(IFluidHandler tank) {
        for (Direction dir : Direction.values()) {
            TileEntity te = field_145850_b.func_175625_s(field_174879_c.func_177972_a(dir));

            if (te != null) {
                // Asks for the capability on the neighbour's face toward this block, which is the
                // opposite of dir.
                LazyOptional<IFluidHandler> optional = te.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, dir.func_176734_d());

                if (optional.isPresent()) {
                    // isPresent was checked, so orElse(null) yields a handler here.
                    IFluidHandler storage = optional.orElse(null);

                    ModHelper.transferFluidToFrom(tank, storage);
                }
            }
        }
    }

    @Override
    public void onServerTick() {
        super.onServerTick();

        IItemHandlerModifiable handler = getModule(ItemHandlerModule.class);
        FluidComponent tank = getFluidTank(null);

        // Nothing is taken in while the tank is full. With 15500 of 16000 the bucket step is
        // skipped for lack of 1000 room, but pullInWater still runs.
        if (tank.getFluidAmount() < tank.getCapacity()) {
            ItemStack stack = handler.getStackInSlot(bucketSlot);

            // The item in the bucket slot is replaced by Items.field_151133_ar, and 1000 is added
            // to the tank. This happens only while the tank has room for the full 1000.
            if (!stack.func_190926_b() && stack.func_77973_b() == Items.field_151131_as
                    && tank.getCapacity() - tank.getFluidAmount() >= 1000) {
                handler.setStackInSlot(bucketSlot, new ItemStack(Items.field_151133_ar));
                fillBucket();
            }
            pullInWater(tank);
        }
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
    public List<Integer> getInputSlots(int i) {
        // Picks the input slot of core group i, which is 5, 8 or 11 as in INPUT1; any other i,
        // including 0, gives slot 0.
        if (i == 1) {
            return Arrays.asList(5);
        } else if (i == 2) {
            return Arrays.asList(8);
        } else if (i == 3) {
            return Arrays.asList(11);
        } else {
            return Arrays.asList(0);
        }
    }
}
