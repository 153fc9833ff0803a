/*
 * Draws the reactor screen and its tooltips from the container's live tile entity. Heat, fuel and
 * energy each appear as a vertical bar that grows upward from a fixed bottom edge. Each bar's
 * height is the value divided by a per-pixel step, rounded down. Hovering over a bar's rectangle
 * shows its exact value. The panel's top-left corner is computed in both drawing passes: inline in
 * the background pass and stored in x and y by initGui for the foreground tooltips.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.MagmiteReactor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class magmiteGUIContainer extends GuiContainer{

	int ID = 0;
	magmiteContainer cont;

	public magmiteGUIContainer(int id, magmiteContainer container){
		super(container);
		cont = container;
		ID = id;
		// The panel is 176 by 166 pixels; the bar sprites sit in the texture to the right of the
		// 176-wide panel.
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/magmite_reactor.png"));

		func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

		// Heat uses 71 pixels for 16000 units, about 225.4 units per pixel; for example heat 8000
		// draws floor(8000/225.4) = 35 pixels rising from y+79.
		double value = 16000 / 71D;
		//Heat bar
		func_73729_b(x+152, y+79 - (int)Math.floor(cont.te.heat/value), field_146999_f+16, 71 - (int)Math.floor(cont.te.heat/value), 16, (int)Math.floor((cont.te.heat/value)));

		//Fuel bar

		value = (1600 / 16D);
		// The two fuel types use different sprite columns, u=176 for normal fuel and u=192 for the
		// other kind, so the bar shows which rod is burning.
		if (cont.te.normalFuel){
			func_73729_b(x+80, y+36+16 - (int)Math.floor(cont.te.fuelLevel/value), field_146999_f, 87 - (int)Math.floor(cont.te.fuelLevel/value), 16, (int)Math.floor((cont.te.fuelLevel/value)));
		}else{
			func_73729_b(x+80, y+36+16 - (int)Math.floor(cont.te.fuelLevel/value), field_146999_f+16, 87 - (int)Math.floor(cont.te.fuelLevel/value), 16, (int)Math.floor((cont.te.fuelLevel/value)));
		}

		//Power bar
		value = cont.te.getMaxEnergy() / 71D;
		func_73729_b(x+8, y+79 - (int)Math.floor(cont.te.getEnergy()/value), field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy()/value), 16, (int)Math.floor((cont.te.getEnergy()/value)));
	}

	/**
	 * The panel's top-left corner on screen, set in initGui and used for the tooltip hit areas.
	 */
	int x = 0, y = 0;

	@Override
	public void func_73866_w_(){
		super.func_73866_w_();

		// Recalculated on every init, so that resizing the window keeps the hover areas aligned.
		x = (field_146294_l - field_146999_f) / 2;
		y = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		List<String> text = new ArrayList<String>();

		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hit boxes match the drawn bars: energy spans x+8 to x+24 and y+8 to y+79.
		if (mouseInArea(mouseX, mouseY, x + 8, y + 8, (x + 8) + 16, (y + 8) + 71))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);

		text.clear();

		text.add("Fuel Level: " + cont.te.fuelLevel + " / " + cont.te.maxFuel);
		// The fuel box is the 16 by 16 square at x+80, y+36, the same square the fuel bar fills.
		if (mouseInArea(mouseX, mouseY, x + 80, y + 36, (x + 80) + 16, (y + 36) + 16))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);

		text.clear();

		text.add("Heat: " + cont.te.heat + " / " + cont.te.maxHeat);
		// The heat box covers the right-hand bar at x+152 over the same 71-pixel height.
		if (mouseInArea(mouseX, mouseY, x + 152, y + 8, (x + 152) + 16, (y + 8) + 71))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}

	/**
	 * Both edges count as inside, so the hover test includes the bounds on each side.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int minX, int minY, int maxX, int maxY){
		return mouseX >= minX && mouseX <= maxX && mouseY >= minY && mouseY <= maxY;
	}
}
