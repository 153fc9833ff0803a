/*
 * A burn generator of the COAL type, which burns items from slot 0 with no tank.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

public class CoalGenTE extends BurnGenTE {
	public CoalGenTE() {
		super(TileEntities.COAL_GEN_TE);
	}
	
	public EGenerator getBurnType() {
		return EGenerator.COAL;
	}
}
