/*
 * Draws an 18×72 heat gauge from sheet 1 that fills from the bottom in proportion to heat against
 * a fixed 16000, with a tooltip showing the same figures. The palette picks the frame row, while
 * the fill always comes from the same strip whatever the palette.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class HeatBar extends GuiElement implements IHoverable {
	private EPalette palette;
	private int heat;
	private int width;
	private int height;
	
	
	public HeatBar(OmegaScreen container, int x, int y, EPalette palette) {
		this(container, x, y, palette, 0);
	};
	
	public HeatBar(OmegaScreen container, int x, int y, EPalette palette, int heat) {
		super(container, x, y, 1);
		
		this.palette = palette;
		this.heat = heat;
		this.width = 18;
		this.height = 72;
	};
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> lines = new ArrayList<>();
		// 16000 must match the divisor in draw so the text and the fill agree.
		lines.add(
			new StringTextComponent(ModHelper.concat(
				I18n.func_135052_a("tooltip.heat"),
				": \u00a73", ModHelper.e2String(heat), " / ", ModHelper.e2String(16000)
			)).func_241878_f()
		);
		return lines;
	};
	
	
	/* -- Drawing -- */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
		
		final int iMax = this.height-2;
		int bModY = 0;
		int xAdj = 0;
		
		// Frame rows are 72 px apart per palette, so DARK starts at v 72.
		bModY = this.height * palette.ordinal();
		container.func_238474_b_(stack, x, y, xAdj, bModY, this.width, this.height);
		// Example: heat 8000 with iMax 70 gives 35 px, drawn from y+36 with source v 35.
		int energyHeight = (int) Math.floor(heat*iMax/(double) 16000);
		container.func_238474_b_(stack, x + 1, y + 1+iMax-energyHeight, 18, iMax-energyHeight, this.width-2, energyHeight);
		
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
	public void setHeat(int heat) {
		this.heat = heat;
	};
}
