/*
 * Draws a 16×16 burn indicator for a BurnGenTE. It reads the block entity's power, burn and
 * burnMax fields on every draw and tooltip, with no cached copies. The burn type's index picks the
 * sprite row, and the fill height tracks burn against burnMax. The tooltip gives the power with
 * FE/t and the raw burn counter.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen.BurnGenTE;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class GeneratorBurnBar extends GuiElement implements IHoverable {
	private int width = 16;
	private int height = 16;
	/**
	 * Read live, so the bar follows the block entity without setters.
	 */
	private BurnGenTE processor;
	
	
	public GeneratorBurnBar(OmegaScreen container, int x, int y, BurnGenTE processor) {
		super(container, x, y);
		
		this.processor = processor;
	};
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> lines = new ArrayList<>();
		
		lines.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.produce"), " ", processor.power, "FE/t")).func_241878_f());
		lines.add(new StringTextComponent(ModHelper.concat(processor.burn, " / ", processor.burnMax)).func_241878_f());
		
		return lines;
	};
	
	
	/* -- Drawing -- */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
		
		// Each burn type sits 18 px lower on the sheet, so index 2 gives v 217.
		int yOff = processor.getBurnType().index * 18;
		int v = 181 + yOff;
		// Background from column u 211; the fill uses the same row at u 229.
		container.func_238474_b_(stack, this.x, this.y, 211, v, this.width, this.height);
		int prog = processor.burn;
		// A zero burn draws only the background.
		if(prog != 0) {
			// Example: burn 40 of 160 gives 4 px, drawn from y+12 with source v+12, so it fills
			// upward.
			int height = (int) Math.floor(prog*16/(double) processor.burnMax);
			container.func_238474_b_(stack, this.x, this.y + (16-height), 229, v + 16 - height, this.getWidth(), height);
		}
		
		return sheet;
	}
	
	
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
}
