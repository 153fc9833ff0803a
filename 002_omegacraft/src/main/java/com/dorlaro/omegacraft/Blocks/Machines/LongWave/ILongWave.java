package com.dorlaro.omegacraft.Blocks.Machines.LongWave;

import net.minecraft.util.Direction;

/**
 * Faces are those of the implementing block.
 */
public interface ILongWave {
    /**
     * @return Whether to allow a connection to the block
     */
    boolean canReceiveFrom(Direction dir);

    /**
     * Whether energy may be drawn out through dir.
     */
    boolean canExtractFrom(Direction dir);
}
