/*
 * Contract for hit-testing and tooltips; hovering works only on a GuiElement, because getElement
 * casts this.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;

import java.util.List;

import net.minecraft.util.IReorderingProcessor;

public interface IHoverable {
	int getX();
	int getY();
	int getHeight();
	int getWidth();
	
	default boolean hovering(double mouseX, double mouseY) {
		// Hidden elements and elements on a closed tab never report hover.
		return getElement().canDraw() &&
			ModHelper.mouseInArea(mouseX, mouseY, getX(), getY(), getX()+getWidth(), getY()+getHeight());
	}

	List<IReorderingProcessor> getTooltip();
	
	default GuiElement getElement() {
		return (GuiElement)this;
	}
}
