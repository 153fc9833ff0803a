/*
 * Fuel-burning generator on the BurnGenTE base. The constructor attaches a fluid handler module
 * whose 4000-unit component accepts only oil, petrol, refined petrol and LPG, and getBurnType
 * reports FUEL. The module is built but not kept in a field.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Fluids.EFluid;
import com.dorlaro.omegacraft.Utils.Entries.TileEntities;

import net.minecraft.fluid.Fluid;

public class FuelGenTE extends BurnGenTE {

	public FuelGenTE() {
		super(TileEntities.FUEL_GEN_TE);
		new FluidHandlerModule(this, new FluidComponent(4000, new Fluid[] {
				EFluid.OIL.asFluid(),
				EFluid.PETROL.asFluid(),
				EFluid.REFINED_PETROL.asFluid(),
				EFluid.LPG.asFluid()
				}));
	}
	
	@Override
	public EGenerator getBurnType() {
		return EGenerator.FUEL;
	}

}
