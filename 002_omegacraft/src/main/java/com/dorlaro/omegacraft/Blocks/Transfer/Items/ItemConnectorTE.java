/*
 * Moves items from this tile's slots 0-8 into an ItemReceptorTE at a stored destination position.
 * pushToOutput reads the tile at destination and offers each buffer stack to it slot by slot,
 * keeping whatever did not fit. The item-handler capability is hidden on every side. Save and load
 * add writeNBT/readNBT on top of the superclass data.
 */
package com.dorlaro.omegacraft.Blocks.Transfer.Items;

import com.dorlaro.omegacraft.Blocks.Transfer.IReceptor;
import com.dorlaro.omegacraft.Blocks.Transfer.ITransfer;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;

public class ItemConnectorTE extends ItemReceptorTE implements ITransfer {
    public EnumFacing facing = EnumFacing.DOWN;
    /**
     * Starts at (0, -10, 0) until setDestination replaces it; pushToOutput moves nothing unless an
     * ItemReceptorTE sits at this position.
     */
    protected BlockPos destination = new BlockPos(0, -10, 0);

    public ItemConnectorTE() {
    }

    public ItemConnectorTE(EnumFacing face) {
        super(face);
    }

    public BlockPos getDestination() {
        return this.destination;
    }

    public void setDestination(BlockPos newDestination) {
        this.destination = newDestination;
    }

    /**
     * Each of slots 0-8 is copied and offered to the destination's slots in order, with each
     * addStackToSlot result treated as what is still left. Slot i is then set to that leftover, so
     * an empty result clears the slot. Example: a 20-item slot whose stack is taken 12 then 8 ends
     * up empty after the second call.
     */
    public void pushToOutput() {
        TileEntity te = this.field_145850_b.func_175625_s(this.destination);

        if(te != null && te instanceof ItemReceptorTE) {
            for(int i = 0; i < 9; i++) {
                ItemStack toInsert = this.func_70301_a(i).func_77946_l();

                for(int j = 0; j < ((ItemReceptorTE) te).func_70302_i_(); j++) {
                    toInsert = ((ItemReceptorTE) te).addStackToSlot(j, toInsert);
                    if(toInsert.func_190926_b())
                        break;
                }
                this.func_70299_a(i, toInsert);
            }
        }
    }

    /**
     * A tile that is not an IReceptor makes the cast throw, and the catch turns that into null; a
     * null lookup also comes back as null.
     */
    public IReceptor getDestinationTile() {
        try {
            return (IReceptor) this.func_145831_w().func_175625_s(this.getDestination());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * onUpdate runs only when field_72995_K on the world is false.
     */
    @Override
    public void func_73660_a() {
        if(!this.field_145850_b.field_72995_K) {
            onUpdate();
        }
    }

    /**
     * Denying the item-handler capability on every side means neighbours cannot reach this
     * inventory through it; all other capabilities go to the superclass.
     */
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return false;

        return super.hasCapability(capability, facing);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing)
    {
        if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return null;

        return super.getCapability(capability, facing);
    }

    /**
     * Superclass data is written first, then writeNBT adds to the same compound and its result is
     * returned.
     */
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);
        return writeNBT(compound);
    }

    /**
     * Reads in the same order as func_189515_b writes.
     */
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        readNBT(compound);
    }
}
