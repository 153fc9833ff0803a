/*
 * Tile entity for the receptor: a nine-slot inventory that, on every server tick, tries to hand
 * each stored stack whole to the inventory next to its facing side. Automation can take items out
 * only through the facing side and cannot insert anywhere, while players fill it through
 * receptorContainer. Facing and items are saved to NBT; the update packet carries the facing,
 * which synced reads back, and each successful transfer triggers block updates for this block and
 * the neighbour.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.MainClass;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class receptorTE extends TileEntity implements ISidedInventory, ITickable {

    /**
     * Nine slots; readFromNBT replaces this array with one sized by the saved slots count.
     */
    public ItemStack[] inventory = new ItemStack[9];
    /**
     * Side items leave through; DOWN unless set by the constructor, NBT or a sync packet.
     */
    public EnumFacing facing = EnumFacing.DOWN;

    public receptorTE(EnumFacing facing) {
        this.facing = facing;
    }

    /**
     * Leaves the facing at DOWN; the world uses this form when it rebuilds the tile entity from
     * NBT.
     */
    public receptorTE() {

    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    @Nullable
    public ItemStack func_70301_a(int index) {
        if (index < 0 || index >= this.func_70302_i_())
            return null;

        return inventory[index];
    }

    /**
     * Takes up to count items: a stack no larger than count is removed whole, otherwise it is
     * split; e.g. 10 items with count 4 returns 4 and leaves 6. Returns null for an empty or
     * out-of-range slot.
     */
    @Override
    @Nullable
    public ItemStack func_70298_a(int index, int count) {
        if (this.func_70301_a(index) != null) {
            if (this.func_70301_a(index).field_77994_a <= count) {
                ItemStack itemstack = this.func_70301_a(index);
                this.func_70299_a(index, null);
                func_70296_d();
                return itemstack;
            }

            ItemStack itemstack = this.func_70301_a(index).func_77979_a(count);

            if (this.func_70301_a(index).field_77994_a <= 0) {
                this.func_70299_a(index, null);
            } else {
                this.func_70299_a(index, this.func_70301_a(index));
            }

            func_70296_d();
            return itemstack;
        }

        return null;
    }

    @Override
    @Nullable
    public ItemStack func_70304_b(int index) {
        return null;
    }

    /**
     * Out-of-range indices are ignored; stacks above 64 are cut down to 64 and zero-sized stacks
     * are stored as null, so a slot holds null or 1–64 items.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        if (index < 0 || index >= this.func_70302_i_())
            return;

        if (stack != null && stack.field_77994_a > func_70297_j_()) {
            stack.field_77994_a = func_70297_j_();
        }

        if (stack != null && stack.field_77994_a == 0)
            stack = null;

        inventory[index] = stack;
        func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * Usable only while this is still the tile entity at its position and the player is within
     * squared distance 64, i.e. 8 blocks, of the block centre.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return (this.field_145850_b.func_175625_s(this.func_174877_v()) == this && player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64D);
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
        for (int i = 0; i < this.func_70302_i_(); i++) {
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

    /**
     * All nine slots are exposed on the facing side only; every other side sees no slots.
     */
    @Override
    public int[] func_180463_a(EnumFacing side) {
        if (side.equals(facing)) return new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8};
        return new int[0];
    }

    /**
     * Insertion by automation is refused on every side.
     */
    @Override
    public boolean func_180462_a(int index, @Nonnull ItemStack itemStackIn, EnumFacing direction) {
        return false;
    }

    /**
     * Extraction is allowed from any of the nine slots, but only through the facing side.
     */
    @Override
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction) {
        return (index < 9 && direction.equals(facing));
    }

    /**
     * Called each tick; the work is done in pushOutItems, which does nothing on the client.
     */
    @Override
    public void func_73660_a() {
        pushOutItems();
    }

    /**
     * The chunk-load tag carries the full saved NBT, items included.
     */
    @Override
    public NBTTagCompound func_189517_E_() {
        return this.func_189515_b(super.func_189517_E_());
    }

    /**
     * Writes the facing into the forge data compound and sends that compound; onDataPacket reads
     * it back through synced, which sets only the facing.
     */
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        super.func_189518_D_();
        writeSynced(this.getTileData());

        return new SPacketUpdateTileEntity(func_174877_v(), func_145832_p(), getTileData());
    }

    /**
     * The tile entity survives state changes that keep the same block, such as a new facing, and
     * is replaced only when the block itself changes.
     */
    @Override
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        synced(packet.func_148857_g());
    }

    /**
     * Saves facing as its ordinal, each non-empty slot as a compound tagged with its byte Slot
     * index, and the slot count under slots; an exception on one slot skips just that slot.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
        super.func_189515_b(nbt);
        nbt.func_74768_a("facing", this.facing.ordinal());
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < inventory.length; i++) {
            try {
                if (this.func_70301_a(i) != null) {
                    NBTTagCompound stackTag = new NBTTagCompound();
                    stackTag.func_74774_a("Slot", (byte)i);
                    this.func_70301_a(i).func_77955_b(stackTag);
                    list.func_74742_a(stackTag);
                }
            } catch (Exception e) {

            }
        }

        nbt.func_74768_a("slots", inventory.length);
        nbt.func_74782_a("Items", list);

        return nbt;
    }

    @Override
    public void func_145839_a(NBTTagCompound nbt) {
        super.func_145839_a(nbt);
        this.facing = EnumFacing.values()[nbt.func_74762_e("facing")];

        // The array is resized from the saved count; a missing key reads as 0, giving an empty
        // array in which every item below is dropped by the setter's range check.
        int slots = nbt.func_74762_e("slots");
        inventory = new ItemStack[slots];
        NBTTagList list = nbt.func_150295_c("Items", 10);

        for (int i = 0; i < list.func_74745_c(); i++) {
            try {
                NBTTagCompound stackTag = list.func_150305_b(i);
                // Masking with 255 turns the signed byte back into 0–255; indices past the array
                // are ignored by the setter.
                int slot = stackTag.func_74771_c("Slot") & 255;
                this.func_70299_a(slot, ItemStack.func_77949_a(stackTag));
            } catch (Exception e) {

            }
        }

        func_70296_d();
    }

    public void synced(NBTTagCompound nbt) {
        this.facing = EnumFacing.values()[nbt.func_74762_e("facing")];
    }

    public void writeSynced(NBTTagCompound nbt) {
        nbt.func_74768_a("facing", this.facing.ordinal());
    }

    /**
     * For each slot on the facing side that holds a stack, tries one transfer, so several slots
     * can move in the same tick. After each success both this block and the neighbour get a block
     * update with flag 3 and have their chunk marked dirty.
     */
    public void pushOutItems() {
        if (!this.func_145831_w().field_72995_K) {
            for (int i : func_180463_a(this.facing)) {
                if (this.func_70301_a(i) != null) {
                    if (transferSlotOut(i, this.facing)) {
                        this.func_145831_w().func_184138_a(this.func_174877_v(), this.func_145831_w().func_180495_p(this.func_174877_v()), this.func_145831_w().func_180495_p(this.func_174877_v()), 3);
                        this.func_145831_w().func_175646_b(this.func_174877_v(), this.func_145831_w().func_175625_s(this.func_174877_v()));
                        this.func_145831_w().func_184138_a(this.func_174877_v().func_177972_a(facing), this.func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(facing)), this.func_145831_w().func_180495_p(this.func_174877_v().func_177972_a(facing)), 3);
                        this.func_145831_w().func_175646_b(this.func_174877_v().func_177972_a(facing), this.func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(facing)));
                    }
                }
            }
        }
    }

    /**
     * Moves the whole stack in index to the tile entity adjacent on side, or nothing. A sided
     * neighbour offers only the slots it exposes on the opposite face and must accept the item
     * there; a plain inventory is scanned from slot 0. An empty slot takes a copy; a slot with a
     * matching stack takes it only if the total stays within that stack's limit, e.g. 40 + 20 = 60
     * ≤ 64 merges, 40 + 30 = 70 does not. Returns true once a move happens.
     */
    public boolean transferSlotOut(int index, EnumFacing side) {
        ItemStack stack = this.func_70301_a(index);

        if (this.func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(side)) != null) {
            if (this.func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(side)) instanceof IInventory) {
                if (this.func_145831_w().func_175625_s(this.func_174877_v().func_177972_a(side)) instanceof ISidedInventory) {
                    ISidedInventory te = (ISidedInventory)this.func_145831_w().func_175625_s(field_174879_c.func_177972_a(side));
                    for (int i : te.func_180463_a(side.func_176734_d())) {
                        if (te.func_180462_a(i, this.func_70301_a(index), side.func_176734_d())) {
                            if (te.func_70301_a(i) == null) {
                                te.func_70299_a(i, stack.func_77946_l());
                                this.func_70299_a(index, null);
                                return true;
                            } else {
                                if (MainClass.compareItemStacks(stack, te.func_70301_a(i))) {
                                    // only merge when the whole stack fits into the target slot
                                    if (te.func_70301_a(i).field_77994_a + stack.field_77994_a <= te.func_70301_a(i).func_77976_d()) {
                                        ItemStack newStack = te.func_70301_a(i).func_77946_l();
                                        newStack.field_77994_a += stack.field_77994_a;
                                        te.func_70299_a(i, newStack);
                                        this.func_70299_a(index, null);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    IInventory te = (IInventory)this.func_145831_w().func_175625_s(field_174879_c.func_177972_a(side));
                    for (int i = 0; i < te.func_70302_i_(); i++) {
                        if (te.func_70301_a(i) == null) {
                            te.func_70299_a(i, stack.func_77946_l());
                            this.func_70299_a(index, null);
                            return true;
                        } else {
                            if (MainClass.compareItemStacks(stack, te.func_70301_a(i))) {
                                // only merge when the whole stack fits into the target slot
                                if (te.func_70301_a(i).field_77994_a + stack.field_77994_a <= te.func_70301_a(i).func_77976_d()) {
                                    ItemStack newStack = te.func_70301_a(i).func_77946_l();
                                    newStack.field_77994_a += stack.field_77994_a;
                                    te.func_70299_a(i, newStack);
                                    this.func_70299_a(index, null);
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }

        return false;
    }
}
