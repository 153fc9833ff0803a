/*
 * Draws and drives the Hydrator machine screen, which switches between a machine view and a
 * side-configuration view depending on the tile's configOpen flag. The background pass rebuilds
 * the button list on every frame and draws the energy, water and progress bars scaled from the
 * tile's values. The foreground pass and the click handler then read that same list, so they use
 * whatever buttons the latest background pass built. Clicks are sent to the server as
 * tilde-separated text messages that carry the action, the mouse-button code and the tile's block
 * coordinates.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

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

public class hydroGUIContainer extends GuiContainer {

	int ID = 0;
	/**
	 * Gives every pass access to the machine tile (te) whose energy, tank, progress and side modes
	 * are displayed.
	 */
	hydroContainer cont;
	/**
	 * Replaced on each background draw; the hover and click code reuse whatever this list held
	 * after the last draw.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the panel in screen coordinates, set when the screen initialises; it
	 * stays 0 until then.
	 */
	int x = 0;
	int y = 0;

	public hydroGUIContainer(int ID, hydroContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// Panel size of 176 by 166 pixels, used both to centre the panel and as the width and
		// height of the background blit.
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		// Resets the draw colour to opaque white so the textures below are drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		buttons = new ArrayList<MachineButton>();

		if (!cont.te.configOpen) {
			// Button 0 is the view toggle in both views, and its caption is what the click handler
			// uses to tell the two views apart.
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));

			// Each side button takes its icon index from the ordinal of the mode the tile reports
			// for that face, worked out from the block's facing.
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "hydro"));

			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));

			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));

			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20,
					cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}

		if (!cont.te.configOpen) {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/hydro.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			// Progress arrow and water level
			double value = (double) cont.te.maxProcTime / 32;
			func_73729_b(x + 77, y + 35, field_146999_f + 16, 0,
					(int) Math.floor((double) cont.te.procTime / value), 16);

			// Water fills a column 16 pixels tall whose bottom edge is at y+51; for example
			// capacity 8000 and amount 4000 give 500 per pixel, a height of 8, and a draw starting
			// at y+43 from texture row 79.
			value = (double) cont.te.tank.getCapacity() / 16;
			func_73729_b(x + 36, y + 51 - (int) Math.floor((double) cont.te.tank.getFluidAmount() / value),
					field_146999_f, 87 - (int) Math.floor((double) cont.te.tank.getFluidAmount() / value), 16,
					(int) Math.floor((double) cont.te.tank.getFluidAmount() / value));
		} else {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			// At upgrade level 2, two extra 18x18 slot frames are drawn on the config view.
			if (cont.te.upgradeLevel == 2) {
				func_73729_b(x + 91, y + 35, field_146999_f, 71, 18, 18);
				func_73729_b(x + 91, y + 55, field_146999_f, 89, 18, 18);
			}
		}

		// Energy

		double value = (double) cont.te.getMaxEnergy() / 71;
		func_73729_b(x + 8, y + 79 - (int) Math.floor((double) cont.te.getEnergy() / value), field_146999_f,
				71 - (int) Math.floor((double) cont.te.getEnergy() / value), 16,
				(int) Math.floor((double) cont.te.getEnergy() / value));

		this.func_73732_a(fontRenderer, "Hydrator", x + 146, y + 6, Color.YELLOW.getRGB());

		for (MachineButton button : buttons) {
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		x = (this.field_146294_l - this.field_146999_f) / 2;
		y = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// The hover boxes below use absolute screen coordinates, but tooltips are placed at the
		// cursor minus x and y because this layer draws relative to the panel origin.
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;

		for (MachineButton button : buttons) {
			// The view toggle has no tooltip, and the front button (id 2) matches no branch below,
			// so it shows an empty list.
			if (button.field_146127_k != 0) {
				if (mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i,
						button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
					ArrayList<String> text = new ArrayList<String>();
					if (button.field_146127_k == 1) {
						text.add("Mode: "
								+ cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
					} else if (button.field_146127_k == 3) {
						text.add("Mode: "
								+ cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
					} else if (button.field_146127_k == 4) {
						text.add("Mode: "
								+ cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
					} else if (button.field_146127_k == 5) {
						text.add("Mode: "
								+ cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
					} else if (button.field_146127_k == 6) {
						text.add("Mode: "
								+ cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
					}
					drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
				}
			}
		}

		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// This box covers the same 16x71 region as the energy bar drawn in the background pass.
		if (mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71)) {
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}

		if (!cont.te.configOpen) {
			text = new ArrayList<String>();
			text.add("Water: " + cont.te.tank.getFluidAmount() + " / " + cont.te.tank.getCapacity());
			// The water tooltip is only shown in the machine view, because the tank column is only
			// drawn there.
			if (mouseInArea(mouseX, mouseY, x + 36, y + 35, x + 36 + 16, y + 35 + 16)) {
				this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		}
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for (MachineButton button : buttons) {
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				// A left click is encoded as 0 and any other mouse button as 2, in the second
				// field of the message.
				if (mouseButton == 0) {
					if (button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~"
								+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~"
								+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 2) {
						// The front face cannot be changed; returning here also ends the loop, so
						// no later button is checked for this click.
						return;
					} else {
						if (button.field_146127_k == 1) {
							// Side codes sent are top 3, left 0, right 1, bottom 4 and back 2,
							// followed by the tile's x, y and z block coordinates.
							buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 3) {
							buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 4) {
							buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 5) {
							buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 6) {
							buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						}
					}
				} else {
					// This branch mirrors the left-click branch above with code 2 in the second
					// field.
					if (button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~"
								+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~"
								+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 2) {
						return;
					} else {
						if (button.field_146127_k == 1) {
							buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 3) {
							buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 4) {
							buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 5) {
							buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						} else if (button.field_146127_k == 6) {
							buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~"
									+ cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
						}
					}
				}
			}
		}
	}

	/**
	 * Both edges are inclusive, so a point exactly on x2 or y2 counts as inside.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return (mouseX >= x1 && mouseX <= x2) && (mouseY >= y1 && mouseY <= y2);
	}

}
