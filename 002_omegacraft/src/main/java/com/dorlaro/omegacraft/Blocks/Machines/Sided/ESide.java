package com.dorlaro.omegacraft.Blocks.Machines.Sided;

/**
 * @Class ESide.java
 * <p/>
 * Represents each side, the machine faces.
 */
public enum ESide {

    /**
     * Order matters: the ordinals index ISidedMachine.getSides() and are the side_N numbers saved
     * by serializeSides, so reordering breaks saved machines.
     */
    FRONT,
    BACK,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM;

    /**
     * Out-of-range indices wrap: too large gives FRONT, negative gives BOTTOM.
     */
    public static ESide get(int i) { if (i >= values().length) { return values()[0]; } else if (i < 0) { return values()[values().length - 1]; } else { return values()[i]; } }

}
