package com.dorlaro.omegacraft.Blocks;

/**
 * Side configuration scheme of a device. The order is the row order of SideConfigButton's name
 * tables, which are indexed by ordinal.
 */
public enum ESideConfigType {
	MACHINES,
	ESD,
	FRACTIONING,
	THERMAL_CRACKER,
	CATALYTIC_CRACKER,
	POLYMERIZATION,
	VSD
}
