/*
 * Interface for machines whose split mode can be flipped by a single call.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

public interface doubleMachine {
	
	void invertSplitMode();
}
