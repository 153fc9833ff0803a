/*
 * Draws a fluid tank whose frame is tinted with a fixed RGB colour, always from the CLASSIC
 * palette row. Only the frame keeps the tint, because drawFluid and drawFront both set the colour
 * again afterwards.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraftforge.fluids.capability.IFluidHandler;

public class ColouredFluidBar extends FluidBar {
	private int color;
	
	public ColouredFluidBar(OmegaScreen container, int x, int y, IFluidHandler component, int color) {
		super(container, x, y, EPalette.CLASSIC, component);
		this.color = color;
	};
	
	public ColouredFluidBar(OmegaScreen container, int x, int y, IFluidHandler component, int color, String tooltip) {
		this(container, x, y, component, color);
		this.tooltip = tooltip;
	};
	
	@Override
	public void drawBack(MatrixStack stack) {
		// color is a packed RGB int, and alpha is forced to 1 so only the hue changes.
		float[] c = ColorHelper.rgbTo3f(color);
		RenderCore.color4f(c[0], c[1], c[2], 1f);
		super.drawBack(stack);
	};
}
