/*
 * Draws the alloy machine's screen and turns clicks on its buttons into messages to the server.
 * The screen has two views chosen by te.configOpen. The machine view shows the progress arrow. The
 * config view shows one button per block side with that side's mode, and covers upgrade slots the
 * level does not add. Both views show the energy bar and the title. The button list is rebuilt on
 * each background pass, and the tooltip and click handlers read whichever list that pass left
 * behind. Each click sends a text message holding an action, a mouse-button code and the block
 * position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.MachineButton;
import com.dorlaro.omegacraft.Blocks.Machines.MachineTE;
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

public class AlloyGUIContainer extends GuiContainer{
	int ID = 0;
	AlloyContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the panel on screen, set when the screen is initialised; every drawing
	 * call and hit test is offset from it.
	 */
	int x = 0;
	int y = 0;
	
	
	public AlloyGUIContainer(int ID, AlloyContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// Panel size in pixels. The width 176 also serves as the texture u offset where the
		// progress, energy and cover sprites sit beside the background.
		this.field_146999_f = 176;
		this.field_147000_g = 183;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the panel, lets the container screen draw its layers and slots,
		// then draws the tooltip of any hovered slot item.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY , partialTicks);
		func_191948_b(mouseX,mouseY);
	}	

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// These buttons are not registered in the screen's own button list. They are recreated
		// here each frame with the current side modes and handled by hand below. Id 0 toggles the
		// view and ids 1 to 6 stand for the block sides.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen) buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		else {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
			// Each side button gets the ordinal of the mode set on the world face that this
			// relative direction maps to, given the block's facing.
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "alloy"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		if(!cont.te.configOpen) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/alloy.png"));
			this.func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
			// The arrow is 32 px wide at full progress. E.g. maxProcTime 200 gives 6.25 per pixel,
			// so procTime 100 draws floor(16) = 16 px.
			double value = ((MachineTE)cont.te).maxProcTime / 32.0;
			this.func_73729_b(x + 77, y + 35, field_146999_f, 0,(int) Math.floor(((MachineTE)cont.te).procTime  / value), 16);
		}
		else {

			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));		
			this.func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
			// Grey 18 px squares from u=176, v=71 hide upgrade slots the level does not add. Below
			// level 2 the right pair is hidden, and below level 1 the left pair is hidden too,
			// each square one pixel above and left of its container slot.
			if(cont.te.upgradeLevel < 2) {
				this.func_73729_b(x + 92, y + 163, this.field_146999_f, 71, 18, 18);
				this.func_73729_b(x + 115, y + 163, this.field_146999_f, 71, 18, 18);
				if(cont.te.upgradeLevel < 1) {
					this.func_73729_b(x + 43, y + 163, this.field_146999_f, 71, 18, 18);
					this.func_73729_b(x + 66, y + 163, this.field_146999_f, 71, 18, 18);	
				}
			}
		}

		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
		int num = 0;
		// Picks the bar's colour column: fill below a third picks 2, below a half picks 1,
		// otherwise 0, each column 16 px wide starting at u=176.
		if(cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0/3.0) num = 2;
		else if(cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 0.5) num = 1;
		// The bar is 71 px tall when full and grows upward from y+79. Its texture v moves by the
		// same amount so its bottom stays aligned. E.g. 5000 of 10000 gives floor(5000 / 140.85) =
		// 35 px in column 0.
		double value = cont.te.getMaxEnergy() / 71.0;
		this.func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), this.field_146999_f + 16 * num, 71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));
		this.func_73732_a(fontRenderer, "Alloy Furnace", this.x + 136, this.y + 6, Color.YELLOW.getRGB());
		for(MachineButton button : buttons) {
			button.drawButton(field_146297_k, mouseX, mouseY);
		}
	}

	@Override
	public void func_73866_w_() {

		super.func_73866_w_();
		// Centres the panel, using the same origin as the container screen; the foreground offsets
		// below rely on this match.
		this.x = (this.field_146294_l - this.field_146999_f) / 2;
		this.y = (this.field_146295_m - this.field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);

		FontRenderer fontRenderer = this.field_146289_q;

		for(MachineButton button : buttons) {
			// The view toggle has no tooltip, and id 2 adds no line, so its list stays empty.
			if(button.field_146127_k != 0) {
				if(mouseInArea(mouseX,mouseY,button.field_146128_h,button.field_146129_i,button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
					ArrayList<String> text = new ArrayList<String>();
					if(button.field_146127_k == 1) text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
					else if(button.field_146127_k == 3) text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
					else if(button.field_146127_k == 4) text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
					else if(button.field_146127_k == 5) text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
					else if(button.field_146127_k == 6) text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
					// Foreground drawing is relative to the panel origin, so the panel offset is
					// taken off the mouse position.
					drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
				}
			}
		}
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The energy tooltip covers the bar's 16 by 71 px strip.
		if(this.mouseInArea(mouseX, mouseY, x + 8,y + 8,x + 8 + 16,y + 8 + 71)) drawHoveringText(text, mouseX - 4 - x, mouseY  - y, fontRenderer);
	}

	// Messages are "<action>~<mouse button>~x~y~z" for the machine's position
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for(MachineButton button : buttons) {
			if(button.func_146116_c(field_146297_k, mouseX, mouseY)) {
				// A left click sends mouse code 0; any other button sends 2.
				if(mouseButton == 0) {
					// The toggle button is matched by its label and the side buttons by id.
					if(button.getText().equals("Config")) {
						// E.g. a left click on Config at position (10, 64, -5) sends
						// config~0~10~64~-5.
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 2) return;
					else if(button.field_146127_k == 1) {
						// Side action codes: top 3, left 0, right 1, bottom 4, back 2.
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
				else {
					if(button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine")) {
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 2) return;
					else if(button.field_146127_k == 1) {
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 3) {
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 4) {
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 5) {
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 6) {
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}
	

	/**
	 * The w and h parameters are the right and bottom edges, not sizes, and all four bounds are
	 * inclusive.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x, int y, int w, int h) {
		return mouseX >= x && mouseX <= w && mouseY >= y && mouseY <= h;
	}

}
