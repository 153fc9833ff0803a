/*
 * Draws a bottom-row button that picks between the private and public channel lists on page 0 of
 * the VSD screen. The sprite shifts right when hovered and down when its privateChannel flag
 * matches the screen's current privateChannels setting. The label is then drawn on top, and the
 * button shows no tooltip.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButton;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.IReorderingProcessor;

public class VSD_ButtonBot extends OmegaButton {
	public boolean privateChannel = false;

	public VSD_ButtonBot(VSDScreen container, int x, int y, boolean pC, String text, Runnable onClick) {
		super(container, x, y, 42, 18, 18, 146, 0, 0, 1, text, onClick);
		this.privateChannel = pC;
	}

	@Override
	protected void drawBack(MatrixStack pMatrixStack, int mouseX, int mouseY) {
		// The hover variant sits one button width to the right and the matching variant one button
		// height below, so the four states come from a 2x2 block of the sprite sheet.
		int xOff = u;
		int yOff = v;
		if (hovering(mouseX, mouseY)) {
			xOff += this.getWidth();
		}
		if (privateChannel == ((VSDScreen) container).privateChannels) {
			yOff += this.getHeight();
		}
		container.func_238474_b_(pMatrixStack, x, y, xOff, yOff, this.getWidth(), this.getHeight());
	}

	@Override
	protected void drawFront(MatrixStack pMatrixStack, int mouseX, int mouseY) {
		Minecraft.func_71410_x().field_71466_p.func_238405_a_(pMatrixStack, tooltip, x + 3, y + 5, ColorHelper.paletteColors[1].getRGB());
		// Resets the GL colour to opaque white so the text draw leaves no tint on what is drawn
		// after it.
		GlStateManager.func_227702_d_(1.0F, 1.0F, 1.0F, 1.0F);
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == 0;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return Collections.emptyList();
	}

}
