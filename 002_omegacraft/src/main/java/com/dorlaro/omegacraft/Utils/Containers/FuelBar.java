/*
 * Draws an 18×18 fuel gauge from sheet 1 that fills upward in proportion to fuel against a fixed
 * 4000. A cave flag selects a second fill strip. The screen pushes new values through the setters,
 * and the tooltip reports the same figures.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class FuelBar extends GuiElement implements IHoverable {
	private EPalette palette;
	private int fuel;
	private boolean isCave;
	private int width;
	private int height;
	
	
	public FuelBar(OmegaScreen container, int x, int y, EPalette palette) {
		this(container, x, y, palette, 0, false);
	};
	
	public FuelBar(OmegaScreen container, int x, int y, EPalette palette, int fuel, boolean isCave) {
		// Sheet 1, so GuiElement binds textures/gui/common1.png before drawing.
		super(container, x, y, 1);
		
		this.palette = palette;
		this.fuel = fuel;
		this.isCave = isCave;
		this.width = 18;
		this.height = 18;
	};
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> lines = new ArrayList<>();
		// The 4000 here must match the divisor in draw so the text and the fill agree.
		lines.add(
			new StringTextComponent(ModHelper.concat(
				I18n.func_135052_a("tooltip.fuel"),
				": \u00a73", ModHelper.e2String(fuel), " / ", ModHelper.e2String(4000)
			)).func_241878_f()
		);
		return lines;
	};
	
	
	/* -- Drawing -- */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
		
		final int iMax = this.height-2;
		// The frame comes from a fixed spot on the sheet.
		container.func_238474_b_(stack, x, y, 34, 0, this.width, this.height);
		
		// Example: fuel 1000 with iMax 16 gives 4 px, drawn from y+13; fuel 0 gives a zero-height
		// fill.
		int energyHeight = (int) Math.floor(fuel*iMax/(double) 4000);
		// isCave moves the fill source 16 px right, from u 52 to u 68, and the source v follows
		// the empty rows so the strip is read from its bottom.
		container.func_238474_b_(stack, x + 1, y + 1+iMax-energyHeight, 52+16*(isCave ? 1:0), iMax-energyHeight, this.width-2, energyHeight);
		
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
	};
	
	
	/* -- Setters -- */
	public void setFuel(int fuel) {
		this.fuel = fuel;
	};
	
	/**
	 * Sets both values together so the amount and the strip choice stay consistent.
	 */
	public void setFuel(int amount, boolean isCave) {
		this.fuel = amount;
		this.isCave = isCave;
	}
}
