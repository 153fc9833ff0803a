/*
 * Draws the 94x22 upgrade slot strip, taking the DARK palette's copy from 22 pixels lower on the
 * sheet, and places a SlotBlocker over each of four slots. Chassis tier 0 leaves all four blocked,
 * tier 1 unblocks the first two, and tier 2 or above unblocks all four.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

public class UpgradeSlots extends GuiElement{
	private int offY = 0;
	private SlotBlocker[] blockers = new SlotBlocker[4];
	public UpgradeSlots(OmegaGuiContainer container, EPalette palette, int x, int y, int chassisTier) {
		super(container, x, y);
		if(palette == EPalette.DARK){
			offY = 22;
		}
		this.blockers[0] = new SlotBlocker(container, x + 3, y + 3);
		this.blockers[1] = new SlotBlocker(container, x + 26, y + 3);
		this.blockers[2] = new SlotBlocker(container, x + 52, y + 3);
		this.blockers[3] = new SlotBlocker(container, x + 75, y + 3);
		if(chassisTier > 0){
			this.blockers[0].setVisible(false);
			this.blockers[1].setVisible(false);
		}
		if(chassisTier > 1){
			this.blockers[2].setVisible(false);
			this.blockers[3].setVisible(false);
		}
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(currentSheet, mouseX, mouseY);
		this.container.func_73729_b(x, y, 68, 78 + offY, 94, 22);
		return val;
	}

}
