/*
 * An 11 by 11 OmegaButton drawn from sprite-sheet position (81, 182), with caller-supplied
 * overlay, tooltip and click action, shown only when the VSDScreen's page equals the page given at
 * construction.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButton;
import com.mojang.blaze3d.matrix.MatrixStack;

public class VSD_NewButton extends OmegaButton {
	private int page;

	public VSD_NewButton(VSDScreen container, int x, int y, int overlayX, int overlayY, String tooltip, Runnable click, int page) {
		super(container, x, y, 11, 11, 81, 182, overlayX, overlayY, 1, tooltip, click);
		this.page = page;
	}

	@Override
	protected void drawFront(MatrixStack stack, int mouseX, int mouseY) {}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == page;
	}

}
