/*
 * Contract for objects that expose a single OmegaTank to callers.
 */
package com.dorlaro.omegacraft.Utilities;

public interface ITankHolder {
	OmegaTank getFluidTank();
}
