/*
 * Three GUI palettes; the bars turn each one's ordinal into sprite offsets, so their order
 * matters.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

public enum EPalette {
	CLASSIC, TECH, DARK
}
