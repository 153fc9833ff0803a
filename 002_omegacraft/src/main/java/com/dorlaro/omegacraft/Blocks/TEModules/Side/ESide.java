/*
 * The six faces of a machine, named relative to its front.
 */
package com.dorlaro.omegacraft.Blocks.TEModules.Side;

public enum ESide
{
    BOTTOM, TOP, FRONT, BACK, RIGHT, LEFT;

    /**
     * Clamps instead of wrapping: an index of 6 or more gives BOTTOM, and any negative index gives
     * LEFT.
     */
    public static ESide get(int index)
    {
        if (index >= values().length)
        {
            index = 0;
            return values()[index];
        }
        if (index < 0)
        {
            index = values().length - 1;
            return values()[index];
        }
        return values()[index];
    }
}
