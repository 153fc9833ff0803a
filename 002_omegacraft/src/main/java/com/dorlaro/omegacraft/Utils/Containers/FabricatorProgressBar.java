/*
 * Draws a 78×78 fabricator progress panel whose 74-pixel inner area fills upward in proportion to
 * prog over maxProg.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FabricatorProgressBar extends ProgressBar {
	public FabricatorProgressBar(OmegaScreen container, int x, int y, EPalette palette, int maxProg) {
		super(container, x, y, palette, maxProg);
	}
	
	
	/* -- Getters -- */
	@Override
	public int getHeight() {
		return 78;
	}
	
	@Override
	public int getWidth() {
		return 78;
	};
	
	
	/* -- Drawing -- */
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		// Binds the sheet itself instead of calling super.draw, and always reports 0 as the bound
		// sheet.
		if(sheetIndex != currentSheet) setupSpriteSheet();
		final int sheet = 0;
		
		container.func_238474_b_(stack, x, y, 104, 66, 78, 78);
		if(prog != 0) {
			// Example: prog 30 of 60 gives 37 px, drawn from y+39 with source v 103.
			int height = (int) Math.floor(prog*74.0/maxProg);
			container.func_238474_b_(stack, x + 2, y + 76 - height, 182, 66 + (74-height), 74, height);
		}
		
		return sheet;
	};
}
