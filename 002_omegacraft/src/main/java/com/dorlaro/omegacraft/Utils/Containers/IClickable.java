/*
 * A hoverable element that also receives click coordinates and an int id.
 */
package com.dorlaro.omegacraft.Utils.Containers;

public interface IClickable extends IHoverable {
	void onClick(double x, double y, int id);
}
