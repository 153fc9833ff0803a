/*
 * Side tab button that shows only while the screen is on its own page, which is 0 with the short
 * constructor. It draws a 16x16 icon picked by overlayX and overlayY on a 16-pixel grid starting
 * at row 216, one pixel inside its frame.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButton;
import com.mojang.blaze3d.matrix.MatrixStack;

public class VSD_ButtonSide extends OmegaButton{

	public int page;

	public VSD_ButtonSide(VSDScreen container, int x, int y, int overlayU, int overlayV, String tooltip, Runnable onClick) {
		this(container,x,y,overlayU,overlayV,0,tooltip,onClick);
	}
	public VSD_ButtonSide(VSDScreen container, int x, int y, int overlayU, int overlayV, int page, String tooltip, Runnable onClick) {
		super(container, x, y, 18, 18, 18,128,overlayU,overlayV,1,tooltip, onClick);
		this.page = page;
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == page;
	}

	@Override
	protected void drawFront(MatrixStack pMatrixStack, int mouseX, int mouseY) {
		int xOff = overlayX * 16;
		// For example, overlayX=2 and overlayY=1 read the icon at (32, 232).
		int yOff = 216+overlayY*16;
		container.func_238474_b_(pMatrixStack, x+1, y+1, xOff, yOff, 16, 16);
	}

}
