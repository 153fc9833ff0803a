/*
 * Lava variant of the fuel generator on the same BurnGenTE base. Its fluid handler module holds up
 * to 4000 of the single Fluids entry listed, and getBurnType reports LAVA.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.Fluids;

public class LavaGenTE extends BurnGenTE {

	public LavaGenTE() {
		super(TileEntities.LAVA_GEN_TE);
		new FluidHandlerModule(this, new FluidComponent(4000, new Fluid[] {Fluids.field_204547_b}));
	}

	@Override
	public EGenerator getBurnType() {
		return EGenerator.LAVA;
	}

}
