/*
 * Lets callers ask a tile entity which direction it faces.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.util.Direction;

public interface IFacingTE {
    public Direction getFacing();
}
