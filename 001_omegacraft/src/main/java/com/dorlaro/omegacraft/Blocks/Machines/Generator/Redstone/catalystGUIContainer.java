/*
 * Draws the catalyst screen from one texture: a 176×166 background, a 16-pixel progress arrow and
 * a 71-pixel energy bar, both filled from the bottom. Hover text shows the raw numbers. All values
 * come from the container's public te field. The x/y origin is set in func_73866_w_, so any
 * drawing before that call uses origin 0,0.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Redstone;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class catalystGUIContainer extends GuiContainer
{
	int ID = 0;
	catalystContainer cont;
	int x = 0;
	int y = 0;

	public catalystGUIContainer(int ID, catalystContainer cont)
	{
		super(cont);
		this.cont = cont;

		this.ID = ID;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(
				new ResourceLocation("omegacraft", "textures/gui/catalyst_gen.png"));
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// Progress Arrow
		double value = cont.te.maxProcTime / 16.0;
		// The arrow height is floor(procTime / (maxProcTime/16)); with maxProcTime 1600 and
		// procTime 800 that is 8 pixels, taken from u=192 and drawn upward from y+57. When idle
		// both timers are 0, so 0/0.0 is NaN and (int) NaN is 0, and no arrow is drawn.
		this.func_73729_b(x + 80, y + 41 + 16 - (int) Math.floor(cont.te.procTime / value),
				this.field_146999_f + 16, 16 - (int) Math
						.floor(cont.te.procTime / value), 16, (int) Math.floor(cont.te.procTime / value));
		// Power Bar
		value = cont.te.getMaxEnergy() / 71.0;
		// The bar height is floor(energy / (maxEnergy/71)); for example, 160000 of 320000 gives 35
		// pixels, taken from u=176 and drawn upward from y+79.
		this.func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value),
				this.field_146999_f, 71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math
						.floor(cont.te.getEnergy() / value));
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();

		// Centres the screen in the window; both hover areas below depend on these values.
		x = (this.field_146294_l - this.field_146999_f) / 2;
		y = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;

		ArrayList<String> text = new ArrayList<>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// Hover areas are tested in window coordinates with inclusive edges and match the bar and
		// arrow rectangles. The text position is shifted back by the origin and 4 pixels to the
		// left.
		if (mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
		{
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}

		text.clear();
		text.add("Derivation Time: " + cont.te.procTime + " / " + cont.te.maxProcTime);
		if (mouseInArea(mouseX, mouseY, x + 80, y + 41, x + 80 + 16, y + 41 + 16))
		{
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}
	}

	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2) ? true
				: false;
	}
}
