/*
 * Shows stored energy against capacity as an 18×72 vertical gauge that fills from the bottom, with
 * a tooltip giving both numbers. Values come in as raw longs through the setters, or as a snapshot
 * of an IEnergyStorage. The bar keeps only those copies and never reads the store again, so the
 * screen must call the setters to refresh it. draw first lets GuiElement bind the sheet, then
 * draws the palette's frame and the fill.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyBar extends GuiElement implements IHoverable {
	private EPalette palette;
	private long energy;
	private long maxEnergy;
	private int width;
	private int height;
	
	
	public EnergyBar(OmegaScreen container, int x, int y, EPalette palette) {
		this(container, x, y, palette, 0, 0);
	};
	
	public EnergyBar(OmegaScreen container, int x, int y, EPalette palette, long energy, long maxEnergy) {
		super(container, x, y);
		
		this.palette = palette;
		this.energy = energy;
		this.maxEnergy = maxEnergy;
		this.width = 18;
		this.height = 72;
	};
	
	/**
	 * Reads the store once; a null store leaves 0 / 0.
	 */
	public EnergyBar(OmegaScreen container, int x, int y, EPalette palette, IEnergyStorage store) {
		this(container, x, y, palette, 0, 0);
		setEnergyStore(store);
	}
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> lines = new ArrayList<IReorderingProcessor>();
		lines.add(
			new StringTextComponent(ModHelper.concat(
				I18n.func_135052_a("tooltip.energy"),
				": \u00a73", ModHelper.e2String(energy), " / ", ModHelper.e2String(maxEnergy), I18n.func_135052_a("tooltip.e_type")
			)).func_241878_f()
		);
		return lines;
	};
	
	
	/* -- Drawing -- */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
		
		final int iMax = this.height-2;
		final int jMax = this.width-2;
		int bModY = 0;
		// Fill rows step by the inner height (70) per palette, while frame rows step by the full
		// 72; DARK (ordinal 1) takes its frame from v 72 and its fill strip from v 70.
		final int iModY = iMax * palette.ordinal();
		int xAdj = 0;
		
		bModY = this.height * palette.ordinal();
		container.func_238474_b_(stack, x, y, xAdj, bModY, this.width, this.height);
		
		// Guards the division: with a capacity of 0, only the empty frame is drawn.
		if(maxEnergy != 0) {
			// Example: 5,000 of 20,000 with iMax 70 gives floor(17.5) = 17 px, taken from the
			// bottom of the strip and drawn at y+54, so the fill grows upward.
			int energyHeight = (int) Math.floor((double) energy*iMax/maxEnergy);
			container.func_238474_b_(stack, x + 1, y + 1+iMax-energyHeight, 18, (iMax-energyHeight) + iModY, this.width-2, energyHeight);
		}
		
		return sheet;
	};
	
	
	/* -- Getters -- */
	@Override
	public int getX() {
		return this.x;
	}
	
	@Override
	public int getY() {
		return this.y;
	}
	
	@Override
	public int getHeight() {
		return this.height;
	}
	
	@Override
	public int getWidth() {
		return this.width;
	}
	
	
	/* -- Setters -- */
	public void setEnergy(long energy) {
		this.energy = energy;
	};
	
	public void setMaxEnergy(long maxEnergy) {
		this.maxEnergy = maxEnergy;
	};
	
	public void setEnergyStore(IEnergyStorage store) {
		long energy = 0;
		long maxEnergy = 0;
		// A null store resets both values to 0, which hides the fill.
		if(store != null) {
			energy = store.getEnergyStored();
			maxEnergy = store.getMaxEnergyStored();
		};
		this.energy = energy;
		this.maxEnergy = maxEnergy;
	}
}
