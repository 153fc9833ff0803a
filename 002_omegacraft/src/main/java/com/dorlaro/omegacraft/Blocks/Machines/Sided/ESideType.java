/*
 * Lists the kinds a machine side can be set to and sorts each into input, output or both; IO
 * counts as both.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Sided;

/**
 * @Class ESideType.java
 * <p/>
 * Represents each side type associated with {@link ISidedMachine}s
 */
public enum ESideType {

    NONE,
    INPUT_1,
    INPUT_2,
    INPUT_3,
    INPUT_ALL,
    OUTPUT_1,
    OUTPUT_2,
    OUTPUT_ALL,
    IO;

    /**
     * Wraps indexes that fall outside the range instead of throwing: get(9) or anything higher
     * returns NONE, and get(-1) or any other negative index returns IO.
     */
    public static ESideType get(int i) { if (i >= ESideType.values().length) { return ESideType.values()[0]; } else if (i < 0) { return ESideType.values()[ESideType.values().length - 1]; } else { return ESideType.values()[i]; } }

    /**
     * Lower-cased constant name, for example input_1 for INPUT_1.
     */
    public String getName() { return this.toString().toLowerCase(); }

    public boolean isInput() { return this.equals(INPUT_1) || this.equals(INPUT_2) || this.equals(INPUT_3) || this.equals(INPUT_ALL) || this.equals(IO); }

    public boolean isOutput() { return this.equals(OUTPUT_1) || this.equals(OUTPUT_2) || this.equals(OUTPUT_ALL) || this.equals(IO); }
}
