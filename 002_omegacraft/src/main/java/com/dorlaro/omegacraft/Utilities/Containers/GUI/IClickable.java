/*
 * A hoverable element that receives the click when the container finds it under the mouse.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

public interface IClickable extends IHoverable {
	
	void onClick(int mouseX, int mouseY, int mouseButton);

}
