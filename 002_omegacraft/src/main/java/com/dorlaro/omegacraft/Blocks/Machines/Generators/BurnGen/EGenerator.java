/*
 * Lists the burn generator kinds, each with an index and a hasTank flag. Only LAVA and FUEL have
 * tanks, and LAVA shares index 0 with COAL.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

public enum EGenerator {
	COAL(0),
	CATALYST(1),
	FOOD(2),
	LAVA(0, true),
	FUEL(3, true);
	
	public final int index;
	public final boolean hasTank;
	
	private EGenerator(int i) { this(i, false); }
	
	private EGenerator(int i, boolean fluid) {
		this.index = i;
		this.hasTank = fluid;
	}
}
