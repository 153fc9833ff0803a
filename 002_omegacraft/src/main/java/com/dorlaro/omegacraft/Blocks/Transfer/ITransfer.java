/*
 * Contract for a transfer source linked to one destination position. Each update simply pushes to
 * the output, and hasOutput is true once a destination is set. The link persists as three integers
 * under link_x, link_y and link_z.
 */
package com.dorlaro.omegacraft.Blocks.Transfer;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public interface ITransfer {
    BlockPos getDestination();

    void setDestination(BlockPos dest);

    void pushToOutput();

    IReceptor getDestinationTile();

    default void onUpdate() {
        pushToOutput();
    }

    default boolean hasOutput() {
        return getDestination() != null;
    }

    default NBTTagCompound writeNBT(NBTTagCompound tag) {
        tag.func_74768_a("link_x", getDestination().func_177958_n());
        tag.func_74768_a("link_y", getDestination().func_177956_o());
        tag.func_74768_a("link_z", getDestination().func_177952_p());
        return tag;
    }

    /**
     * Always sets a destination, so a tag lacking the keys yields position 0, 0, 0.
     */
    default void readNBT(NBTTagCompound tag) {
        int x = tag.func_74762_e("link_x");
        int y = tag.func_74762_e("link_y");
        int z = tag.func_74762_e("link_z");
        setDestination(new BlockPos(x, y, z));
    }
}
