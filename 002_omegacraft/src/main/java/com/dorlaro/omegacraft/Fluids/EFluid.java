/*
 * Each constant pairs a registry-name string with the OmegaFluidHolder whose constructor calls
 * setFluid on it. Until that happens, getFluid and getBlock return null and asFluid throws
 * NullPointerException.
 */
package com.dorlaro.omegacraft.Fluids;

import net.minecraft.fluid.Fluid;

public enum EFluid {
	OIL("oil"), TAR("tar"), NAPHTHA("refined_oil"), PETROL("refined_fuel"), LPG("lpg"), ALKENE("alkene"), REFINED_PETROL("rpetrol");
	
	private OmegaFluidHolder fluid;
	
	public final String name;
	
	private EFluid(String e) {
		name = e;
	}
	
	public static OmegaFluidHolder getBlock(EFluid fluid) {
		return fluid.fluid;
	}
	
	public OmegaFluidHolder getFluid(){
		return fluid;
	}
	
	public Fluid asFluid(){
		return fluid.getSourceFluid();	
	}

	public void setFluid(OmegaFluidHolder omegaFluidHolder) {
		fluid = omegaFluidHolder;
	}
}
