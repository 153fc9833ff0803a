/*
 * The ordinal picks the sheet row for each bar, so order matters.
 */
package com.dorlaro.omegacraft.Utils.Containers;

public enum EPalette {
	TECH,
	DARK,
	CLASSIC;
}
