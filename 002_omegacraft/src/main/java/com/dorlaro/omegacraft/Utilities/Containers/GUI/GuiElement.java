/*
 * Base for drawable GUI pieces. Each piece registers itself with its container when constructed
 * and stores an offset relative to the container or to a Tab. Its sprite sheet is rebound only
 * when it differs from the last one bound. A Tab also limits drawing to when that tab's isOpen()
 * is true.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public abstract class GuiElement {

	/**
	 * xFix/yFix hold the constructor offsets; x/y are absolute and are recomputed only in setTab.
	 */
	protected int x, y, sheetIndex, xFix, yFix;
	protected OmegaGuiContainer container;
	protected boolean visible;
	private Tab tab = null;

	public GuiElement(OmegaGuiContainer container, int x, int y, int sheetIndex) {
		this(container, x, y, sheetIndex, null);
	}

	public GuiElement(OmegaGuiContainer container, int x, int y, int sheetIndex, Tab tab) {
		this.container = container;
		this.xFix = x;
		this.yFix = y;
		this.setTab(tab);
		this.sheetIndex = sheetIndex;
		this.visible = true;
		container.addElement(this);
	}
	
	public void setTab(Tab tab) {
		this.tab = tab;
		// Reads the container or tab position at this moment, so x/y don't follow later moves
		// until setTab is called again.
		this.x = xFix + relX();
		this.y = yFix + relY();
	}

	public GuiElement(OmegaGuiContainer container, int x, int y) {
		this(container, x, y, 0);
	}

	public int setupSpriteSheet() {
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common" + sheetIndex + ".png"));
		return sheetIndex;
	}

	public boolean canDraw() {
		return visible && (tab == null || tab.isOpen());
	}

	/**
	 * Returns the sheet now bound; the container passes it to the next element so redundant binds
	 * are skipped.
	 */
	public int draw(int currentSheet, int mouseX, int mouseY) {
		if (sheetIndex != currentSheet) {
			setupSpriteSheet();
		}
		return sheetIndex;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	
	public int getX() {
		return x;
	}
	
	public int getY() {
		return y;
	}
	
	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}
	
	public int relX() {
		if (tab != null) {
			return tab.x - tab.getMaxWidth();
		}
		return container.x;
	}
	
	public int relY() {
		if (tab != null) {
			return tab.y;
		}
		return container.y;
	}

}
