/*
 * Enumerates force-field shapes; PENTAKIS_DODECAHEDRON is its only constant.
 */
package com.dorlaro.omegacraft.Forcefield;

public enum EForceFieldShape {

	PENTAKIS_DODECAHEDRON;

}
