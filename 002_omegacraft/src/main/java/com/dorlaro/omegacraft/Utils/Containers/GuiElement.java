/*
 * Base for screen widgets. Each element registers itself with its OmegaScreen when constructed.
 * setTab turns the stored offset into absolute x and y, measured from either a tab or the screen
 * origin. draw binds the element's sheet only when a different one is bound, and returns the bound
 * index so the screen can pass it on to the next element.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;

public abstract class GuiElement {
	protected int x;
	protected int y;
	protected int sheetIndex;
	/**
	 * Constructor offsets; x and y are derived from them and recomputed on every setTab.
	 */
	protected int xFix, yFix;
	protected OmegaScreen container;
	protected boolean visible;
	private Tab tab = null;
	

	public GuiElement(OmegaScreen container, int x, int y, int sheetIndex) {
		this(container, x, y, sheetIndex, null);
	}
	
	public GuiElement(OmegaScreen container, int x, int y, int sheetIndex, Tab tab) {
		this.container = container;
		this.xFix = x;
		this.yFix = y;

		this.setTab(tab);
		
		this.sheetIndex = sheetIndex;
		this.visible = true;
		
		// Registration comes last; fields a subclass sets after its super call are still unset at
		// this point.
		container.addElement(this);
	};
	
	public void setTab(Tab tab) {
		this.tab = tab;
		// Reads container.x and y, so the screen origin must be set before elements are built or
		// their tab changes.
		x = xFix + relX();
		y = yFix + relY();
	}
	
	public GuiElement(OmegaScreen container, int x, int y) {
		this(container, x, y, 0);
	};
	
	public int setupSpriteSheet() {
		// The sheet path is textures/gui/common plus sheetIndex, for example common1.png.
		container.getMinecraft().func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common" + sheetIndex + ".png"));
		return sheetIndex;
	};
	
	public boolean canDraw() {
		return visible && (tab == null || tab.isOpen());
	}

	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		if(sheetIndex != currentSheet) setupSpriteSheet();
		return sheetIndex;
	};

	public void setVisible(boolean v) {
		visible = v;
	};

	public int getX() {
		return this.x;
	}
	
	public int getY() {
		return this.y;
	}

	public void setX(int x) {
		this.x = x;
	}
	
	public void setY(int y) {
		this.y = y;
	}

	public int relX() {
		if(tab != null)
			return tab.x - tab.getMaxWidth();
		else return container.x;
	}
	
	public int relY() {
		if(tab != null)
			return tab.y;
		else return container.y;
	}
}
