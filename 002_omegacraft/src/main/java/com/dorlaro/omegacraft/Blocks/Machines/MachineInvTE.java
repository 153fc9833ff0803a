package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.InvWrapper;

/**
 * Superclass used for Tile Entities with an internal inventory
 */
public abstract class MachineInvTE extends MachineTE
    implements IInventory {

    // Item handler implementation
    private IItemHandler handler = new InvWrapper(this);

    // Slots in this inventory
    protected ItemStack[] inventory;

    /**
     * This leaves inventory null, and every slot method below dereferences it, so func_145839_a
     * must run before any of them.
     */
    public MachineInvTE() {}

    public MachineInvTE(int capacity, EnumFacing facing, int invsize) {
        super(capacity);

        // Create inventory array
        this.inventory = ModHelper.newInventory(invsize);
    }

    // ----------------------------------
    // Inventory methods implementation
    // ----------------------------------

    @Override
    public int func_70302_i_() {
        return this.inventory.length;
    }

    @Override
    public boolean func_191420_l() {
        return false;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        // An out-of-range index gives the empty stack instead of throwing.
        if (index >= 0 && index < this.func_70302_i_())
            return this.inventory[index];
        else
            return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ModHelper.decrStackSize(this, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        // The bounds check happens inside func_70301_a, so the direct array access below stays in
        // range. The method returns a copy and leaves the slot empty.
        if (!this.func_70301_a(index)
                .func_190926_b()) {
            ItemStack toReturn = this.inventory[index].func_77946_l();
            this.inventory[index] = ItemStack.field_190927_a;

            return toReturn;
        }

        return ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Out-of-range writes are dropped silently. func_145839_a relies on this for slot numbers
        // beyond the saved count.
        if (index >= 0 && index < this.func_70302_i_())
            this.inventory[index] = stack;
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    /**
     * A tile entity that has been replaced or removed fails first. Otherwise the distance is
     * measured to the block centre, offset 0.5 on each axis, and compared with 64.0.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player) {
        // Get the TE at this block's location
        TileEntity tileentity =
                this.func_145831_w().func_175625_s(this.func_174877_v());

        // Returns false if this TE is no longer at its position
        if (tileentity != this)
            return false;
        else
            // Returns false if the player is too far from this TE
            return player.func_174818_b(this.field_174879_c.func_177963_a(0.5, 0.5, 0.5)) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player) {}

    @Override
    public void func_174886_c(EntityPlayer player) {}

    @Override
    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }

    @Override
    public int func_174887_a_(int id) {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value) {}

    @Override
    public int func_174890_g() {
        return 0;
    }

    @Override
    public void func_174888_l() {
        // This clears the contents but keeps the array length.
        for (int i = 0; i < this.func_70302_i_(); i++)
            this.inventory[i] = ItemStack.field_190927_a;
    }

    @Override
    public String func_70005_c_() {
        return null;
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    // Item adding method
    public ItemStack addStackToSlot(int i, ItemStack stack) {
        return ModHelper.addStackToSlot(this, i, stack);
    }

    // ----------------------------------
    // NBT Tag methods
    // ----------------------------------

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // The array is rebuilt from the saved inventory_count, so the slot count follows the saved
        // data rather than the constructor's invsize. Slots missing from the item list keep
        // whatever ModHelper.newInventory put in them.
        super.func_145839_a(compound);

        // Create inventory array
        this.inventory = ModHelper.newInventory(compound.func_74762_e("inventory_count"));

        // Get list of items
        NBTTagList tagList = (NBTTagList) compound.func_74781_a("items");

        // Deserialize items from list
        for (int i = 0; i < tagList.func_74745_c(); i++) {
            // Get item tag compound
            NBTTagCompound itemTags = tagList.func_150305_b(i);

            // Get slot number
            int j = itemTags.func_74762_e("Slot");

            // Place item in slot
            this.func_70299_a(j, new ItemStack(itemTags));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Only non-empty slots are written, each tagged with its index. inventory_count is stored
        // separately so trailing empty slots survive a reload; for example, 9 slots with items in
        // 0 and 4 save a two-entry list and a count of 9.
        super.func_189515_b(compound);

        // Set number of slots in inventory
        compound.func_74768_a("inventory_count", this.func_70302_i_());

        // Create NBT Tag Compounds list
        NBTTagList nbtTagList = new NBTTagList();

        // Loop through all slots
        for (int i = 0; i < this.func_70302_i_(); i++) {
            // Get item in slot
            ItemStack stack = this.func_70301_a(i);

            // Check whether slot contains item
            if (!stack.func_190926_b()) {
                // Instantiate tag compound for slot
                NBTTagCompound itemTag = new NBTTagCompound();

                // Assign slot number
                itemTag.func_74768_a("Slot", i);

                // Write item to tag
                stack.func_77955_b(itemTag);

                // Save slot item to list
                nbtTagList.func_74742_a(itemTag);
            }
        }

        // Save list to main tag compound
        compound.func_74782_a("items", nbtTagList);

        // Return populated compound
        return compound;
    }

    @Override
    public boolean hasCapability(Capability<?> capability,
            @Nullable EnumFacing facing) {
        // ISidedInventory subclasses are not offered the unsided wrapper, and their request falls
        // through to super. One wrapper serves every facing, including null.
        if (capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                && !(this instanceof ISidedInventory))
            return true;
        else
            return super.hasCapability(capability, facing);
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // This must stay in step with hasCapability so the two never disagree for the same
        // capability.
        if (capability.equals(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                && !(this instanceof ISidedInventory))
            return (T) this.handler;
        else
            return super.getCapability(capability, facing);

    }

}
