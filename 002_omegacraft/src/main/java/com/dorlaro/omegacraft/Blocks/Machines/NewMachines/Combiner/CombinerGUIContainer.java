/*
 * Draws the combiner screen and turns clicks on it into messages for the server. The view depends
 * on the tile entity's configOpen flag. When it is false, the combiner texture is shown with a
 * progress arrow; when it is true, a blank panel is shown with six side buttons and covers for
 * upgrade slots the machine lacks. The background draw rebuilds the buttons list every frame, and
 * the hover and click handlers read that same list, so they act on the buttons from the most
 * recent draw. x and y hold the panel's top-left corner; func_73866_w_ sets them, and they are
 * added to every drawn and tested position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Combiner;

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

public class CombinerGUIContainer extends GuiContainer{
	int ID = 0;
	CombinerContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Panel's top-left corner on screen. Both stay 0 until func_73866_w_ runs.
	 */
	int x = 0;
	int y = 0;
	
	public CombinerGUIContainer(int ID, CombinerContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		
		// The panel is 176 by 183 pixels. These sizes also centre it, and 176 is the texture
		// column where the bar and overlay sprites start.
		this.field_146999_f = 176;
		this.field_147000_g = 183;
	}

	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
	
	@Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
	
		// A fresh list is built each frame, so the buttons follow configOpen as soon as it
		// changes. Id 0 is always the view toggle.
		buttons = new ArrayList<MachineButton>();
		
		if(!cont.te.configOpen) {
			buttons.add(new MachineButton(0, x + 111,y + 59,58,20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x + 111,y + 59,58,20, "Machine"));
			// Buttons 1 to 6 stand for the top, front, left, right, bottom and back faces. Each
			// receives the ordinal of its side's current setting from getSide.
			buttons.add(new MachineButton(1, x + 46, y + 14,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46,y + 34,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "combine"));
			buttons.add(new MachineButton(3, x + 26,y + 34,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66,y + 34,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46,y + 54,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26,y + 54,20,20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		if(!cont.te.configOpen) {
	        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/combiner.png"));
	        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	        
	        // The arrow is 32 pixels wide at full progress. With maxProcTime 200 each pixel is
	        // 6.25 units, so procTime 100 draws floor(16.0)=16 pixels.
	        double value = ((MachineTE) cont.te).maxProcTime / (double) 32;
	        
	        this.func_73729_b(x + 77, y + 35, this.field_146999_f, 0, (int) Math.floor(((MachineTE) cont.te).procTime / value), 16);
		} else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			
			// Upgrade slots the machine lacks are hidden by an 18x18 patch taken from (176, 71).
			// Below level 2 this covers the two right slots, and below level 1 the two left ones
			// as well. Each patch sits one pixel up and left of the container's slot position.
			if(cont.te.upgradeLevel < 2){
				this.func_73729_b(x + 92, y + 163, this.field_146999_f, 71, 18, 18);
				this.func_73729_b(x + 115, y + 163, this.field_146999_f, 71, 18, 18);
				
				if(cont.te.upgradeLevel < 1){
				
					this.func_73729_b(x + 43, y + 163, this.field_146999_f, 71, 18, 18);
					this.func_73729_b(x + 66, y + 163, this.field_146999_f, 71, 18, 18);
				}
			}
		}
        
        // The energy bar comes from the blank texture in both views, so that texture is bound
        // again after the view-specific one.
        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
        
        // num picks one of three 16-pixel-wide bar images: 2 below one third full, 1 below half
        // full, 0 otherwise.
        int num = 0;
        if(((double)cont.te.getEnergy() / cont.te.getMaxEnergy()) < (double)(1.0/3.0)) {
        	num = 2;
        } else if(((double)cont.te.getEnergy() / cont.te.getMaxEnergy()) < (1.0/2.0)) {
        	num = 1;
        }
        // The bar is 71 pixels tall and grows upward from y+79. With max 10000 and energy 2500,
        // the ratio 0.25 gives num 2 and each pixel is about 140.85. The height is then
        // floor(17.75)=17, so the image is drawn at y+62 from v=54 and u=176+32=208.
        double value = cont.te.getMaxEnergy() / (double) 71;
        this.func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), this.field_146999_f + 16 * num, 71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));
        
        this.func_73732_a(fontRenderer, "Combiner", x + 144, y + 6, Color.YELLOW.getRGB());
        
        
        // Buttons are drawn last so they sit on top of the textures and the bar.
        for(MachineButton button : buttons) {
        	button.drawButton(this.field_146297_k, mouseX, mouseY);

        }
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
        // Centres the panel. A 400 by 300 screen gives x=(400-176)/2=112 and y=(300-183)/2=58,
        // with the odd pixel dropped by integer division.
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		
        // Tooltips are shown only for side buttons. Id 0 is skipped, and id 2 adds no line, so its
        // tooltip list stays empty.
        for(MachineButton button : buttons) {
        	if(button.field_146127_k == 0) {
        		continue;
        	}
        	// The hit test uses the button's own position and size, which already include the x
        	// and y offsets.
        	if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g)) {
        		ArrayList<String> text = new ArrayList<String>();

        		if(button.field_146127_k == 1) {
        			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).getModeLabel());
        		} else if(button.field_146127_k == 3) {
        			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).getModeLabel());
        		} else if(button.field_146127_k == 4) {
        			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).getModeLabel());
        		} else if(button.field_146127_k == 5) {
        			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).getModeLabel());
        		} else if(button.field_146127_k == 6) {
        			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).getModeLabel());
        		}
        		// Subtracting x and y turns screen coordinates into ones relative to the panel,
        		// and the extra 4 shifts the tooltip left.
        		this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
        	}
        }
        
		ArrayList<String> text = new ArrayList<String>();

		text.add("Energy: " + String.valueOf(cont.te.getEnergy()) + " / " + String.valueOf(cont.te.getMaxEnergy()));
			
	    // The energy hover area, x+8 to x+24 and y+8 to y+79, matches the 16-wide, 71-tall bar
	    // drawn in the background.
	    if(mouseInArea(mouseX, mouseY, this.x + 8, this.y + 8, this.x + 8 + 16, this.y + 8 + 71)) {
	    	this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
	    }
	}
	
	@Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        // Each button under the mouse sends a message of the form action~code~X~Y~Z. The code is 0
        // for a left click and 2 for any other mouse button, and X, Y and Z come from the tile
        // entity's func_174877_v().
        super.func_73864_a(mouseX, mouseY, mouseButton);
        for(MachineButton button : buttons) {
        	if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)) {
        		if(mouseButton == 0) { // Left Click
	        		// The toggle is matched by its label and the side buttons by id. The side
	        		// actions are top 3, left 0, right 1, back 2 and bottom 4.
	        		if(button.getText().equals("Config")) {
	        			buttonMessageS.sendToServer(new buttonMessage("config~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.getText().equals("Machine")) {
	        			buttonMessageS.sendToServer(new buttonMessage("machine~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 2) {
	        			// The front button sends nothing and returns at once, so no button later
	        			// in the list is checked on this click.
	        			return;
	        		} else if(button.field_146127_k == 1) {
	        			buttonMessageS.sendToServer(new buttonMessage("3" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 3) {
	        			buttonMessageS.sendToServer(new buttonMessage("0" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 4) {
	        			buttonMessageS.sendToServer(new buttonMessage("1" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 5) {
	        			buttonMessageS.sendToServer(new buttonMessage("4" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 6) {
	        			buttonMessageS.sendToServer(new buttonMessage("2" + "~" + "0" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		}
        		} else { // Any other mouse button
	        		if(button.getText().equals("Config")) {
	        			buttonMessageS.sendToServer(new buttonMessage("config~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.getText().equals("Machine")) {
	        			buttonMessageS.sendToServer(new buttonMessage("machine~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 2) {
	        			return;
	        		} else if(button.field_146127_k == 1) {
	        			buttonMessageS.sendToServer(new buttonMessage("3" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 3) {
	        			buttonMessageS.sendToServer(new buttonMessage("0" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 4) {
	        			buttonMessageS.sendToServer(new buttonMessage("1" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 5) {
	        			buttonMessageS.sendToServer(new buttonMessage("4" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		} else if(button.field_146127_k == 6) {
	        			buttonMessageS.sendToServer(new buttonMessage("2" + "~" + "2" + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		}
        		}
        	}
      }
    }
	
    /**
     * Both bounds are inclusive, so a 20-wide button at 46 tests 46 to 66, and a point on a shared
     * edge matches both neighbours.
     */
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
    	
    	return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2);
    }

}
