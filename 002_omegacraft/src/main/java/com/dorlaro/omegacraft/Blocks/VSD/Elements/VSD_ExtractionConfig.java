/*
 * An 18x18 toggle that shows and changes one extraction mode of the block entity behind the VSD
 * container. selectIndex 0, 1 or 2 chooses whether the item, energy or fluid state is read.
 * Drawing uses that state to pick an icon column. A click sends the index and the mouse button to
 * the server under the "vsde" key. The tooltip names the index and its state through translation
 * keys. Nothing changes on the client when clicked, so the icon only changes when the block
 * entity's state field does.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDContainer;
import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Blocks.VSD.VSDTE;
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

public class VSD_ExtractionConfig extends GuiElement implements IClickable {
	private int selectIndex;
	private final int hoverColor = ColorHelper.hoverColour;
	private int color = 0;

	public VSD_ExtractionConfig(VSDScreen parent, int x, int y, int selectIndex) {
		super(parent, x, y, 1);
		color = ColorHelper.getColorForPalette(EPalette.DARK).getRGB();
		this.selectIndex = selectIndex;
	}

	@Override
	public int draw(MatrixStack pMatrixStack, int mode, int mouseX, int mouseY) {
		VSDScreen vsd = (VSDScreen) container;
		// A palette-coloured border with a black fill one pixel inside forms the frame.
		container.func_238467_a_(pMatrixStack, x, y, x + getWidth(), y + getHeight(), color);
		container.func_238467_a_(pMatrixStack, x + 1, y + 1, x + getWidth() - 1, y + getHeight() - 1, Color.BLACK.getRGB());
		RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Binds the common sheet before drawing the icon, which sits at u = 16 × state on row 240.
		// For example, state 2 reads from (32, 240).
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common1.png"));
		// Any selectIndex other than 0, 1 or 2 draws only the frame.
		switch (selectIndex) {
			case 0:
				container.func_238474_b_(pMatrixStack, this.x + 1, this.y + 1, 16 * ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).itemState, 240, 16, 16);
				break;
			case 1:
				container.func_238474_b_(pMatrixStack, this.x + 1, this.y + 1, 16 * ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).energyState, 240, 16, 16);
				break;
			case 2:
				container.func_238474_b_(pMatrixStack, this.x + 1, this.y + 1, 16 * ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).fluidState, 240, 16, 16);
				break;
		}
		// The hover overlay is drawn after the icon so that it tints the icon.
		if (hovering(mouseX, mouseY)) {
			AbstractGui.func_238467_a_(pMatrixStack, this.x, this.y, this.x + getWidth(), this.y + getHeight(), this.hoverColor);
			RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
		return 1;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {
		if (hovering(mouseX, mouseY)) {
			// The click sends only the index and the mouse button; no local state is changed here.
			ModHelper.dataToServer("vsde", this.selectIndex, mouseButton);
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
		VSDScreen vsd = (VSDScreen) container;
		// An unknown index leaves state at 0 for the tooltip.
		int state = 0;
		switch (selectIndex) {
			case 0:
				state = ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).itemState;
				break;
			case 1:
				state = ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).energyState;
				break;
			case 2:
				state = ((VSDTE) ((VSDContainer) vsd.func_212873_a_()).te).fluidState;
				break;
		}
		// Two tooltip lines, each built with ModHelper.concat from a key prefix and a number: one
		// for the extraction index and one for its current state.
		return ModHelper.wrap(new TranslationTextComponent(ModHelper.concat("tooltip.vsd.extract.", selectIndex)).func_241878_f(), new TranslationTextComponent(ModHelper.concat("tooltip.vsd.state.", state)).func_241878_f());
	}

}
