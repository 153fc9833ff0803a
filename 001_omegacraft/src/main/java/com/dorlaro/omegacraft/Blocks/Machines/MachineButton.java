/*
 * GUI button drawn from a mod texture held in its own field_146122_a. The constructors choose the
 * texture file from the button id, a second number and optional text. func_146112_a then draws the
 * two outer halves of one texture row with the label text centered over them.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

public class MachineButton extends GuiButton {
	
	/** Resource location of the button's texture */
	protected ResourceLocation field_146122_a;
	private boolean hasID2 = false;
	private int ID2 = 0;

	public MachineButton(int buttonID, int x, int y, String buttonText) {
		this(buttonID, x, y, 20, 20, buttonText);
	}

	public String getText() {

		return field_146126_j;
	}

	public MachineButton(int buttonID, int x, int y, int width, int height, String buttonText) {
		super(buttonID, x, y, width, height, buttonText);
		field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets.png");

	}

	/**
	 * Picks widgets_<text>.png when id2 is 0 and buttonID is 2 or 7, and widgets_<text><id2>.png
	 * otherwise; for example, text side with id2 1 gives widgets_side1.png. The label is left
	 * empty.
	 */
	public MachineButton(int buttonID, int x, int y, int width, int height, int id2, String text) {
		super(buttonID, x, y, width, height, "");

		hasID2 = true;
		ID2 = id2;
		if (this.ID2 == 0 && (buttonID == 2 || buttonID == 7))
			field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_" + text + ".png");
		else
			field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_" + text + id2 + ".png");
	}

	/**
	 * Without text: widgets_.png for id2 0 on buttons 2 and 7, otherwise widgets<id2>.png with no
	 * underscore, for example widgets3.png for id2 3.
	 */
	public MachineButton(int buttonID, int x, int y, int width, int height, int id2) {
		super(buttonID, x, y, width, height, "");

		hasID2 = true;
		ID2 = id2;
		if (this.ID2 == 0 && (buttonID == 2 || buttonID == 7))
			field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets_" + ".png");
		else
			field_146122_a = new ResourceLocation("omegacraft", "textures/gui/widgets" + id2 + ".png");
	}
	
	@Override
	public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
		if (this.field_146125_m) {
			FontRenderer fontrenderer = mc.field_71466_p;
			mc.func_110434_K().func_110577_a(this.field_146122_a);
			GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
			this.field_146123_n = (mouseX >= this.field_146128_h && mouseY >= this.field_146129_i
					&& mouseX < this.field_146128_h + this.field_146120_f
					&& mouseY < this.field_146129_i + this.field_146121_g);
			int i = this.func_146114_a(this.field_146123_n);
			GlStateManager.func_179147_l();
			GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE,
					GlStateManager.DestFactor.ZERO);
			GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA,
					GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
			// Drawing two halves keeps both texture edges for widths up to 200. A width of 20
			// takes 10 pixels from u 0 and 10 from u 190. The row starts at v 46 plus 20 per
			// func_146114_a step.
			this.func_73729_b(this.field_146128_h, this.field_146129_i, 0, 46 + i * 20, this.field_146120_f / 2,
					this.field_146121_g);
			this.func_73729_b(this.field_146128_h + this.field_146120_f / 2, this.field_146129_i,
					200 - this.field_146120_f / 2, 46 + i * 20, this.field_146120_f / 2, this.field_146121_g);
			this.func_146119_b(mc, mouseX, mouseY);
			// Label color is packedFGColour if non-zero, otherwise one value when field_146124_l
			// is false, another while hovered, and this default in all other cases.
			int j = 14737632;
			if (this.packedFGColour != 0) {
				j = this.packedFGColour;
			} else if (!this.field_146124_l) {
				j = 10526880;
			} else if (this.field_146123_n) {
				j = 16777120;
			}
			this.func_73732_a(fontrenderer, this.field_146126_j, this.field_146128_h + this.field_146120_f / 2,
					this.field_146129_i + (this.field_146121_g - 8) / 2, j);
		}
	}
}
