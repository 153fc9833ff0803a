/*
 * Gets and sets one integer progress value.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

public interface ISimpleProcessor {
    public int getProg();
    public void setProg(int prog);
}
