package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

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

/**
 * Compactor screen. It shows either the machine view or a config view of side buttons, depending
 * on te.configOpen.
 */
public class compactorGUIContainer extends GuiContainer {

	int ID = 0;
	compactorContainer cont;

	ArrayList<MachineButton> buttons;

	/**
	 * Top-left corner of the screen, set when the gui opens. The background draw computes its own
	 * local copies every frame.
	 */
	int x = 0, y = 0;

	public compactorGUIContainer(int ID, compactorContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Draws the screen, this is called every frame while the gui is displayed

		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;

		// Creates a new array list with the config buttons.
		buttons = new ArrayList<MachineButton>();

		if (!cont.te.configOpen) {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
			// Each button keeps a fixed place on screen, but its side is resolved through
			// getEnumFacingSide. The mode it shows therefore follows the machine's facing.
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "compactor"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		if (!cont.te.configOpen) {
			// Binds our texture
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/compactor.png"));
			// Draws the textures onto the screen,first 4 numbers,is where were going to draw it on the screen, and the last number is how big a block to take from the texture
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// The next number is how much of that block would it display,and the 1st and 2nd last number is where to take it from in the texture; i.e where the block is in the texture
			// set max items to the max proc time, then we can devide to find out how much to draw on the progress bar.
			double value = cont.te.maxProcTime / 32.0d;
			func_73729_b(x + 77, y + 35, field_146999_f + 16, 0, (int) Math.floor(cont.te.procTime / value), 16);
		} else {
			// Binds our texture
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			// Draws the textures onto the screen,first 4 numbers,is where were going to draw it on the screen, and the last number is how big a block to take from the texture
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			if (cont.te.upgradeLevel == 2) {
				// Texture rows 71 and 89 start just below the 71-pixel energy bar, and each is 18
				// pixels tall.
				func_73729_b(x + 91, y + 35, field_146999_f, 71, 18, 18);
				func_73729_b(x + 91, y + 55, field_146999_f, 89, 18, 18);
			}
		}

		// set max energy to 71, then we can devide it to find out how much to draw on the energy bar.
		double value = cont.te.getMaxEnergy() / 71.0d;
		func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), field_146999_f,
				71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));

		// Draw the title
		func_73732_a(fontRenderer, "Compactor", x + 146, y + 6, Color.YELLOW.getRGB());

		// Renders the buttons in the gui
		for (MachineButton button : buttons) {
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	@Override
	public void func_73866_w_() {
		// Create the gui, called whenever the gui is opened
		super.func_73866_w_();
		x = (field_146294_l - field_146999_f) / 2;
		y = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = field_146289_q;

		for (MachineButton button : buttons) {
			// The code in here is for the hovering text of the config buttons
			if (button.field_146127_k != 0) {
				if (mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f,
						button.field_146129_i + button.field_146121_g)) {
					ArrayList<String> text = new ArrayList<String>();
					if (button.field_146127_k == 1)
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).getModeLabel());
					else if (button.field_146127_k == 3)
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).getModeLabel());
					else if (button.field_146127_k == 4)
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).getModeLabel());
					else if (button.field_146127_k == 5)
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).getModeLabel());
					else if (button.field_146127_k == 6)
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).getModeLabel());
					// Hit tests use screen coordinates, but drawing here is relative to the gui's
					// corner, so x and y are subtracted.
					drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
				}
			}
		}

		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area covers the energy bar column: 16 wide and 71 tall, from y+8 down to y+79.
		if (mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}

	// Handles mouse clicked on the gui.
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// super handles slot clicks first. Buttons are then tested against the list from the last
		// draw.
		super.func_73864_a(mouseX, mouseY, mouseButton);

		for (MachineButton button : buttons) {
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				if (mouseButton == 0) {
					// Messages are separated by '~': an action, the mouse button (0 for left, 2
					// for any other), then the block's x, y and z.
					if (button.getText().equals("Config")) {
						buttonMessageS.sendToServer(
								new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o()
										+ "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(
								new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o()
										+ "~" + cont.te.func_174877_v().func_177952_p()));
					}

					else if (button.field_146127_k == 2) {
						return;
					} else if (button.field_146127_k == 1) {
						// The leading number picks the side: 3 top, 0 left, 1 right, 4 bottom, 2
						// back. The receiver must read the same mapping, and the right-click
						// branch below repeats it.
						buttonMessageS.sendToServer(new buttonMessage(
								"3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage(
								"0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage(
								"1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage(
								"4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage(
								"2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				} else {
					if (button.getText().equals("Config")) {
						buttonMessageS.sendToServer(
								new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o()
										+ "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(
								new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o()
										+ "~" + cont.te.func_174877_v().func_177952_p()));
					}

					else if (button.field_146127_k == 2) {
						return;
					} else if (button.field_146127_k == 1) {
						buttonMessageS.sendToServer(new buttonMessage(
								"3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage(
								"0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage(
								"1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage(
								"4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if (button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage(
								"2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}

	// Returns if the mouse is in a certain area.
	// Used by the hover text.
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		// Bounds are inclusive on both ends, so x2 and y2 themselves count as inside.
		return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
	}
}
