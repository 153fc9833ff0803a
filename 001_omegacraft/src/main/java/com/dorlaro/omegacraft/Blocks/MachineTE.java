/*
 * Abstract base for machines that hold items and energy, adding per-face modes and automatic item
 * output to EnergyTE. sideConfig gives each absolute face a mode. nextSide and prevSide step a
 * face through the ordered sideTypes list, and pushOutItems hands stacks from slots on output
 * faces to transferSlotOut. facing stores the front, which getEnumFacingSide uses to turn relative
 * directions into absolute faces. Save and sync write the same keys, so each NBT method here must
 * change together with its partner.
 */
package com.dorlaro.omegacraft.Blocks;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Blocks.Machines.basicMachine;
import com.dorlaro.omegacraft.Utilities.EDirection;
import com.dorlaro.omegacraft.Utilities.EMachineSides;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;

public abstract class MachineTE extends EnergyTE implements ISidedInventory {

    /**
     * Ordered cycle used by nextSide and prevSide. The constructors leave it empty and both
     * methods index into it, so it needs at least one entry before they run.
     */
    public ArrayList<EMachineSides> sideTypes;
    public boolean configOpen = false;
    public EnumFacing facing;
    /**
     * The constructors give every EnumFacing the mode NONE. getSide and pushOutItems need an entry
     * for each face, because a missing one gives null.
     */
    public HashMap<EnumFacing, EMachineSides> sideConfig;
    public int upgradeLevel = 0;

