/*
 * A 6x72 progress gauge whose fill height is procTime/maxProc, with a tooltip showing both
 * numbers. Only vertical bars render; when vertical is false, draw just binds the sprite sheet.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.util.text.translation.I18n;

public class ProgressBar extends GuiElement implements IHoverable {
	
	private EPalette palette;
	private int procTime;
	private int maxProc;
	private int width;
	private int height;
	private boolean vertical;

	public ProgressBar(OmegaGuiContainer container, int x, int y, EPalette palette, int procTime, int maxProc, boolean vertical) {
		super(container, x, y, 0);
		this.palette = palette;
		this.procTime = procTime;
		this.maxProc = maxProc;
		width = 6;
		height = 72;
		this.vertical = vertical;
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip() {
		List<String> lines = new ArrayList<>();
		lines.add(I18n.func_74838_a("tooltip.process") + ": §3" + ModHelper.e2String(procTime) + " / " + ModHelper.e2String(maxProc));
		return lines;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(currentSheet, mouseX, mouseY);
		if (vertical) {
			int iMax = height - 2;
			// Two background rows: ordinals 0 and 2 use v=64, and ordinal 1 uses v=136.
			int bModY = height * (palette.ordinal() % 2);
			container.func_73729_b(x, y, 52, bModY + 64, width, height);
			// A zero maxProc skips the fill instead of dividing by zero.
			if (maxProc != 0) {
				// Example: 30 of 120 gives floor(17.5) = 17 px, drawn from y+54 with texture
				// v=117, so the fill grows upward.
				int energyHeight = (int) Math.floor((double) procTime * iMax / maxProc);
				container.func_73729_b(x + 1, y + 1 + iMax - energyHeight, 58, 64 + (iMax - energyHeight), width - 2, energyHeight);
			}
		}
		return sheet;
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getWidth() {
		return width;
	}

}
