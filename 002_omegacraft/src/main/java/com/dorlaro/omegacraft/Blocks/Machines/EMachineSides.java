/*
 * Roles a machine face can play, each with a lowercase translation key under machine.io and checks
 * for whether it takes input, gives output, or both.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.util.text.translation.I18n;

public enum EMachineSides {
	NONE, INPUT_1, INPUT_2, INPUT_3, INPUT_ALL, OUTPUT_1, OUTPUT_2, OUTPUT_ALL, IO;
	
	public String getName() {
		return this.toString().toLowerCase();
	}
	
	public String getLocalName() {
		return I18n.func_74838_a("machine.io." + getName());
	}
	
	public boolean isInput() {
		// IO is the only role that counts as both input and output.
		return equals(INPUT_1) || equals(INPUT_2) || equals(INPUT_3) || equals(INPUT_ALL) || equals(IO);
	}
	
	public boolean isOutput() {
		return equals(OUTPUT_1) || equals(OUTPUT_2) || equals(OUTPUT_ALL) || equals(IO);
	}
}