    /**
     * Returns early when ON already equals running, so no change or update is sent. Otherwise it
     * writes the negation of the current value, which equals running because the two differed.
     * Does nothing while field_72995_K is true.
     */
    public void modifyRunningState(boolean running) {
        if (!func_145831_w().field_72995_K) {
            IBlockState state = func_145831_w().func_180495_p(field_174879_c);
            if ((Boolean) state.func_177229_b(basicMachine.ON) == running) {
                return;
            }
            func_145831_w().func_175656_a(field_174879_c, state.func_177226_a(basicMachine.ON, !(Boolean) state.func_177229_b(basicMachine.ON)));
            // Update for EngeryMachineTE
            func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
            func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));

        }
    }


    // Constructor
    public MachineTE() {
        facing = EnumFacing.NORTH;
        sideTypes = new ArrayList<EMachineSides>();
        sideConfig = new HashMap<EnumFacing, EMachineSides>();
        populateSideConfig();
    }

    // Constructor
    public MachineTE(EnumFacing facing) {
        this.facing = facing;
        sideTypes = new ArrayList<EMachineSides>();
        sideConfig = new HashMap<EnumFacing, EMachineSides>();
        populateSideConfig();
    }

    // Populate side types in order
    public void populateSideTypes(EMachineSides[] orderedTypes) {
        // Appends without clearing, so the array order becomes the cycle order.
        for (EMachineSides e : orderedTypes) {
            sideTypes.add(e);
        }
    }

    public void populateSideConfig() {
        for (EnumFacing e : EnumFacing.values()) {
            sideConfig.put(e, EMachineSides.NONE);
        }
    }

    /**
     * Pushes items in output slots out
     */
    public void pushOutItems() {
        for (EnumFacing side : EnumFacing.values()) {
            // Only OUTPUT1, OUTPUT2 and OUTPUTALL faces pass; any other mode falls into the empty
            // branch.
            if (!getSide(side).equals(EMachineSides.OUTPUT1) && !getSide(side).equals(EMachineSides.OUTPUT2) && !getSide(side).equals(EMachineSides.OUTPUTALL)) {
            } else {
                // Transfer output slots
                for (int i : func_180463_a(side)) {
                    // Slots come from func_180463_a for this face, and empty ones are skipped
                    // because transferSlotOut needs a stack. A successful move sends the same pair
                    // of update calls for this position and for the neighbour's position.
                    if (func_70301_a(i) != null && transferSlotOut(i, side)) {
                        // Update for EnergyMachineTE
                        func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
                        func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));

                        // Update for other TE
                        func_145831_w().func_184138_a(func_174877_v().func_177972_a(side),
                                func_145831_w().func_180495_p(func_174877_v().func_177972_a(side)), func_145831_w().func_180495_p(func_174877_v().func_177972_a(side)), 3);
                        func_145831_w().func_175646_b(func_174877_v().func_177972_a(side), func_145831_w().func_175625_s(func_174877_v().func_177972_a(side)));
                    }
                }
            }
        }

    }


    /**
     * Moves the whole stack from slot index into the neighbour on side. It goes into the first
     * fitting slot that is empty, or that holds a matching item with room for the whole stack. The
     * source is cleared only after the neighbour is written. Returns false when there is no
     * neighbouring inventory or no slot fits.
     */
    public boolean transferSlotOut(int index, EnumFacing side) {
        ItemStack stack = func_70301_a(index);
        // A missing neighbour, or one that is not an IInventory, ends in false.
        if (func_145831_w().func_175625_s(func_174877_v().func_177972_a(side)) != null && func_145831_w().func_175625_s(func_174877_v().func_177972_a(side)) instanceof IInventory) {
            if (func_145831_w().func_175625_s(func_174877_v().func_177972_a(side)) instanceof ISidedInventory) {

                ISidedInventory te = (ISidedInventory) func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side));

                // Find right slot
                for (int i : te.func_180463_a(side.func_176734_d())) {
                    // The neighbour is queried for side.func_176734_d(), its face turned toward
                    // this machine. Only slots it lists for that face and that accept the item are
                    // tried.
                    if (te.func_180462_a(i, func_70301_a(index), side.func_176734_d())) {
                        // Set stack
                        if (te.func_70301_a(i) == null) {
                            te.func_70299_a(i, stack.func_77946_l());
                            func_70299_a(index, null);
                            return true;
                        }
                        // Add stack
                        else if (MainClass.compareItemStacks(stack, te.func_70301_a(i))
                                && te.func_70301_a(i).field_77994_a + stack.field_77994_a <= te.func_70301_a(i).func_77976_d()) {
                            // Only a whole-stack merge happens. With 60 of the same item in the
                            // neighbour slot and a func_77976_d limit of 64, a stack of 4 makes 64
                            // and moves. A stack of 5 would make 65, so the next slot is tried
                            // instead.
                            ItemStack newStack = te.func_70301_a(i).func_77946_l();
                            newStack.field_77994_a += stack.field_77994_a;
                            te.func_70299_a(i, newStack);
                            func_70299_a(index, null);
                            return true;
                        }
                    }
                }
            } else {

                // For a plain IInventory, every slot is tried from 0 upward, with no check that it
                // accepts the item; the first empty or mergeable slot wins.
                IInventory te = (IInventory) func_145831_w().func_175625_s(this.field_174879_c.func_177972_a(side));

                // Find right slot
                for (int i = 0; i < te.func_70302_i_(); i++) {

                    // Set stack
                    if (te.func_70301_a(i) == null) {
                        te.func_70299_a(i, stack.func_77946_l());
                        func_70299_a(index, null);
                        return true;
                    }
                    // Add stack
                    else if (MainClass.compareItemStacks(stack, te.func_70301_a(i))
                            && te.func_70301_a(i).field_77994_a + stack.field_77994_a <= te.func_70301_a(i).func_77976_d()) {
                        ItemStack newStack = te.func_70301_a(i).func_77946_l();
                        newStack.field_77994_a += stack.field_77994_a;
                        te.func_70299_a(i, newStack);
                        func_70299_a(index, null);
                        return true;
                    }

                }
            }
        }
        return false;
    }

    /*
     * Interface methods
     */

    // -------------------------------------------------
    // -------------------------------------------------
    @Override
    public boolean canExtractFrom(EnumFacing side) {
        // Overrides EnergyTE, so extractEnergy returns 0 for every face.
        return false;
    }

    public EMachineSides getSide(EnumFacing side) {
        return sideConfig.get(side);
    }

    public void setSide(EnumFacing side, EMachineSides type) {
        sideConfig.put(side, type);
    }

    /**
     * Wraps from the last entry to the first, and a mode missing from the list gives index -1,
     * which lands on the first entry. With [NONE, OUTPUT1, OUTPUTALL], NONE goes to OUTPUT1 and
     * OUTPUTALL goes to NONE. An empty list throws.
     */
    public void nextSide(EnumFacing side) {
        int num = sideTypes.indexOf(sideConfig.get(side));

        if (num == sideTypes.size() - 1) {
            num = -1;
        }


        sideConfig.put(side, sideTypes.get(num + 1));
    }

    /**
     * Index 0, or -1 for a missing mode, becomes the list size, so the last entry is chosen. With
     * the list above, NONE goes to OUTPUTALL and OUTPUT1 goes to NONE.
     */
    public void prevSide(EnumFacing side) {
        int num = sideTypes.indexOf(sideConfig.get(side));

        if (num <= 0) {
            num = sideTypes.size();
        }

        sideConfig.put(side, sideTypes.get(num - 1));
    }

    // Reading / Writing
    // -------------------------------------------------
    // -------------------------------------------------
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        // Modes are stored as EMachineSides ordinals, so reordering that enum changes what saved
        // data means.
        super.func_189515_b(nbt);

        nbt.func_74768_a("facing", facing.func_176745_a());
        nbt.func_74757_a("configOpen", configOpen);
        nbt.func_74768_a("upgrade", upgradeLevel);

        // Side config
        for (EnumFacing e : this.sideConfig.keySet()) {
            // Keys are side_ plus the face index. The reader stops at the first missing index, so
            // every face must be written.
            nbt.func_74768_a("side_" + e.func_176745_a(), this.sideConfig.get(e).ordinal());
        }

        // Side type
        for (int i = 0; i < this.sideTypes.size(); i++) {
            nbt.func_74768_a("type_" + i, this.sideTypes.get(i).ordinal());
        }

        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        // Assumes the index written with func_176745_a is that face's position in
        // EnumFacing.values(); the side_ loop below makes the same assumption.
        facing = EnumFacing.values()[nbt.func_74762_e("facing")];
        configOpen = nbt.func_74767_n("configOpen");
        upgradeLevel = nbt.func_74762_e("upgrade");
        int num = 0;
        // Cleared so that loaded types replace the list instead of being appended to it.
        this.sideTypes.clear();

        // Side type
        while (nbt.func_74764_b("type_" + num)) {
            this.sideTypes.add(EMachineSides.values()[nbt.func_74762_e("type_" + num)]);
            num++;
        }
        num = 0;

        // Side config
        while (nbt.func_74764_b("side_" + num)) {
            // sideConfig is not cleared. A face without a side_ key keeps its mode, and a gap at
            // side_n leaves face n and every later face unchanged.
            this.sideConfig.put(EnumFacing.values()[num], EMachineSides.values()[nbt.func_74762_e("side_" + num)]);
            num++;
        }

        func_70296_d();
    }

    @Override
    public void synced(NBTTagCompound nbt) {
        // Repeats the steps of func_145839_a, without func_70296_d, for data coming from
        // EnergyTE.onDataPacket. It must read exactly what writeSynced writes.
        super.synced(nbt);

        facing = EnumFacing.values()[nbt.func_74762_e("facing")];
        configOpen = nbt.func_74767_n("configOpen");
        upgradeLevel = nbt.func_74762_e("upgrade");
        int num = 0;
        this.sideTypes.clear();

        // Side type
        while (nbt.func_74764_b("type_" + num)) {
            this.sideTypes.add(EMachineSides.values()[nbt.func_74762_e("type_" + num)]);
            num++;
        }
        num = 0;

        // Side config
        while (nbt.func_74764_b("side_" + num)) {
            this.sideConfig.put(EnumFacing.values()[num], EMachineSides.values()[nbt.func_74762_e("side_" + num)]);
            num++;
        }
    }

    @Override
    public void writeSynced(NBTTagCompound nbt) {
        super.writeSynced(nbt);

        nbt.func_74768_a("facing", facing.func_176745_a());
        nbt.func_74757_a("configOpen", configOpen);
        nbt.func_74768_a("upgrade", upgradeLevel);

        // Side config
        for (EnumFacing e : this.sideConfig.keySet()) {
            nbt.func_74768_a("side_" + e.func_176745_a(), this.sideConfig.get(e).ordinal());
        }

        // Side type
        for (int i = 0; i < this.sideTypes.size(); i++) {
            nbt.func_74768_a("type_" + i, this.sideTypes.get(i).ordinal());
        }
    }


    // Facing
    // -------------------------------------------------
    // -------------------------------------------------

    public EnumFacing getEnumFacingSide(EDirection dir) {
        // TOP and BOTTOM never depend on facing. An EDirection that matches none of the branches
        // gives null.
        if (dir.equals(EDirection.LEFT)) {
            return getLeftSide();
        } else if (dir.equals(EDirection.RIGHT)) {
            return getRightSide();
        } else if (dir.equals(EDirection.BACK)) {
            return getBackSide();
        } else if (dir.equals(EDirection.BOTTOM)) {
            return getBottomSide();
        } else if (dir.equals(EDirection.TOP)) {
            return getTopSide();
        } else if (dir.equals(EDirection.FRONT)) {
            return this.facing;
        } else {
            return null;
        }
    }

    public EnumFacing getLeftSide() {
        // Right is derived from left and back from facing, so changing this rotation also changes
        // the right side.
        return facing.func_176746_e();
    }

    public EnumFacing getRightSide() {
        return this.getLeftSide().func_176734_d();
    }

    public EnumFacing getBackSide() {
        return facing.func_176734_d();
    }

    public EnumFacing getBottomSide() {
        return EnumFacing.DOWN;
    }

    public EnumFacing getTopSide() {
        return this.getBottomSide().func_176734_d();
    }
}
