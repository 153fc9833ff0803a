/*
 * Covers an upgrade slot that the chassis has not unlocked: it draws a 16x16 patch from sheet
 * coordinates 69,123, shows a tooltip asking for a better chassis, and ignores clicks.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

public class SlotBlocker extends GuiElement implements IClickable{
	public SlotBlocker(OmegaGuiContainer container, int x, int y) {
		super(container, x, y);
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		container.func_73729_b(x, y, 69, 123, 16, 16);
		return super.draw(currentSheet, mouseX, mouseY);
	}

	@Override
	public int getHeight() {
		return 16;
	}

	@Override
	public int getWidth() {
		return 16;
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		return ModHelper.wrap("This slot requires a better chassis!");
	}

}
