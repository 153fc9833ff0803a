/*
 * Base screen that keeps lists of GuiElements and Tabs and draws the elements in insertion order,
 * passing the bound sprite sheet along. It merges the tooltips of all hovered elements and gives
 * each click to the first hovered clickable element. Animation callbacks run once per render call,
 * and time counts those calls. Reinitialising clears elements, tabs and animations, so subclasses
 * must rebuild them after calling super.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.inventory.Container;

public abstract class OmegaGuiContainer extends GuiContainer {
	
	protected List<GuiElement> elements;
	protected List<Tab> tabs;
	protected int currentSheet;
	public int x, y, time = 0;
	public List<Runnable> animations = new ArrayList<>();

	public OmegaGuiContainer(Container inventorySlotsIn, int xSize, int ySize) {
		super(inventorySlotsIn);
		this.field_146999_f = xSize;
		this.field_147000_g = ySize;
		elements = new ArrayList<>();
		tabs = new ArrayList<>();
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// The centre offset is half the gap between field_146294_l and the width set in the
		// constructor; elements read x/y when they are created.
		x = (this.field_146294_l - this.field_146999_f) / 2;
		y = (this.field_146295_m - this.field_147000_g) / 2;
		elements.clear();
		tabs.clear();
		animations.clear();
	}

	protected static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return ModHelper.mouseInArea(mouseX, mouseY, x1, y1, x2, y2);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		time ++;
		// An index loop rather than an iterator, so a callback that adds animations doesn't throw
		// ConcurrentModificationException.
		synchronized (animations) {
			for (int i = 0; i < animations.size(); i++) {
				animations.get(i).run();
			}
		}
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		this.func_191948_b(mouseX, mouseY);
		// Resetting to -1 makes the first element drawn next frame rebind its sheet.
		currentSheet = -1;
		
	}

	public void addElement(GuiElement e) {
		elements.add(e);
	}

	public void drawElements(int mouseX, int mouseY) {
		for (GuiElement g : elements) {
			if (g.canDraw()) {
				currentSheet = g.draw(currentSheet, mouseX, mouseY);
			}
		}
	}

	public void drawTooltips(int mouseX, int mouseY) {
		List<String> lines = new ArrayList<>();
		for (GuiElement g : elements) {
			// Lines from all hovered elements are joined into one tooltip.
			if (g instanceof IHoverable && ((IHoverable) g).hovering(mouseX, mouseY)) {
				lines.addAll(((IHoverable) g).getTooltip());
			}
		}
		if (!lines.isEmpty()) {
			// The tooltip position is shifted by the GUI origin and moved 4 px left.
			this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, this.field_146289_q);
		}
	}

	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		for (GuiElement g : elements) {
			// Only the first hovered clickable element, in insertion order, gets the click, and
			// the click is then not passed to the base class.
			if (g instanceof IClickable && ((IClickable) g).hovering(mouseX, mouseY)) {
				((IClickable) g).onClick(mouseX, mouseY, mouseButton);
				return;
			}
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
	}
	
	public void addAnimation(Runnable r) {
		animations.add(r);
	}
	
	public void cancelAnimation(Runnable r) {
		// A null argument is ignored; otherwise the first equal entry is removed.
		if (r == null) return;
		animations.remove(r);
	}
	
	public float getZLevel() {
		return this.field_73735_i;
	}
	
	public void drawScaledRect(int x, int y, int width, int height) {
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		// Mode 7 is GL_QUADS. The four vertices map the whole bound texture (UV 0 to 1) onto the
		// rectangle at the current z level.
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(x, y + height, this.field_73735_i).func_187315_a(0, 1).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, this.field_73735_i).func_187315_a(1, 1).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y, this.field_73735_i).func_187315_a(1, 0).func_181675_d();
		bufferbuilder.func_181662_b(x, y, this.field_73735_i).func_187315_a(0, 0).func_181675_d();
		tessellator.func_78381_a();
	}

}
