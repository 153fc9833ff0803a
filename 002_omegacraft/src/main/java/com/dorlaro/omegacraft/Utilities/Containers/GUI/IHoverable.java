/*
 * Hit-testing and tooltips for GUI elements. An element counts as hovered only while it can draw,
 * and the cast in getElement means every implementer must extend GuiElement.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

public interface IHoverable {

	int getX();

	int getY();

	int getHeight();

	int getWidth();

	default boolean hovering(int mouseX, int mouseY) {
		return getElement().canDraw() && ModHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX() + getWidth(), getY() + getHeight());
	}

	@Nonnull
	List<String> getTooltip();
	
	default GuiElement getElement() {
		return (GuiElement) this;
	}

}
