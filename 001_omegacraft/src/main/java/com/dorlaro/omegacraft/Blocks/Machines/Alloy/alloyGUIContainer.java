/*
 * Draws and drives the alloy machine's window on the client. It has two views, chosen each frame
 * by the tile entity's configOpen flag. The normal view shows the alloy texture with a progress
 * arrow. The config view shows a blank panel with six side buttons laid out like an unfolded cube.
 * Both views draw the energy bar, the title and a button that switches views. Buttons are rebuilt
 * in every background draw, and the tooltip and click handlers reuse that latest list. Clicks
 * never change state directly: each sends a "~"-separated message to the server naming an action,
 * the mouse button code and the machine's position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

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

public class alloyGUIContainer extends GuiContainer {
	int ID = 0;
	alloyContainer cont;
	/**
	 * Replaced on every background draw, so it always matches the current view.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the 176x166 panel in screen coordinates, set in the init method.
	 */
	int x = 0, y = 0;
	
	public alloyGUIContainer(int ID, alloyContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// Building the list here keeps the button set in step with configOpen, which can change
		// while the window is open.
		buttons = new ArrayList<MachineButton>();
		
		if(!cont.te.configOpen) buttons.add(new MachineButton(0, this.x+111, this.y+59, 58, 20, "Config"));
		else {
			buttons.add(new MachineButton(0, this.x+111, this.y+59, 58, 20, "Machine"));
			// Each side button carries the ordinal of that side's current mode. The buttons form a
			// cross around the front button at (46, 34): top above it, bottom below, left and
			// right beside it, and back at the lower left.
			buttons.add(new MachineButton(1, this.x+46, this.y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, this.x+46, this.y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "alloy"));
			buttons.add(new MachineButton(3, this.x+26, this.y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, this.x+66, this.y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, this.x+46, this.y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, this.x+26, this.y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		if(!cont.te.configOpen) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/alloy.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// The arrow is at most 32 pixels wide. With maxProcTime 200, value is 6.25, so
			// procTime 100 draws floor(100 / 6.25) = 16 pixels.
			double value = ((double)cont.te.maxProcTime/32);
			this.func_73729_b(this.x+77, this.y+35, this.field_146999_f + 16, 0, (int) Math.floor(((double)cont.te.procTime/value)), 16);
		} else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		}
		
		// The bar is at most 71 pixels tall and grows upward from y+79. Height h = floor(energy /
		// value) is drawn at y+79-h from texture row 71-h. For example, 16000 of 32000 gives value
		// 450.7, so h = 35 and the bar starts at y+44.
		double value = ((double)cont.te.getMaxEnergy()/71);
		this.func_73729_b(this.x+8, this.y+79-(int) Math.floor(((double)cont.te.getEnergy()/value)), this.field_146999_f, 71-(int) Math.floor(((double)cont.te.getEnergy()/value)), 16, (int) Math.floor(((double)cont.te.getEnergy()/value)));
		this.func_73732_a(fontRenderer, "Alloy Furnace", this.x+136, this.y+6, Color.YELLOW.getRGB());
		
		for(MachineButton button : buttons)
			button.func_146112_a(this.field_146297_k, mouseX, mouseY);
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Centers the panel, so a 400-pixel-wide screen gives x = (400 - 176) / 2 = 112.
		this.x = (this.field_146294_l - this.field_146999_f) / 2;
		this.y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		// Shows a mode tooltip for the side buttons only. Button 0 is skipped, and button 2
		// (front) adds no line, so its list stays empty.
		for(MachineButton button : buttons) {
			if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, (button.field_146128_h+button.field_146120_f), (button.field_146129_i+button.field_146121_g))) {
				ArrayList<String> text = new ArrayList<String>();
				if(button.field_146127_k == 1) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				}
				else if(button.field_146127_k == 3) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				} else if(button.field_146127_k == 4) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				} else if(button.field_146127_k == 5) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				} else if(button.field_146127_k == 6) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				}
				// Button and mouse positions are in screen space. Subtracting x and y moves the
				// tooltip into the panel-relative space this layer draws in.
				this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
			}
		}
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area x+8..x+24 by y+8..y+79 matches the energy bar at full height, from y+79
		// minus 71 up to y+79.
		if(mouseInArea(mouseX, mouseY, x+8, y+8, (x+8)+16, (y+8)+71))
			this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// A left click sends mouse code 0 and any other button sends 2. Side buttons map to side
		// codes: top 3, left 0, right 1, bottom 4, back 2. The front button returns at once, which
		// also ends the loop over the remaining buttons.
		for(MachineButton button : buttons) {
			if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
				if(mouseButton == 0) {
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2)
						return; // Do Nothing
					else if(button.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
				} else {
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2)
						return; // Do Nothing
					else if(button.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
				}
			}
		}
	}
	
    /**
     * Both edges are inclusive, so a point exactly on x2 or y2 counts as inside.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
    {
    	return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2);
    }
}
