/*
 * An 18x18 button with a fixed filter icon that opens the filter page. A click inside it calls
 * switchPage(3) on the VSD screen, and page 3 is the page VSD_FilterConfigButton shows on by
 * default. It draws the same palette border and black inset as the extraction toggles, the icon at
 * (64, 216) of the common sheet, and a hover overlay on top. Its tooltip is the single translated
 * line tooltip.vsd.filter.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IClickable;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public class VSD_FilterButton extends GuiElement implements IClickable {
	private final int hoverColor = ColorHelper.hoverColour;
	/**
	 * The palette colour is read once when the button is built, so later palette changes do not
	 * reach it.
	 */
	private int color = ColorHelper.getColorForPalette(EPalette.DARK).getRGB();

	public VSD_FilterButton(VSDScreen parent, int x, int y) {
		super(parent, x, y, 1);
	}

	@Override
	public int draw(MatrixStack pMatrixStack, int mode, int mouseX, int mouseY) {
		container.func_238467_a_(pMatrixStack, x, y, x + getWidth(), y + getHeight(), color);
		container.func_238467_a_(pMatrixStack, x + 1, y + 1, x + getWidth() - 1, y + getHeight() - 1, Color.BLACK.getRGB());
		RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common1.png"));
		container.func_238474_b_(pMatrixStack, this.x + 1, this.y + 1, 64, 216, 16, 16);
		if (hovering(mouseX, mouseY)) {
			AbstractGui.func_238467_a_(pMatrixStack, this.x, this.y, this.x + getWidth(), this.y + getHeight(), this.hoverColor);
			RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
		return 1;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		// onClick checks hovering itself, so a click outside the button's area does nothing.
		if (hovering(mouseX, mouseY)) {
			VSDScreen vsd = (VSDScreen) container;
			vsd.switchPage(3);
		}
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return ModHelper.wrap(new TranslationTextComponent(ModHelper.concat("tooltip.vsd.filter")).func_241878_f());
	}

}
