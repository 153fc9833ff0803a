/*
 * Provides the shared machinery for processing machines whose inventory is divided into `multi`
 * slot groups. Each group has its own progress counter in `procTimes`, and subclasses name each
 * group's input slots, output slots and the power slot. Items are pulled in from, and pushed out
 * to, neighbouring blocks according to the per-side type from `getSide`. Each neighbour is reached
 * through one of three routes: sided inventory, plain inventory, or the item-handler capability.
 * `applyUpgrades` rebuilds the `upgrades` list from the last four inventory slots and returns
 * progress and energy multipliers. `running`, `splitting`, `multi` and one `procTime` entry per
 * group are written by `func_189515_b` and read back by `func_145839_a`, which sizes `procTimes`
 * from the stored `multi`.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Items.MachineUpgrade;
import com.dorlaro.omegacraft.Utilities.EUpgradeTypes;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public abstract class FunctionalMachineTE extends MachineSidedInvTE implements IRedstoneControllable {

    /**
     * Base energy per tick; GenericMachine resets `energyUse` to this each tick before scaling it
     * by the upgrade energy factor.
     */
    public int stdEnergyUse = 20;
    /**
     * Progress threshold; a group produces its outputs once its `procTimes` entry reaches this
     * value.
     */
    public int maxProcTime = 100;

    /**
     * One progress counter per slot group, indexed 0 to multi-1; its size must match `multi`
     * because saving calls `procTimes.get(i)` for every group.
     */
    public List<Integer> procTimes = new ArrayList<Integer>();
    /**
     * True when at least one group advanced on the last processing tick.
     */
    public boolean running = false;
    public int energyUse = 20;
    public int multi = 1;
    /**
     * When true, GenericMachine calls `attemptSplit` every tick.
     */
    public boolean splitting = false;

    public abstract List<Integer> getInputSlots(int group);

    public abstract List<Integer> getOutputSlots(int group);

    public boolean isPowered() {
        return field_145850_b.func_175640_z(func_174877_v());
    }

    /**
     * Rebuilt from scratch by every `applyUpgrades` call; may hold the same bonus several times,
     * and GenericMachine counts each BONUS_SIEVE entry.
     */
    public List<EUpgradeTypes> upgrades = new ArrayList<>();

    /**
     * Here `procTimes` stays empty and `multi` stays 1; `func_145839_a` refills both from saved
     * data.
     */
    public FunctionalMachineTE() {
        super();
    }

    public FunctionalMachineTE(int capacity, EnumFacing facing, int slots, int multi) {
        // Total slot count is slots per group times group count, e.g. 4 slots and multi 2 give 8.
        super(capacity, facing, slots * multi);

        for (int i = 0; i < multi; i++)
            procTimes.add(0);

        this.multi = multi;
    }

    public boolean hasPowerSlot() {
        return true;
    }

    public abstract int getPowerSlot();

    /**
     * Balances input stacks across groups with `ModHelper.splitStacks`: one pairwise pass for
     * multi 2, three for multi 3, nothing for other values. Every group must have at least as many
     * input slots as group 0, since the loop runs over group 0's size.
     */
    public void attemptSplit() {
        if (multi == 2) {
            List<Integer> iSlots1 = getInputSlots(0);
            List<Integer> iSlots2 = getInputSlots(1);

            for (int i = 0; i < iSlots1.size(); i++) {
                List<ItemStack> splitted = ModHelper.splitStacks(func_70301_a(iSlots1.get(i)), func_70301_a(iSlots2.get(i)));
                func_70299_a(iSlots1.get(i), splitted.get(0));
                func_70299_a(iSlots2.get(i), splitted.get(1));
            }
        }
        else if (multi == 3) {
            List<Integer> iSlots1 = getInputSlots(0);
            List<Integer> iSlots2 = getInputSlots(1);
            List<Integer> iSlots3 = getInputSlots(2);

            for (int i = 0; i < iSlots1.size(); i++) {
                List<ItemStack> splitted = ModHelper.splitStacks(func_70301_a(iSlots1.get(i)), func_70301_a(iSlots2.get(i)));
                func_70299_a(iSlots1.get(i), splitted.get(0));
                func_70299_a(iSlots2.get(i), splitted.get(1));

                // Later passes read slots rewritten by earlier ones, so the order 0-1, 0-2, 1-2
                // shapes the final spread.
                splitted = ModHelper.splitStacks(func_70301_a(iSlots1.get(i)), func_70301_a(iSlots3.get(i)));
                func_70299_a(iSlots1.get(i), splitted.get(0));
                func_70299_a(iSlots3.get(i), splitted.get(1));

                splitted = ModHelper.splitStacks(func_70301_a(iSlots2.get(i)), func_70301_a(iSlots3.get(i)));
                func_70299_a(iSlots2.get(i), splitted.get(0));
                func_70299_a(iSlots3.get(i), splitted.get(1));
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        compound.func_74757_a("running", running);
        compound.func_74757_a("splitting", splitting);
        compound.func_74768_a("multi", multi);

        // One key per group, named procTime0, procTime1 and so on, matching the read loop in
        // `func_145839_a`.
        for (int i = 0; i < multi; i++)
            compound.func_74768_a("procTime" + i, procTimes.get(i));

        return compound;
    }

    /**
     * Returns {product of incrementFactor, product of energyFactor} over accepted upgrades. For
     * example, two upgrades with incrementFactor 2 and 1.5 and energyFactor 1.2 and 1 give {3.0,
     * 1.2}. With no upgrades it returns {1, 1}.
     */
    public double[] applyUpgrades() {
        upgrades.clear();

        double[] toReturn = {1d, 1d};
        List<MachineUpgrade> upgradeItems = new ArrayList<>();

        // Only the last four inventory slots are treated as upgrade slots.
        for (int i = (inventory.length - 4); i < inventory.length; i++) {
            ItemStack stack = func_70301_a(i);
            if (!stack.func_190926_b() && stack.func_77973_b() instanceof MachineUpgrade) {
                // An upgrade applies when its `machine` is null or equals this object's exact
                // runtime class.
                if ((((MachineUpgrade) stack.func_77973_b()).machine == null) || this.getClass().equals(((MachineUpgrade) stack.func_77973_b()).machine)) {
                    // Only one unique upgrade counts; a later unique one is skipped once any
                    // accepted upgrade is unique, while non-unique upgrades are always accepted.
                    if (((MachineUpgrade) stack.func_77973_b()).unique) {
                        boolean canWork = true;
                        for (MachineUpgrade mu : upgradeItems)
                            if (mu.unique) {
                                canWork = false;
                                break;
                            }
                        if (!canWork)
                            continue;
                    }

                    upgradeItems.add((MachineUpgrade) stack.func_77973_b());
                    toReturn[0] *= ((MachineUpgrade) stack.func_77973_b()).incrementFactor;
                    toReturn[1] *= ((MachineUpgrade) stack.func_77973_b()).energyFactor;
                    Collections.addAll(upgrades, ((MachineUpgrade) stack.func_77973_b()).bonuses);
                }
            }
        }

        return toReturn;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);

        running = compound.func_74767_n("running");
        // `multi` must be read before the loop below, since it decides how many procTime keys are
        // read.
        multi = compound.func_74762_e("multi");
        splitting = compound.func_74767_n("splitting");

        // Clearing first keeps the size of `procTimes` equal to `multi` across repeated reads.
        procTimes.clear();
        for (int i = 0; i < multi; i++)
            procTimes.add(compound.func_74762_e("procTime" + i));
    }

    /**
     * Runs for each side typed INPUT_1, INPUT_2, INPUT_3, INPUT_ALL or IO. It tries every slot
     * from `func_180463_a` for that side that is an input slot and whose stack has `func_190926_b`
     * true or a `func_190916_E` below `func_77976_d`.
     */
    public void pullInItems() {
        for (EnumFacing side : EnumFacing.values()) {
            ESideType configSide = getSide(side);

            if (configSide.equals(ESideType.INPUT_1) || configSide.equals(ESideType.INPUT_2) || configSide.equals(ESideType.INPUT_3) || configSide.equals(ESideType.INPUT_ALL) || configSide.equals(ESideType.IO)) {
                for (int i : func_180463_a(side)) {
                    if (isInputSlot(i)) {
                        if (func_70301_a(i).func_190926_b() || func_70301_a(i).func_190916_E() < func_70301_a(i).func_77976_d())
                            pullFromInventory(i, side);
                    }
                }
            }
        }
    }

    /**
     * Draws from the neighbour on `side` into slot `i`. Each neighbour slot's stack passes through
     * `addStackToSlot`, and the returned stack is written back into that same neighbour slot.
     */
    public void pullFromInventory(int i, EnumFacing side) {
        // Get the TE
        TileEntity e = field_145850_b.func_175625_s(field_174879_c.func_177972_a(side));

        if (e != null) {
            if (e instanceof IInventory) {
                if (e instanceof ISidedInventory) {
                    for (int j = 0; j < ((ISidedInventory) e).func_70302_i_(); j++) {
                        ItemStack stack = ((ISidedInventory) e).func_70301_a(j);
                        // The check uses `func_176734_d` of `side`, the face of the neighbour that
                        // touches this block.
                        if (((ISidedInventory) e).func_180461_b(j, stack, side.func_176734_d())) {
                            ((ISidedInventory) e).func_70299_a(j, addStackToSlot(i, stack));
                        }
                    }
                }
                else {
                    for (int j = 0; j < ((IInventory) e).func_70302_i_(); j++) {
                        ItemStack stack = ((IInventory) e).func_70301_a(j);
                        ((IInventory) e).func_70299_a(j, addStackToSlot(i, stack));
                    }
                }
            } else {
                IItemHandler handler = e.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side.func_176734_d());
                if (handler != null) {
                    for (int j = 0; j < handler.getSlots(); j++) {
                        // Removes the copied count with `extractItem` (simulate false), then puts
                        // whatever `addStackToSlot` returns back into slot `j`.
                        ItemStack stack = handler.getStackInSlot(j).func_77946_l();
                        stack = handler.extractItem(j, stack.func_190916_E(), false);
                        handler.insertItem(j, addStackToSlot(i, stack), false);
                    }
                }
            }
        }
    }

    /**
     * Runs for each side typed OUTPUT_1, OUTPUT_2, OUTPUT_ALL or IO, sending every output slot
     * exposed on that side to `transferSlotOut`.
     */
    public void pushOutItems() {
        for (EnumFacing side : EnumFacing.values()) {
            ESideType configSide = getSide(side);

            if (configSide.equals(ESideType.OUTPUT_1) || configSide.equals(ESideType.OUTPUT_2) || configSide.equals(ESideType.OUTPUT_ALL) || configSide.equals(ESideType.IO)) {
                for (int i : func_180463_a(side)) {
                    // `!=` compares references with `ItemStack.field_190927_a`, not stack
                    // contents.
                    if (isOutputSlot(i) && func_70301_a(i) != ItemStack.field_190927_a) {
                        transferSlotOut(i, side);
                    }
                }
            }
        }
    }

    /**
     * In both inventory branches it stops at the first target slot that takes items and returns
     * true. The item-handler branch writes the remainder back and then reaches `return false`.
     */
    public boolean transferSlotOut(int index, EnumFacing side) {
        ItemStack stack = func_70301_a(index);
        TileEntity t = func_145831_w().func_175625_s(func_174877_v().func_177972_a(side));

        if (t != null) {
            if (t instanceof IInventory) {

                if (t instanceof ISidedInventory) {
                    ISidedInventory te = (ISidedInventory) t;
                    // Target slots are those the neighbour exposes on its face toward this block,
                    // filtered by its `func_180462_a`.
                    for (int i : te.func_180463_a(side.func_176734_d())) {
                        if (te.func_180462_a(i, func_70301_a(index), side.func_176734_d())) {
                            if (te.func_70301_a(i).func_190926_b()) {
                                te.func_70299_a(i, stack.func_77946_l());
                                func_70299_a(index, ItemStack.field_190927_a);
                                return true;
                            } else if (ModHelper.compareStacks(stack, te.func_70301_a(i)) && te.func_70301_a(i).func_190916_E() < te.func_70301_a(i).func_77976_d()) {
                                ItemStack newStack = te.func_70301_a(i).func_77946_l();

                                // For example, 40 items going into a target holding 30 with limit
                                // 64 give val 70 and val2 6. The target is set to 64 and this slot
                                // keeps 6.
                                int val = stack.func_190916_E() + newStack.func_190916_E();
                                int val2 = Math.max(0, val - newStack.func_77976_d());

                                newStack.func_190920_e(val - val2);

                                te.func_70299_a(i, newStack);

                                if (val2 > 0) {
                                    // The leftover written back here is a resized copy of the
                                    // target's stack, not of this slot's stack.
                                    newStack = newStack.func_77946_l();
                                    newStack.func_190920_e(val2);
                                    func_70299_a(index, newStack);
                                } else
                                    func_70299_a(index, ItemStack.field_190927_a);
                                return true;
                            }
                        }
                    }
                } else {
                    // Plain inventories are scanned in slot order, with no side or insertion
                    // check.
                    IInventory te = (IInventory) t;
                    for (int i = 0; i < te.func_70302_i_(); i++) {
                        if (te.func_70301_a(i).func_190926_b()) {
                            te.func_70299_a(i, stack.func_77946_l());
                            func_70299_a(index, ItemStack.field_190927_a);
                            return true;
                        } else if (ModHelper.compareStacks(stack, te.func_70301_a(i)) && te.func_70301_a(i).func_190916_E() < te.func_70301_a(i).func_77976_d()) {
                            ItemStack newStack = te.func_70301_a(i).func_77946_l();

                            int val = stack.func_190916_E() + newStack.func_190916_E();
                            int val2 = Math.max(0, val - newStack.func_77976_d());

                            newStack.func_190920_e(val - val2);

                            te.func_70299_a(i, newStack);

                            if (val2 > 0) {
                                newStack = newStack.func_77946_l();
                                newStack.func_190920_e(val2);
                                func_70299_a(index, newStack);
                            } else
                                func_70299_a(index, ItemStack.field_190927_a);
                            return true;
                        }
                    }
                }
            } else {
                IItemHandler handler = t.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, side.func_176734_d());
                if (handler != null) {
                    // Offers the copy to each handler slot in turn, carrying forward what
                    // `insertItem` returns, and stops once `func_190926_b` holds for it.
                    ItemStack toPut = func_70301_a(index).func_77946_l();
                    for (int i = 0; i < handler.getSlots(); i++) {
                        toPut = handler.insertItem(i, toPut, false);
                        if (toPut.func_190926_b())
                            break;
                    }
                    func_70299_a(index, toPut);
                }
            }
        }

        return false;
    }

    @Override
    public void setRedstoneMode(int value) {
        redstoneSetting = value;
    }

    @Override
    public int getRedstoneMode() {
        return redstoneSetting;
    }

    /**
     * FRONT gives -1. Other sides give 3 when the block's `func_149739_a` contains "darkb",
     * otherwise `chassisLevel`.
     */
    @Override
    public int getMachineIndex(ESide side) {
        if (side == ESide.FRONT)
            return -1;
        else {
            if (field_145850_b.func_180495_p(field_174879_c).func_177230_c().func_149739_a().contains("darkb"))
                return 3;
            else
                return chassisLevel;
        }
    }
}
