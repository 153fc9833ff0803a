/*
 * Draws the compactor screen and turns button clicks into messages sent to the server. Each
 * background pass rebuilds the button list from the tile's config flag. In machine view that list
 * is one Config button; in config view it is a Machine button plus six side buttons. The pass then
 * draws the progress arrow or the locked-upgrade covers, the energy bar, the title and the
 * buttons. The foreground pass and the click handler read that same list, so they depend on a
 * background pass having run first. The tile itself changes only through the messages sent to the
 * server.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Compactor;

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

public class CompactorGUIContainer extends GuiContainer {
	
	int ID = 0;
	CompactorContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Screen position of the GUI's top-left corner, set in the init method; the background pass
	 * computes its own local copies instead.
	 */
	int x = 0;
	int y = 0;
	
	public CompactorGUIContainer(int ID, CompactorContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		
		// The GUI is 176 by 183 pixels, and the sprites for the progress arrow, energy bar and
		// covers start in the texture at u equal to this width.
		this.field_146999_f = 176;
		this.field_147000_g = 183;
	}
	
	@Override
		public void func_73863_a(int mouseX, int mouseY, float partialTicks)
		{
		    func_146276_q_();
		    super.func_73863_a(mouseX, mouseY, partialTicks);
		    func_191948_b(mouseX, mouseY);
		}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		// Rebuilt every frame so the buttons match the current config flag and side modes. Each
		// side button gets the ordinal of the mode reported for its face, and the six form a
		// cross: top above front, left and right beside it, bottom below, and back under left.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen) {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "compactor"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		if(!cont.te.configOpen) {
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/compactor.png"));
			func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	
			// The arrow is 32 pixels wide at full progress: with maxProcTime 200, value is 6.25,
			// so procTime 100 draws floor(100 / 6.25) = 16 pixels.
			double value = (double) ((MachineTE)this.cont.te).maxProcTime / 32;
			func_73729_b(x + 77, y + 35, this.field_146999_f, 0, (int) Math.floor(((MachineTE)this.cont.te).procTime / value), 16);
		} else {
			//Render config gui
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			
			//Cover the upgrade slots that are not unlocked
			if(cont.te.upgradeLevel < 2) {
				// Each cover is an 18-pixel square taken from texture (176, 71), placed one pixel
				// up and left of an upgrade slot's position in the container. Below level 2 it
				// hides the two right-hand slots, and below level 1 it hides all four.
				func_73729_b(x + 92, y + 163, this.field_146999_f, 71, 18, 18);
				func_73729_b(x + 115, y + 163, this.field_146999_f, 71, 18, 18);
				if(cont.te.upgradeLevel < 1) {
					func_73729_b(x + 43, y + 163, this.field_146999_f, 71, 18, 18);
					func_73729_b(x + 66, y + 163, this.field_146999_f, 71, 18, 18);
				}
			}
		}
		//Energy Bar
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		// num picks the bar's sprite column, each 16 pixels apart in the texture: 2 below a third
		// of capacity, 1 below half, 0 otherwise.
		int num = 0;
		if((double)cont.te.getEnergy() / cont.te.getMaxEnergy() < 0.3333333333333333) {
			num = 2;
		} else if((double)cont.te.getEnergy() / cont.te.getMaxEnergy() < 0.5) {
			num = 1;
		}
		// The bar is 71 pixels at full energy and grows upward from y + 79, taking the matching
		// bottom part of the sprite. Example: maxEnergy 10000 and energy 4000 give a ratio of 0.4,
		// so num is 1, value is about 140.8, and the height is floor(28.4) = 28, drawn at y + 51
		// from v 43 and u 192.
		double value = cont.te.getMaxEnergy() / (double)71;
		func_73729_b(x + 8, y + 79 - (int)Math.floor(cont.te.getEnergy() / value), this.field_146999_f + 16 * num, 71 - (int)Math.floor(cont.te.getEnergy() / value), 16, (int)Math.floor(cont.te.getEnergy() / value));
		
		
		this.func_73732_a(fontRenderer, "Compactor", x + 146, y + 6, Color.YELLOW.getRGB());
		// Buttons are drawn last so they sit over the textures.
		for(MachineButton button : buttons) {
			button.drawButton(field_146297_k, mouseX, mouseY);
		}
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Cached for the foreground pass, which builds its tooltip positions and the energy hover
		// box from these fields.
		this.x = (this.field_146294_l - this.field_146999_f) / 2;
		this.y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		// Button positions already include the screen offset, so they compare directly with the
		// mouse. Button 0 never gets a tooltip, and button 2 adds no text.
		for(MachineButton button : buttons)
			if(button.field_146127_k != 0 && this.mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
				ArrayList<String> text = new ArrayList<String>();
				if(button.field_146127_k == 1) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				} else if(button.field_146127_k == 3) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				} else if(button.field_146127_k == 4) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				}  else if(button.field_146127_k == 5) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				} else if(button.field_146127_k == 6) {
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				}
				// The cached corner is subtracted because this pass draws relative to the GUI's
				// top-left corner rather than the screen.
				this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover box matches the energy bar, 16 pixels wide and 71 tall from (x + 8, y + 8),
		// with both edges inclusive through mouseInArea.
		if(this.mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71)) {
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Each clicked button sends one message of the form action~code~x~y~z with the tile's
		// position, where code is 0 for mouse button 0 and 2 for any other mouse button.
		for(MachineButton button : buttons) {
			if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
	            if (mouseButton == 0)
	            {
	                // Config and Machine are matched by their text rather than their id, since
	                // both use id 0.
	                if(button.getText().equals("Config")) {
	                	buttonMessageS.sendToServer(new buttonMessage("config~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
		                continue;
	                }
	                if(button.getText().equals("Machine")) {
	                	buttonMessageS.sendToServer(new buttonMessage("machine~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	                }
	                // The front button sends nothing, and the return also skips any buttons later
	                // in the list.
	                if(button.field_146127_k == 2) {
	                	return;
	                }
	                // Side buttons map ids 1, 3, 4, 5 and 6 to message actions 3, 0, 1, 4 and 2,
	                // the same in both branches.
	                if(button.field_146127_k == 1) {
	                	buttonMessageS.sendToServer(new buttonMessage("3~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	                if(button.field_146127_k == 3) {
	                	buttonMessageS.sendToServer(new buttonMessage("0~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 4) {
	               		buttonMessageS.sendToServer(new buttonMessage("1~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 5) {
	               		buttonMessageS.sendToServer(new buttonMessage("4~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 6) {
	               		buttonMessageS.sendToServer(new buttonMessage("2~" + 0 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	               	}
	            }
	            else {
	            	// Same dispatch as the branch above, with code 2.
	            	if(button.getText().equals("Config")) {
	                	buttonMessageS.sendToServer(new buttonMessage("config~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
		                continue;
	                }
	                if(button.getText().equals("Machine")) {
	                	buttonMessageS.sendToServer(new buttonMessage("machine~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	                }
	                if(button.field_146127_k == 2) {
	                	return;
	                }
	                if(button.field_146127_k == 1) {
	                	buttonMessageS.sendToServer(new buttonMessage("3~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	                if(button.field_146127_k == 3) {
	                	buttonMessageS.sendToServer(new buttonMessage("0~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 4) {
	               		buttonMessageS.sendToServer(new buttonMessage("1~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 5) {
	               		buttonMessageS.sendToServer(new buttonMessage("4~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	                	continue;
	               	}
	               	if(button.field_146127_k == 6) {
	               		buttonMessageS.sendToServer(new buttonMessage("2~" + 2 + "~" + this.cont.te.func_174877_v().func_177958_n() + "~" + this.cont.te.func_174877_v().func_177956_o() + "~" + this.cont.te.func_174877_v().func_177952_p()));
	               	}
	            }	
			}
		}
	}
	
	/**
	 * Inclusive on all four edges; it expects x1 <= x2 and y1 <= y2, or nothing matches.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2; 
	}
}
