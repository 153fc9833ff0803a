/*
 * Single-slot fuel-burning generator tile. Each tick while field_72995_K is false, an idle
 * generator that is not full takes one fuel item with a nonzero TileEntityFurnace burn value and
 * starts a burn of that length. While burning, it adds up to fuelMulti energy per tick and lowers
 * procTime by 8, then the generatorTE tick pushes energy to neighbours. Inventory and burn state
 * are saved through func_189515_b and func_145839_a, and carried by writeSynced and synced.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Coal;

import com.dorlaro.omegacraft.Blocks.Machines.Generator.generatorTE;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;

public class coalTE extends generatorTE implements ISidedInventory {

    /**
     * Slot array; on load it is replaced by an array of the saved slot count.
     */
    public ItemStack[] inventory = new ItemStack[1];
    public int procTime = 0;
    public int maxProcTime = 0;

    public final int fuelMulti = 80; // energy generated per tick while burning

    public coalTE() {
        createEnergyStorage(160000, 160000, 0);
    }

    @Override
    public void func_73660_a() {
        if (!func_145831_w().field_72995_K) {
            // A new burn only starts once the previous one has fully ended.
            if (procTime == 0) {
                if (getEnergy() != getMaxEnergy() && func_70301_a(0) != null) {
                    if (TileEntityFurnace.func_145952_a(func_70301_a(0)) != 0) {
                        procTime = TileEntityFurnace.func_145952_a(func_70301_a(0));
                        // Example: a burn value of 1600 lasts 1600/8 = 200 ticks and yields at
                        // most 200 * 80 = 16000 energy.
                        maxProcTime = TileEntityFurnace.func_145952_a(func_70301_a(0));
                        // A last single item that has a container item is swapped for that
                        // container; otherwise one item is removed from the slot.
                        if (func_70301_a(0).func_77973_b().hasContainerItem(func_70301_a(0)) && func_70301_a(0).field_77994_a == 1) {
                            func_70299_a(0, func_70301_a(0).func_77973_b().getContainerItem(func_70301_a(0).func_77946_l()));
                        } else {
                            func_70298_a(0, 1);
                        }
                    }
                }
            } else {
                // Energy is capped at getMaxEnergy, but procTime still drops, so fuel keeps
                // burning while storage is full.
                setEnergy(getEnergy() + Math.min(getMaxEnergy() - getEnergy(), fuelMulti));
                procTime = procTime - 8;
                // maxProcTime is cleared together with procTime so the burn bar in
                // coalGUIContainer reads as empty.
                if (procTime <= 0) {
                    procTime = 0;
                    maxProcTime = 0;
                }
            }
            // Energy is generated before the push, so this tick's output can leave in the same
            // tick.
            super.func_73660_a();
            func_145831_w().func_184138_a(func_174877_v(), func_145831_w().func_180495_p(func_174877_v()), func_145831_w().func_180495_p(func_174877_v()), 3);
            func_145831_w().func_175646_b(func_174877_v(), func_145831_w().func_175625_s(func_174877_v()));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        NBTTagCompound stackTag;
        NBTTagList list = new NBTTagList();
        // Only filled slots are written, each tagged with its index as a byte.
        for (int i = 0; i < this.inventory.length; ++i) {
            try {
                if (func_70301_a(i) != null) {
                    stackTag = new NBTTagCompound();
                    stackTag.func_74774_a("Slot", (byte) i);
                    func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }
            } catch (Exception ignored) {}
        }

        nbt.func_74768_a("slots", this.inventory.length);
        nbt.func_74782_a("Items", list);

        nbt.func_74768_a("procTime", procTime);
        nbt.func_74768_a("maxProcTime", maxProcTime);

        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);

        int slots = nbt.func_74762_e("slots");
        // A missing slots key reads as 0, which leaves an empty array in which every later slot
        // write is ignored.
        this.inventory = new ItemStack[slots];

        NBTTagCompound stackTag;
        NBTTagList list = nbt.func_150295_c("Items", 10);
        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                stackTag = list.func_150305_b(i);
                // Masking with 255 turns the signed stored byte back into 0 to 255; func_70299_a
                // drops any index outside the array.
                int slot = stackTag.func_74771_c("Slot") & 255;
                func_70299_a(slot, ItemStack.func_77949_a(stackTag));
            } catch (Exception ignored) {}
        }

        procTime = nbt.func_74762_e("procTime");
        maxProcTime = nbt.func_74762_e("maxProcTime");

        func_70296_d();
    }

    @Override
    public void synced(NBTTagCompound nbt) {
        super.synced(nbt);
        // Must read the same keys that writeSynced writes.
        procTime = nbt.func_74762_e("procTime");
        maxProcTime = nbt.func_74762_e("maxProcTime");
    }

    @Override
    public void writeSynced(NBTTagCompound nbt) {
        super.writeSynced(nbt);
        nbt.func_74768_a("procTime", procTime);
        nbt.func_74768_a("maxProcTime", maxProcTime);
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        // Every side exposes slot 0.
        return new int[]{0};
    }

    @Override
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
        return true;
    }

    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return true;
    }

    @Override
    public int func_70302_i_() {
        return this.inventory.length;
    }

    @Nullable
    @Override
    public ItemStack func_70301_a(int index) {
        return (index >= 0 && index < this.func_70302_i_()) ? this.inventory[index] : null;
    }

    @Nullable
    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Example: with 5 items, count 1 splits off 1 and leaves 4, while count 5 or more hands
        // back the whole stack and empties the slot.
        if (this.func_70301_a(index) != null) {
            ItemStack itemstack;

            if (this.func_70301_a(index).field_77994_a <= count) {
                itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                func_70296_d();
                return itemstack;
            }
            else {
                itemstack = this.func_70301_a(index).func_77979_a(count);

                if (this.func_70301_a(index).field_77994_a <= 0) {
                    this.func_70299_a(index, null);
                } else {
                    //Just to show that changes happened
                    this.func_70299_a(index, this.func_70301_a(index));
                }
                func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    @Nullable
    @Override
    public ItemStack func_70304_b(int index) {
        return null;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index >= 0 && index < this.func_70302_i_()) {
            // Stacks above 64 are cut to 64 and zero-size stacks become null, so writes through
            // here never store an empty stack.
            if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
                stack.field_77994_a = this.func_70297_j_();
            }
            if (stack != null && stack.field_77994_a == 0) {
                stack = null;
            }
            this.inventory[index] = stack;
            func_70296_d();
        }
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // The machine is usable only while the world still holds this tile at its position and
        // func_174818_b for the block centre is at most 64.
        return this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {

    }

    @Override
    public void func_174886_c(EntityPlayer player) {

    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {

    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // Clears through func_70299_a so each slot change takes the same path as any other write.
        for(int i = 0; i < this.func_70302_i_(); ++i) {
            this.func_70299_a(i, null);
        }
    }

    @Override
    public String func_70005_c_() {
        return "";
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

}
