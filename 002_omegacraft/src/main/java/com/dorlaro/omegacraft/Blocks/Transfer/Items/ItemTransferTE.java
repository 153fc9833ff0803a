/*
 * A filtered item mover with 18 slots: slots 0-8 buffer items and slots 9-17 hold filter
 * templates. On each server tick that canRun allows, pullIn draws matching items from the
 * neighbour on the facing side into the buffer, and then onUpdate runs. pushToOutput sends buffer
 * stacks that pass canPullStack to an ItemReceptorTE at destination. Both the item capability and
 * the sided-inventory slots are exposed only on the facing side. All settings, facing and slots
 * are saved to NBT and sent in the update tag.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Items;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;
import net.minecraftforge.oredict.OreDictionary;

public class ItemTransferTE extends TileEntity implements ITransfer, ITickable, ISidedInventory, IRedstoneControllable {
    /**
     * One wrapper per side, listed in EnumFacing ordinal order (DOWN, UP, NORTH, SOUTH, WEST,
     * EAST), so getCapability can index this array by ordinal.
     */
    private IItemHandler[] sidedHandlers = {new SidedInvWrapper(this, EnumFacing.DOWN),
            new SidedInvWrapper(this, EnumFacing.UP), new SidedInvWrapper(this, EnumFacing.NORTH),
            new SidedInvWrapper(this, EnumFacing.SOUTH), new SidedInvWrapper(this, EnumFacing.WEST),
            new SidedInvWrapper(this, EnumFacing.EAST)};

    public EnumFacing facing = EnumFacing.DOWN;

    /**
     * Holds 18 slots after construction; func_145839_a rebuilds it at the saved size.
     */
    private ItemStack[] inventory;
    /**
     * The GUI shows 0 as Disabled, 1 as High and any other value as Low.
     */
    public int redstoneMode = 0;

    /**
     * When true, canPullStack also counts a shared ore ID between a filter stack and the candidate
     * as a match.
     */
    public boolean oreDict = false;
    /**
     * Returned by canPullStack on a match; its negation is returned when no filter slot matches.
     */
    public boolean whitelist = false;
    /**
     * Read by canFilter: 0 applies the filter always, 1 only while powered, any other value only
     * while unpowered.
     */
    public int redstoneFilter = 0;

    protected BlockPos destination = new BlockPos(0, -10, 0);

    public ItemTransferTE() {
        this.inventory = ModHelper.newInventory(18);
    }

    public ItemTransferTE(EnumFacing face) {
        // Calls this() first so the 18-slot inventory exists before facing is set.
        this();
        this.facing = face;
    }

    public BlockPos getDestination() {
        return this.destination;
    }

    public void setDestination(BlockPos newDestination) {
        this.destination = newDestination;
    }

    /**
     * Works like the connector's push, except that stacks failing canPullStack are skipped and
     * stay in their slot untouched.
     */
    public void pushToOutput() {
        TileEntity te = this.field_145850_b.func_175625_s(this.destination);

        if(te != null && te instanceof ItemReceptorTE) {
            for(int i = 0; i < 9; i++) {
                ItemStack toInsert = this.func_70301_a(i).func_77946_l();
                if(canPullStack(toInsert)) {
                    for (int j = 0; j < ((ItemReceptorTE) te).func_70302_i_(); j++) {
                        toInsert = ((ItemReceptorTE) te).addStackToSlot(j, toInsert);
                        if (toInsert.func_190926_b())
                            break;
                    }
                    this.func_70299_a(i, toInsert);
                }
            }
        }
    }

    public IReceptor getDestinationTile() {
        try {
            return (IReceptor) this.func_145831_w().func_175625_s(this.getDestination());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Pulls from the block on the facing side. Each source slot that passes the filter is read
     * up to its slot limit and spread over slots 0-8. Only the amount that fit is then extracted
     * from the source slot.
     */
    public void pullIn() {
        TileEntity te = this.field_145850_b.func_175625_s(this.field_174879_c.func_177972_a(this.facing));

        if (te != null && te.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, this.facing.func_176734_d())) {
            IItemHandler handler = te.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, this.facing.func_176734_d());

            for(int i = 0; i < handler.getSlots(); i++) {
                if(canPullStack(handler.getStackInSlot(i))) {
                    // The first extract only simulates, so nothing leaves the source yet. pulled
                    // keeps the simulated count, and after the spread over slots 0-8 the real
                    // extract removes only what fit. Example: 64 offered, 14 left over, so 50 are
                    // extracted.
                    ItemStack toPull = handler.extractItem(i, handler.getSlotLimit(i), true);
                    int pulled = toPull.func_190916_E();

                    for (int j = 0; j < 9; j++) {
                        toPull = addStackToSlot(j, toPull);
                        if (toPull.func_190926_b())
                            break;
                    }

                    handler.extractItem(i, pulled - toPull.func_190916_E(), false);
                }
            }
        }

    }

    public void func_73660_a() {
        // pullIn runs before onUpdate within the same tick.
        if(!this.field_145850_b.field_72995_K && this.canRun(this.field_145850_b, this.field_174879_c)) {
            pullIn();
            onUpdate();
        }
    }

    /**
     * An empty stack always passes, and so does any stack while canFilter is false. Otherwise
     * slots 9-17 are scanned: a shared ore ID (only when oreDict is on) or a
     * ModHelper.compareStacks match returns whitelist at the first hit, and no hit returns
     * !whitelist. Example: with whitelist true and no filter slot matching, the stack is refused.
     * With whitelist false, a matched stack is refused. An empty filter under blacklist lets
     * everything through.
     */
    public boolean canPullStack(ItemStack stack) {
        if (stack.func_190926_b()) {
            return true;
        } else {
            if (this.canFilter(this.field_145850_b, this.field_174879_c)) {
                for (int i = 0; i < 9; i++) {
                    ItemStack compare = this.func_70301_a(9 + i);
                    if (compare != null && !compare.func_190926_b()) {
                        if (this.oreDict) {
                            for (int idc : OreDictionary.getOreIDs(compare)) {
                                for (int ids : OreDictionary.getOreIDs(stack)) {
                                    if (idc == ids) {
                                        return this.whitelist;
                                    }
                                }
                            }
                        }
                        if (ModHelper.compareStacks(compare, stack)) {
                            return this.whitelist;
                        }
                    }
                }

                return !this.whitelist;
            } else {
                return true;
            }
        }
    }

    public ItemStack addStackToSlot(int index, ItemStack stack) {
        return ModHelper.addStackToSlot(this, index, stack);
    }

    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        // A null side counts as the facing side, so side-less queries also see the handler.
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && (facing == null || facing == this.facing))
            return true;

        return super.hasCapability(capability, facing);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && (facing == null || facing == this.facing))
            return (T) this.sidedHandlers[(facing == null ? this.facing : facing).ordinal()];

        return super.getCapability(capability, facing);
    }

    /**
     * Keys written here must match the ones func_145839_a reads. Empty slots are skipped, and each
     * saved stack carries its index under "Slot".
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        this.writeNBT(compound);
        compound.func_74768_a("facing", this.facing.ordinal());
        compound.func_74768_a("inventory_count", this.func_70302_i_());
        NBTTagList nbtTagList = new NBTTagList();
        for (int i = 0; i < this.func_70302_i_(); i++) {
            ItemStack stack = this.func_70301_a(i);
            if (!stack.func_190926_b()) {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74768_a("Slot", i);
                stack.func_77955_b(itemTag);
                nbtTagList.func_74742_a(itemTag);
            }
        }
        compound.func_74782_a("items", nbtTagList);
        compound.func_74768_a("red_mode", this.redstoneMode);
        compound.func_74768_a("red_filter", this.redstoneFilter);
        compound.func_74757_a("whitelist", this.whitelist);
        compound.func_74757_a("ore_dict", this.oreDict);
        return compound;
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        // The inventory is rebuilt at the saved inventory_count before slots are filled, so every
        // saved "Slot" index falls in range. facing is restored by indexing EnumFacing.values()
        // with its saved ordinal.
        super.func_145839_a(compound);
        this.readNBT(compound);
        this.redstoneMode = compound.func_74762_e("red_mode");
        this.redstoneFilter = compound.func_74762_e("red_filter");
        this.whitelist = compound.func_74767_n("whitelist");
        this.oreDict = compound.func_74767_n("ore_dict");
        this.facing = EnumFacing.values()[compound.func_74762_e("facing")];
        this.inventory = ModHelper.newInventory(compound.func_74762_e("inventory_count"));
        NBTTagList tagList = (NBTTagList) compound.func_74781_a("items");
        for (int i = 0 ; i < tagList.func_74745_c() ; i++)
        {
            NBTTagCompound itemTags = tagList.func_150305_b(i);
            int j = itemTags.func_74762_e("Slot");
            this.func_70299_a(j, new ItemStack(itemTags));
        }
    }

    @Override
    public int[] func_180463_a(EnumFacing side) {
        if(side == this.facing) {
            int[] slots = new int[9];
            for (int i = 0; i < 9; i++)
                slots[i] = i;
            return slots;
        }
        return new int[0];
    }

    /**
     * Insertion into any listed slot is allowed only from the facing side, whatever the stack.
     */
    public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction)
    {
        return (direction == this.facing);
    }


    /**
     * Extraction follows the same one-side rule as insertion.
     */
    public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
    {
        return (direction == this.facing);
    }


    public int func_70302_i_()
    {
        return this.inventory.length;
    }


    public boolean func_191420_l() {
        return false;
    }


    public ItemStack func_70301_a(int index)
    {
        // An out-of-range index returns field_190927_a instead of throwing.
        if (index >= 0 && index < this.func_70302_i_())
            return inventory[index];
        else
            return ItemStack.field_190927_a;
    }


    public ItemStack func_70298_a(int index, int count)
    {
        return ModHelper.decrStackSize(this, index, count);
    }


    public ItemStack func_70304_b(int index)
    {
        // The slot's stack is copied, then the slot is cleared, and the copy is returned.
        if(this.func_70301_a(index) != ItemStack.field_190927_a)
        {
            ItemStack toReturn = this.inventory[index].func_77946_l();
            this.inventory[index] = ItemStack.field_190927_a;
            return toReturn;
        } else
            return ItemStack.field_190927_a;
    }


    public void func_70299_a(int index, ItemStack stack)
    {
        // Out-of-range indexes are ignored silently.
        if (index >= 0 && index < this.func_70302_i_())
            inventory[index] = stack;
    }


    public int func_70297_j_()
    {
        return 64;
    }


    public boolean func_70300_a(EntityPlayer player)
    {
        // Usable only while this object is still the tile at its own position and the player is
        // within 64 by func_174818_b of the block centre (position offset by 0.5).
        return  this.func_145831_w().func_175625_s(this.func_174877_v()) == this &&
                player.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64.0D;
    }

    public void func_174889_b(EntityPlayer player) {}


    public void func_174886_c(EntityPlayer player) {}


    public boolean func_94041_b(int index, ItemStack stack) {
        return true;
    }


    public int func_174887_a_(int id) {
        return 0;
    }

    public void func_174885_b(int id, int value) {}

    public int func_174890_g()
    {
        return 0;
    }

    public void func_174888_l()
    {
        // Clears every slot, filter slots 9-17 included.
        for(int i = 0; i < this.func_70302_i_(); i++)
            this.inventory[i] = ItemStack.field_190927_a;
    }

    public String func_70005_c_() {
        return null;
    }

    public boolean func_145818_k_()
    {
        return false;
    }

    public void setRedstoneMode(int value) {
        this.redstoneMode = value;
    }

    public int getRedstoneMode() {
        return this.redstoneMode;
    }

    public boolean canFilter(World world, BlockPos pos) {
        int num = this.redstoneFilter;
        if (num == 0) {
            return true;
        } else if (num == 1) {
            return isPowered(world, pos);
        } else {
            return !isPowered(world, pos);
        }
    }

    @Override
    public NBTTagCompound func_189517_E_()
    {
        // The full save data is written onto the superclass tag, so the client receives the same
        // keys that func_145839_a reads.
        return this.func_189515_b(super.func_189517_E_());
    }

    //Only destroy the block if we change or no longer use it
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        // Comparing func_177230_c of both states keeps this tile, and its slots, when only the
        // state changes within the same block.
        return oldState.func_177230_c() != newState.func_177230_c();
    }
}
