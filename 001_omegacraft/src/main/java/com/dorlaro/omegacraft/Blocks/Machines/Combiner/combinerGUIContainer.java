/*
 * Draws the combiner screen and turns clicks into network messages for the server. Each background
 * pass rebuilds the button list from the tile entity's configOpen flag: one toggle button in
 * machine view, or the toggle plus six face buttons in config view. The background pass draws the
 * progress arrow or the upgrade slot frames, and then the energy bar. The foreground pass adds
 * tooltips for face modes and energy, and mouse clicks walk the same list to send a
 * tilde-separated command with the block position. initGui sets the corner x and y that every draw
 * and hit test offsets by.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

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

public class combinerGUIContainer extends GuiContainer {
	int ID = 0;

    combinerContainer cont;
    ArrayList<MachineButton> buttons;
    
	/**
	 * Screen coordinates of the panel's top-left corner, computed in initGui so the 176x166 panel
	 * is centered.
	 */
	int x = 0;
	int y = 0;

    public combinerGUIContainer(int ID, combinerContainer cont) {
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
        
        GL11.glColor4f(1F, 1F, 1F, 1F);
        
        // The list is rebuilt on every frame, so labels and mode indexes track the tile entity's
        // current state. The foreground and click handlers reuse whatever list this call last
        // built.
        buttons = new ArrayList<MachineButton>();
        if(!cont.te.configOpen)
        	buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
        else
        {
        	buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
        	// Face buttons form a cross around the front button. Each one shows the ordinal of
        	// what getSide returns for the absolute face that its relative direction maps to.
        	buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
            buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "combine"));
            buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
            buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(),"side"));
            buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
            buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(),"side"));
        }
        
        if(!cont.te.configOpen)
        {
	        this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/combiner.png"));
	        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        // The arrow width scales procTime to a 32-pixel span: with a maxProcTime of 200, value
	        // is 6.25, and procTime 100 draws floor(16.0) = 16 pixels.
	        double value = (cont.te.maxProcTime/32.0);
	        this.func_73729_b(x + 77, y + 35, field_146999_f + 16, 0, (int) Math.floor(cont.te.procTime / value) , 16); 
        } else {
        	this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
	        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        // Upgrade frames appear only at level 2, one pixel up and left of container slots 5
	        // and 6, so the 18-pixel frames surround them.
	        if(cont.te.upgradeLevel == 2)
	        {
	        	this.func_73729_b(x + 91, y + 35, field_146999_f, 71, 18, 18); 
	        	this.func_73729_b(x + 91, y + 55, field_146999_f, 89, 18, 18);
	        	
	        }
        }
        
        // The energy bar grows upward from y+79 over at most 71 pixels. With 16000 of 32000
        // energy, value is about 450.7 and the height is floor(35.5) = 35. The bar then starts at
        // y+44 and samples the texture from row 71-35 = 36.
        double value = (cont.te.getMaxEnergy()/71D);
        this.func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), field_146999_f, 71 - (int) Math.floor(cont.te.getEnergy() / value) , 16,  (int) Math.floor(cont.te.getEnergy() / value));
        
        // The title is centered on x+144 in yellow.
        this.func_73732_a(fontRenderer, "Combiner", x + 144, y + 6, Color.YELLOW.getRGB());
        
        for(MachineButton button : buttons)
        	button.func_146112_a(field_146297_k, mouseX, mouseY);
    }
	
	@Override
    public void func_73866_w_()
    {
		super.func_73866_w_();
		// Centers the panel; the other methods offset all positions by these values.
		x = (field_146294_l - field_146999_f) / 2;
        y = (field_146295_m - field_147000_g) / 2;
    }
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
		// Foreground drawing is translated to the panel origin, so tooltip positions subtract x
		// and y. Hit tests stay in screen coordinates because button positions already include x
		// and y.
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		
		for(MachineButton button : buttons)
		{
			// Button 0, the view toggle, gets no tooltip, and button 2, the front face, adds no
			// line to its list.
			if(button.field_146127_k != 0)
			{
				if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
				{
					ArrayList<String> text = new ArrayList<String>();
					if(button.field_146127_k == 1)
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).getModeLabel());
					} else if(button.field_146127_k == 3)
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).getModeLabel());
					} else if(button.field_146127_k == 4)
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).getModeLabel());
					} else if(button.field_146127_k == 5)
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).getModeLabel());
					} else if(button.field_146127_k == 6)
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).getModeLabel());
					}					
					this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
				}
			}
		}
		
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		
		// The hover area runs from x+8 to x+24 and from y+8 to y+79, the full span of the energy
		// bar.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
			throws IOException {
		// Sends "target~button~x~y~z", where the second field is 0 for a left click and 2 for any
		// other mouse button.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for(MachineButton button : buttons)
		{
			if(button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				if(mouseButton == 0)
				{
					// Label checks come first because the toggle has ID 0 in both views; its label
					// decides whether "config" or "machine" is sent.
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2)
					{
						// The front face has no command: clicking it ends the handler without
						// sending anything or checking later buttons.
						return;
					} else if(button.field_146127_k == 1)
					{
						// Face buttons map to numeric targets: top 3, left 0, right 1, bottom 4,
						// back 2.
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 3)
					{
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 4)
					{
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 5)
					{
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 6)
					{
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} 
				} else {
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2)
					{
						return;
					} else if(button.field_146127_k == 1)
					{
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 3)
					{
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 4)
					{
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 5)
					{
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} else if(button.field_146127_k == 6)
					{
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					} 
				}
			}
		}
	}
	
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
        // Bounds are inclusive on all four edges, so a point exactly on x2 or y2 still counts.
        return (mouseX >= x1) && (mouseX <= x2) && (mouseY >= y1) && (mouseY <= y2);
    }
}
