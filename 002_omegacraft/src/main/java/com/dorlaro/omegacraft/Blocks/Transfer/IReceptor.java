/*
 * A transfer destination that reports through canReceive whether it accepts input.
 */
package com.dorlaro.omegacraft.Blocks.Transfer;

public interface IReceptor {
    boolean canReceive();
}
