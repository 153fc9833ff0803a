/*
 * Client screen for the Plate Former, drawn over the plateContainer it is given. It has two views,
 * chosen by the tile entity's configOpen flag. The machine view shows the input and output texture
 * with a progress arrow. The config view shows a blank panel with one button per block side, each
 * showing that side's current mode. Each background pass rebuilds the button list from the tile
 * entity. The tooltip and click handlers then read the list that pass last built. Clicks are sent
 * to the server as tilde-separated text messages carrying the block position, and the server
 * changes the state. The next frame then shows that change.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.Machines.MachineButton;
import com.dorlaro.omegacraft.Utilities.EDirection;
import com.dorlaro.omegacraft.Utilities.Networking.buttonMessage;
import com.dorlaro.omegacraft.Utilities.Networking.buttonMessageS;

import java.awt.Color;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class plateGUIContainer extends GuiContainer {
	int ID = 0;
	plateContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the 176 by 166 panel on screen, set when the screen is initialised. All
	 * drawing and hit areas are offsets from it.
	 */
	int x = 0, y = 0;
	public plateGUIContainer(int ID, plateContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	/**
	 * Rebuilds the buttons and draws the panel each frame, so a change to configOpen or to a
	 * side's mode shows up on the next frame without extra bookkeeping.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen) {
			// Button 0 is the view toggle. Its label decides which message a click sends.
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Machine"));
			// Each side button takes its icon index from the ordinal of the mode that the tile
			// entity reports for that side. Buttons 1 to 6 are laid out as an unfolded cube: top
			// above the front, left and right beside it, and bottom and back underneath.
			buttons.add(new MachineButton(1, x+46, y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x+46, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "plate"));
			buttons.add(new MachineButton(3, x+26, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x+66, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x+46, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x+26, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		if(!cont.te.configOpen) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/plate.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// The progress arrow is at most 32 pixels wide. value is the number of ticks each
			// pixel stands for: with maxProcTime 200 and procTime 100, value is 6.25 and the arrow
			// is floor(100 / 6.25) = 16 pixels wide.
			double value = (double)cont.te.maxProcTime/32;
			this.func_73729_b(x+77, y+35, this.field_146999_f + 16, 0, (int)Math.floor((double)cont.te.procTime/value), 16);
		} else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// The upgrade slot backgrounds are drawn only at upgrade level 2, the only level at
			// which the container adds those slots.
			if(cont.te.upgradeLevel == 2) {
				this.func_73729_b(x+91, y+35, field_146999_f, 71, 18, 18);
				this.func_73729_b(x+91, y+55, field_146999_f, 89, 18, 18);
			}
		}


		// The energy bar is 71 pixels tall and fills upward from y + 79. With a maximum of 32000
		// and 16000 stored, value is about 450.7, so 35 pixels are drawn. The texture row 71 - 35
		// = 36 is used so that the bottom part of the bar image shows.
		double value = (double)cont.te.getMaxEnergy()/71;
		this.func_73729_b(x+8, y+79 - (int)Math.floor(cont.te.getEnergy()/value), this.field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy()/value), 16, (int)Math.floor(cont.te.getEnergy()/value));
		this.func_73732_a(fontRenderer, "Plate Former", x+138, y + 6, Color.YELLOW.getRGB());

		for(MachineButton button : buttons) {
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
		}
	}

	/**
	 * Centres the panel in the window. For example, a width of 400 gives x = (400 - 176) / 2 =
	 * 112.
	 */
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		this.x = (this.field_146294_l - this.field_146999_f) / 2;
		this.y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	
	/**
	 * Draws tooltips. Mouse positions here are screen coordinates, while this layer draws relative
	 * to the panel, so x and y are subtracted when placing the text.
	 */
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		for(MachineButton button : buttons) {
			// Button 0, the view toggle, gets no tooltip. The side buttons show the mode currently
			// reported for their side.
			if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
				ArrayList<String> text = new ArrayList<String>();
				if(button.field_146127_k == 1)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				else if(button.field_146127_k == 3) 
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				else if(button.field_146127_k == 4)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				else if(button.field_146127_k == 5)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				else if(button.field_146127_k == 6)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		}

		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The energy tooltip hit box is the 16 by 71 bar, from x + 8 to x + 24 and from y + 8 to y
		// + 79, edges included.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}
	
	/**
	 * Sends one message per clicked button in the form "<target>~<mode>~x~y~z". The mode field is
	 * 0 for the left button and 2 for any other mouse button. The side buttons use fixed targets:
	 * top 3, left 0, right 1, bottom 4 and back 2. Button 2, the front side, sends nothing and
	 * stops the loop, so no button after it in the list is checked on that click.
	 */
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for(MachineButton button : buttons) {
			if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
				if(mouseButton == 0) {
					if(button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 2) {
						break;
					} else if(button.field_146127_k == 1) {
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				} else {
					if(button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 2) {
						break;
					} else if(button.field_146127_k == 1) {
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}
	
	/**
	 * Inclusive rectangle test: (x, y) must lie between the corners (a1, a2) and (b1, b2).
	 */
	private boolean mouseInArea(int x, int y, int a1, int a2, int b1, int b2) {
        return x >= a1 && x <= b1 && y >= a2 && y <= b2;
    }
}
