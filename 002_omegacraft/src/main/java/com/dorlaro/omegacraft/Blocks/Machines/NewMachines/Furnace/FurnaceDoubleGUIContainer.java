/*
 * Draws the dual furnace screen and turns clicks on its buttons into network messages for the
 * server. Each background pass rebuilds the button list from the tile entity's config flag. In
 * machine view that list is a single Config toggle; in config view it is a Machine toggle plus the
 * per-side mode buttons and a split button. The foreground pass uses the list for tooltips and
 * mouse clicks use it to choose a message, so the background must be drawn before either. Progress
 * and energy bars are rescaled from the tile entity's current values on every frame.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Furnace;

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

public class FurnaceDoubleGUIContainer extends GuiContainer {
	int ID = 0;
	FurnaceDoubleContainer cont;
	/**
	 * Rebuilt on every background draw, with IDs 0 to 7; ID 0 is the view toggle.
	 */
	ArrayList<MachineButton> buttons;
	
	/**
	 * Screen position of the panel's top-left corner, set when the screen initialises and used to
	 * shift tooltips into foreground coordinates.
	 */
	int x = 0, y = 0;
	
	public FurnaceDoubleGUIContainer(int ID, FurnaceDoubleContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// The panel is 176 by 183, which is also the texture column where the overlay sprites
		// begin.
		this.field_146999_f = 176;
		this.field_147000_g = 183;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Dims the world behind the screen, draws the container, then shows the tooltip of any
		// hovered item.
		this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// Centres the panel: on a 480-wide screen the left edge is (480 - 176) / 2 = 152.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		buttons = new ArrayList();
		if(!cont.te.configOpen) {
			buttons.add(new MachineButton(0, x + 131, y + 33, 41, 20, "Config"));
		}
		else {
			buttons.add(new MachineButton(0, x + 131, y + 33, 41, 20, "Machine"));
			// Each side button's icon index comes from the mode currently set for that side of the
			// block, resolved through the machine's facing.
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(7, x + 66, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "split_" + Boolean.toString(cont.te.splitting).toLowerCase()));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "furnace_mk2"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
			
		if(!cont.te.configOpen) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/furnace_adv.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			
			//Process Bars
			double value = ((FurnaceDoubleTE)cont.te).maxProcTime / (double)32;
			this.func_73729_b(x + 69, y + 16, this.field_146999_f, 0, (int) Math.floor(((FurnaceDoubleTE)cont.te).procTime / value), 16);
			this.func_73729_b(x + 69, y + 54, this.field_146999_f, 0, (int) Math.floor(((FurnaceDoubleTE)cont.te).procTime2 / value), 16);
		}
		else {
			// Config view draws the blank panel, which leaves room for the side buttons.
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			
			// Covers locked upgrade slots with an 18 by 18 sprite. Below level 2 the right pair is
			// covered, and below level 1 the left pair is covered too.
			if(cont.te.upgradeLevel < 2) {
				this.func_73729_b(x + 92, y + 163, this.field_146999_f, 71, 18, 18);
				this.func_73729_b(x + 115, y + 163, this.field_146999_f, 71, 18, 18);
				if(cont.te.upgradeLevel < 1) {
					this.func_73729_b(x + 43, y + 163, this.field_146999_f, 71, 18, 18);
					this.func_73729_b(x + 66, y + 163, this.field_146999_f, 71, 18, 18);
				}
			}
		}
			
		//Draw Energy Bar
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		// Picks the bar's sprite column: under a third full uses the sprite 32 pixels right, under
		// half uses the one 16 pixels right, otherwise the first.
		int num = 0;
		if((double)(cont.te.getEnergy() / (double)cont.te.getMaxEnergy()) < 0.3333333333333333) {
			num = 2;
		}
		else if((double)(cont.te.getEnergy() / (double)cont.te.getMaxEnergy()) < 0.5) {
			num = 1;
		}
        // The 71-pixel bar grows upward. With 5000 of 10000 energy, one pixel is about 140.8
        // units, so 35 pixels are drawn from y+44 using texture rows 36 to 70.
        double value = cont.te.getMaxEnergy() / (double)71;	
        this.func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), this.field_146999_f + (16 * num),  71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));
		func_73732_a(fontRenderer, "Furnace", x + 48, y + 5, Color.YELLOW.getRGB());
		
		for(MachineButton button: buttons) 
			button.drawButton(this.field_146297_k, mouseX, mouseY);
	}
	
	@Override
	public void func_73866_w_() {
	    super.func_73866_w_();
		
		// Stored for the foreground tooltip offsets; the background pass computes its own local
		// copies each frame.
		x = (this.field_146294_l - this.field_146999_f) / 2;
	    y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		// Foreground drawing is offset to the panel corner while mouse and button positions are
		// absolute, hence the minus x and minus y on tooltips.
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		
		for(MachineButton button: buttons) {
			// The view toggle gets no tooltip. The front button, ID 2, matches no branch below and
			// adds no text.
			if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
				ArrayList<String> text = new ArrayList();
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
				else if(button.field_146127_k == 7) {
					// Reads the split flag at draw time, so the text follows the server's state
					// once it syncs.
					if(cont.te.splitting)
						text.add("Splitting Stacks");
					else
						text.add("Not Splitting Stacks");
				}
				this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		}
		
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area covers the full 16 by 71 energy bar, whatever its fill.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		// The parent call handles slot clicks before the buttons are checked.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		// Messages have the form action~mouse~x~y~z, using the block position. The side actions
		// are 0 left, 1 right, 2 back, 3 top and 4 bottom.
		for(MachineButton button: buttons) {
			if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
				// A left click sends mouse code 0; any other button sends 2 and cannot toggle
				// splitting.
				if(mouseButton == 0) {
					// The two view toggles both use ID 0, so they are told apart by label.
					if(button.getText().equals("Config")) {
						buttonMessageS.sendToServer(new buttonMessage("config" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine")) 
						buttonMessageS.sendToServer(new buttonMessage("machine" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2) {
						// Clicking the front button leaves the method at once, so no later button
						// in the list is checked.
						return;
					}
					else if(button.field_146127_k == 1) { 
						buttonMessageS.sendToServer(new buttonMessage("3" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 3) { 
						buttonMessageS.sendToServer(new buttonMessage("0" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 4) { 
						buttonMessageS.sendToServer(new buttonMessage("1" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 5) { 
						buttonMessageS.sendToServer(new buttonMessage("4" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 6) { 
						buttonMessageS.sendToServer(new buttonMessage("2" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 7) { 
						buttonMessageS.sendToServer(new buttonMessage("split" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
				else {
					if(button.getText().equals("Config")) 
						buttonMessageS.sendToServer(new buttonMessage("config" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine")) 
						buttonMessageS.sendToServer(new buttonMessage("machine" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2) {
						return;
					}
					else if(button.field_146127_k == 1) { 
						buttonMessageS.sendToServer(new buttonMessage("3" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 3) { 
						buttonMessageS.sendToServer(new buttonMessage("0" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 4) { 
						buttonMessageS.sendToServer(new buttonMessage("1" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 5) { 
						buttonMessageS.sendToServer(new buttonMessage("4" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 6) { 
						buttonMessageS.sendToServer(new buttonMessage("2" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}
	
	/**
	 * Bounds are inclusive on all four edges.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return (mouseX >= x1 && mouseX <= x2) && (mouseY >= y1 && mouseY <= y2);
	}
}
