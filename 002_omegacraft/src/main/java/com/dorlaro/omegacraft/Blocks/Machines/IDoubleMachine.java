/*
 * Declares invertSplitMode as the one method each implementing machine must supply.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

public interface IDoubleMachine {
	
	public void invertSplitMode();
}
