package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * A side tab stacked under the screen's earlier tabs. x is its right edge and it extends to the
 * left. Clicking its 18x18 icon opens it to maxWidth by maxHeight and closes the others; elements
 * given this tab draw only while it is open.
 */
public class Tab extends GuiElement implements IClickable {
	private int width = 18, height = 18, maxWidth, maxHeight;
	private boolean open = false;
	private EPalette palette;
	private String text;
	private int index;

	public Tab(OmegaGuiContainer container, EPalette palette, int maxWidth, int maxHeight, String text) {
		super(container, 0, 0);
		this.index = container.tabs.size();
		this.y += this.index * 18;
		this.palette = palette;
		this.maxWidth = maxWidth;
		this.maxHeight = maxHeight;
		this.text = text;
		container.tabs.add(this);
	}

	@Override
	public int getX() {
		return super.getX() - width;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		boolean opening = !open;
		for (Tab t : container.tabs) {
			t.open = false;
		}
		this.open = opening;
		container.tabs.get(0).adjustTabPositions();
	}

	/**
	 * Places each following tab under this one's current bottom, then the next in turn.
	 */
	public void adjustTabPositions() {
		if (index + 1 < container.tabs.size()) {
			Tab t = container.tabs.get(index + 1);
			t.setY(y + (open ? maxHeight : height));
			t.adjustTabPositions();
		}
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(currentSheet, mouseX, mouseY);
		int w = open ? maxWidth : width;
		int h = open ? maxHeight : height;
		container.func_73729_b(x - w, y, 34, 18 * palette.ordinal(), w, h);
		return val;
	}

	public boolean isOpen() {
		return open;
	}

	public int getMaxWidth() {
		return maxWidth;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		return ModHelper.wrap(text);
	}

}
