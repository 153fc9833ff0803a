/*
 * Six faces named relative to a machine; ISided converts each to a world direction and back.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

public enum EMachineFacing {
	FRONT, BACK, LEFT, RIGHT, TOP, BOTTOM;
}
