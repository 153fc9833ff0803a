/*
 * Six relative sides: left, right, back, top, bottom, front.
 */
package com.dorlaro.omegacraft.Utilities;

public enum EDirection {
    LEFT,
    RIGHT, 
	BACK,
	TOP,
	BOTTOM,
	FRONT;
}
