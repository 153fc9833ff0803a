/*
 * Panel kinds, each with a base per-tick energy amount; getName gives the lower-case name used in
 * tooltip keys.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.Solar;

public enum ESolar {
    SOLAR(4),
    LUNAR(4),
    GLOW(2),
    RAIN(16),
    DARK(128);

    public final int amount;

    ESolar(int value) {
        this.amount = value;
    }

    public String getName() {
        return this.name().toLowerCase();
    }
}
