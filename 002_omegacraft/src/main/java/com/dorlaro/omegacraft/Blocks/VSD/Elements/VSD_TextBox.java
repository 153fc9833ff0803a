/*
 * A 63 by 11 text input shown only on the VSDScreen page given at construction. draw blits a frame
 * from the sprite sheet, using the frame 11 pixels lower while the mouse hovers, then renders the
 * TextFieldWidget inside it. onClick does nothing and the tooltip is always empty.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IClickable;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TranslationTextComponent;

public class VSD_TextBox extends GuiElement implements IClickable {
	private int page;
	/**
	 * Built in a field initialiser, which runs after super(...) returns, so getX() and getY() see
	 * the stored position; the field sits 1 pixel in and 2 down, sized 61 by 7.
	 */
	public TextFieldWidget widget = new TextFieldWidget(Minecraft.func_71410_x().field_71466_p, getX() + 1, getY() + 2, getWidth() - 2, getHeight() - 4, new TranslationTextComponent("omegacraft.vsd.name"));

	public VSD_TextBox(VSDScreen container, int x, int y, int page) {
		super(container, x, y, 1);
		widget.func_146203_f(50);
		widget.func_146185_a(false);
		widget.func_146189_e(true);
		widget.func_146205_d(true);
		widget.func_146193_g(0xFFFFFF);
		widget.func_146180_a("");
		this.page = page;
	}

	@Override
	public void onClick(double mouseX, double mouseY, int mouseButton) {}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		super.draw(stack, currentSheet, mouseX, mouseY);
		container.func_238474_b_(stack, x, y, 18, 182 + (hovering(mouseX, mouseY) ? 11 : 0), 63, 11);
		widget.func_230430_a_(stack, mouseX, mouseY, 0F);
		// The return value comes from setupSpriteSheet(), called after the widget renders, not
		// from the base draw.
		return setupSpriteSheet();
	}

	@Override
	public int getHeight() {
		return 11;
	}

	@Override
	public int getWidth() {
		return 63;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		return new ArrayList<>();
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == page;
	}

}
