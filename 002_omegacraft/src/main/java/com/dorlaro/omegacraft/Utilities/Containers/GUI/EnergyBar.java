/*
 * Draws an energy gauge made of a palette-dependent background sprite and a fill sized by
 * energy/maxEnergy, and lists both values in a hover tooltip. The values are a snapshot set
 * through a constructor, setEnergy/setMaxEnergy or setEnergyStore, and they change only when one
 * of these is called again. Vertical bars are 18x72 and fill from the bottom up; horizontal bars
 * are 72x6 and fill from the left.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyBar extends GuiElement implements IHoverable {
	
	private EPalette palette;
	private long energy, maxEnergy;
	private int width;
	private int height;
	private boolean vertical;

	public EnergyBar(OmegaGuiContainer container, int x, int y, EPalette palette, boolean vertical) {
		this(container, x, y, palette, 0, 0, vertical);
	}
	
	public EnergyBar(OmegaGuiContainer container, int x, int y, EPalette palette, long energy, long maxEnergy, boolean vertical) {
		super(container, x, y, 0);
		this.palette = palette;
		this.energy = energy;
		this.maxEnergy = maxEnergy;
		if (vertical) {
			width = 18;
			height = 72;
		} else {
			width = 72;
			height = 6;
		}
		this.vertical = vertical;
	}
	
	/**
	 * A null store leaves both values at 0, so draw skips the fill.
	 */
	public EnergyBar(OmegaGuiContainer container, int x, int y, EPalette palette, IEnergyStorage store, boolean vertical) {
		super(container, x, y, 0);
		this.palette = palette;
		long energy = 0;
		long maxEnergy = 0;
		if (store != null) {
			energy = store.getEnergyStored();
			maxEnergy = store.getMaxEnergyStored();
		}
		this.energy = energy;
		this.maxEnergy = maxEnergy;
		if (vertical) {
			width = 18;
			height = 72;
		} else {
			width = 72;
			height = 6;
		}
		this.vertical = vertical;
	}
	
	@Nonnull
	@Override
	public List<String> getTooltip() {
		List<String> lines = new ArrayList<>();
		// §3 colours the numbers, and tooltip.e_type supplies the text after the maximum.
		lines.add(I18n.func_74838_a("tooltip.energy") + ": §3" + ModHelper.e2String(energy) + " / " + ModHelper.e2String(maxEnergy) + I18n.func_74838_a("tooltip.e_type"));
		return lines;
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(currentSheet, mouseX, mouseY);
		// The inner area is the bar minus a 1-pixel border: 70 px tall for vertical bars and 70 px
		// wide for horizontal ones.
		int iMax = height - 2;
		int jMax = width - 2;
		int bModY;
		int iModY = iMax * palette.ordinal();
		int xAdj = 0;
		if (!vertical) {
			// Horizontal backgrounds alternate between two rows: ordinals 0 and 2 use v=0, and
			// ordinal 1 uses v=6.
			bModY = height * (palette.ordinal() % 2);
			xAdj = 68;
		} else {
			bModY = height * palette.ordinal();
		}
		container.func_73729_b(x, y, xAdj, bModY, width, height);
		// A zero maximum skips the fill instead of dividing by zero.
		if (maxEnergy != 0) {
			if (vertical) {
				// Multiplies in double so large long values can't overflow. Example: 500 of 1000
				// gives 35 px, drawn from y+36 so the fill ends on the inner bottom edge.
				int energyHeight = (int) Math.floor((double) energy * iMax / maxEnergy);
				container.func_73729_b(x + 1, y + 1 + iMax - energyHeight, 18, iMax - energyHeight + iModY, width - 2, energyHeight);
			} else {
				// Example: 250 of 1000 gives floor(17.5) = 17 px of width.
				int energyWidth = (int) Math.floor((double) energy * jMax / maxEnergy);
				container.func_73729_b(x + 1, y + 1, 68, 12 + iModY, energyWidth, iMax);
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
	
	public void setEnergy(long energy) {
		this.energy = energy;
	}

	public void setMaxEnergy(long maxEnergy) {
		this.maxEnergy = maxEnergy;
	}
	
	public void setEnergyStore(IEnergyStorage store) {
		long energy = 0;
		long maxEnergy = 0;
		if (store != null) {
			energy = store.getEnergyStored();
			maxEnergy = store.getMaxEnergyStored();
		}
		this.energy = energy;
		this.maxEnergy = maxEnergy;
	}

}
