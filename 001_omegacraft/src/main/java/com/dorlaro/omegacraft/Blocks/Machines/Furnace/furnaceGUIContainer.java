/*
 * Draws the client screen for a furnaceContainer's machine and turns clicks into network messages.
 * Each background draw rebuilds buttons from cont.te.configOpen and paints either the furnace view
 * with a progress arrow or the config view with six side buttons, then the energy bar. The
 * foreground pass and the click handler read the list that draw built, so at least one background
 * draw must run first. Side clicks send a tilde-separated string holding an action code, a mouse
 * flag and the block coordinates through buttonMessageS.sendToServer.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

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

public class furnaceGUIContainer extends GuiContainer {
	int ID = 0;
	furnaceContainer cont;
	/**
	 * Rebuilt on every background draw and null until the first one.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the panel on screen, set in func_73866_w_ and added to every drawing
	 * position.
	 */
	int x = 0;
	int y = 0;

	public furnaceGUIContainer(int ID, furnaceContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// Panel size in pixels; func_73866_w_ centres the panel with it, and the background draw
		// uses it as the texture region and as the base horizontal offset for overlay pieces.
		field_146999_f = 176;
		field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Button id 0 switches between the two views; ids 1 to 6 each stand for one side of the
		// block, with FRONT on id 2, and carry the ordinal of that side's current getSide value.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen){
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Config"));
		}else{
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Machine"));
			buttons.add(new MachineButton(1, x+46,  y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));

			buttons.add(new MachineButton(2, x+46,  y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "furnace"));
			buttons.add(new MachineButton(3, x+26,  y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x+66, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));

			buttons.add(new MachineButton(5, x+46, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x+26, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}

		if(!cont.te.configOpen){
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/furnace.png"));
			this.func_73729_b(x+0, y+0, 0, 0, field_146999_f, field_147000_g);
			// Arrow width is procTime scaled to 32 pixels. Example: maxProcTime 200 gives 6.25 per
			// pixel, so procTime 100 draws 16 pixels and a finished cycle draws 32.
			double value = ((double)cont.te.maxProcTime/32D);
			this.func_73729_b(x+77, y+35, field_146999_f+16, 0, (int) Math.floor(cont.te.procTime/value), 16);
		}else{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x+0, y+0, 0, 0, field_146999_f, field_147000_g);
			// Upgrade level 2 adds two 18 by 18 overlays at x+91, taken from the texture at
			// heights 71 and 89.
			if(cont.te.upgradeLevel == 2){
				this.func_73729_b(x+91, y+35, field_146999_f, 71, 18, 18);
				this.func_73729_b(x+91, y+55, field_146999_f, 89, 18, 18);
			}
		}
		// Energy bar fills upward from y+79, scaled to 71 pixels, and reads the matching bottom
		// part of the texture column. Example: max 100000 and energy 50000 give a height of 35,
		// drawn from y+44 using texture rows 36 to 70.
		double value = (double)cont.te.getMaxEnergy()/71D;
		this.func_73729_b(x+8, y+79-(int)Math.floor(cont.te.getEnergy()/value), field_146999_f, 71-(int)Math.floor(cont.te.getEnergy()/value), 16, (int)Math.floor(cont.te.getEnergy()/value));

		func_73732_a(fontRenderer, "Furnace", x+146, y+6, Color.YELLOW.getRGB());
		for(MachineButton button : buttons){
			button.func_146112_a(field_146297_k, mouseX, mouseY);
		}
	}

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centres the panel. Example: a field_146294_l of 480 gives x = (480 - 176) / 2 = 152.
		x = (this.field_146294_l - this.field_146999_f) / 2;
		y = (this.field_146295_m - this.field_147000_g) / 2;

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY){
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = field_146289_q;
		// Button 0 is excluded from side tooltips, and button 2 passes the check but adds no text.
		for(MachineButton button : buttons){
			if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h+button.field_146120_f, button.field_146129_i+button.field_146121_g)){
				ArrayList<String> text = new ArrayList<String>();
				if(button.field_146127_k == 1){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				} else if(button.field_146127_k == 3){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				} else if(button.field_146127_k == 4){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				} else if(button.field_146127_k == 5){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				} else if(button.field_146127_k == 6){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				}
				// Subtracting x and y turns the screen position back into panel-relative values,
				// because this pass draws relative to the panel.
				drawHoveringText(text, mouseX-4 - x, mouseY - y, fontRenderer);
			}
		}
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// Hover area is the energy bar rectangle, 16 wide and 71 tall from x+8, y+8, with edges
		// included.
		if(mouseInArea(mouseX, mouseY, x+8, y+8, x+8+16, y+8+71)){
			drawHoveringText(text, mouseX-4 - x, mouseY - y, fontRenderer);
		}
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Id 0 is matched by its label and the rest by id; a press on id 2 returns at once,
		// sending nothing and skipping any later buttons.
		for(MachineButton button : buttons){
			if(button.func_146116_c(field_146297_k, mouseX, mouseY) == true){
				if(mouseButton == 0){
					// Messages read action~flag~X~Y~Z with the block's coordinates, and the side
					// codes are 3 for top, 0 left, 1 right, 4 bottom and 2 back. Example: a press
					// with button 0 on the top button of a block at 10, 64, -5 sends 3~0~10~64~-5.
					if(button.getText().equals("Config")){
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.getText().equals("Machine")){
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 2){
						return;
					}else if(button.field_146127_k == 1){
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 3){
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 4){
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 5){
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 6){
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}else{
					if(button.getText().equals("Config")){
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.getText().equals("Machine")){
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 2){
						return;
					} else if(button.field_146127_k == 1){
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 3){
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 4){
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 5){
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 6){
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}

	/**
	 * Inclusive on all four edges, so a point on x2 or y2 counts as inside.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2);
	}
}
