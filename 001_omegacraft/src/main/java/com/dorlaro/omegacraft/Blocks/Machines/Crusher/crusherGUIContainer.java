/*
 * Draws the crusher's screen and turns clicks into button messages for the server. On each
 * background draw it rebuilds the button list from the block entity's configOpen flag. In normal
 * mode it shows the progress arrow and energy bar; in config mode it shows a net of six face
 * buttons. The foreground pass and click handler then read that same list for tooltips and for
 * sending "prefix~mode~x~y~z" strings to the server. The click and foreground paths rely on a
 * background draw having filled buttons first.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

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

public class crusherGUIContainer extends GuiContainer
{
	int ID = 0;
	crusherContainer cont;
	
	ArrayList<MachineButton> buttons;
	
	/**
	 * The top-left corner of the 176x166 panel, set in func_73866_w_ and added to every draw
	 * position.
	 */
	int x = 0, y = 0;
	
	public crusherGUIContainer(int ID, crusherContainer cont)
	{
		super(cont);
		this.cont = cont;
		this.ID = ID;
		field_146999_f = 176;
		field_147000_g = 166;
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX,	int mouseY)
	{
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		// The list is rebuilt on every frame, so labels and face modes always match the block
		// entity's current state.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen)
			buttons.add(new MachineButton(0, x + 111,	y + 59, 58, 20, "Config"));
		else
		{
			buttons.add(new MachineButton(0, x + 111,	y + 59, 58, 20, "Machine"));
			
			// The face buttons form a cube net with front at (46,34): top above it, bottom below
			// it, left and right beside it, and back beside the bottom.
			buttons.add(new MachineButton(1, x + 111-65,	y + 59-45, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 111-65,	y + 59-25, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "crusher"));
			buttons.add(new MachineButton(3, x + 111-65-20,	y + 59-25, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 111-65+20,	y + 59-25, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 111-65,	y + 59-5, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 111-65-20,	y + 59-5, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
			
		if(!cont.te.configOpen)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/crusher.png"));
			func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			
			// The arrow is 32 pixels wide when full. With a maxProcTime of 200 and a procTime of
			// 100, value is 6.25 and the drawn width is 16.
			double value = (double)cont.te.maxProcTime/(double)32;
			func_73729_b(x+77, y+35, field_146999_f + 16, 0, (int)Math.floor((double)cont.te.procTime/(double)value), 16);
			
		}
		else
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// At upgrade level 2 two extra slot frames are drawn, matching slots 7 and 8 that the
			// machine reads.
			if(cont.te.upgradeLevel == 2)
			{
				func_73729_b(x+91, y+35, field_146999_f, 71, 18, 18);
				func_73729_b(x+91, y+55, field_146999_f, 89, 18, 18);
			}
		}
		
		// The bar fills upward within 71 pixels. With a maximum of 100000 and 50000 stored, the
		// height is floor(50000/1408.45) = 35. It starts at y+44 and uses texture rows 36 to 70.
		double value = (double)cont.te.getMaxEnergy()/(double)71;
		func_73729_b(x+8, (y+79) -(int)Math.floor(cont.te.getEnergy()/value), field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy()/value), 16, (int)Math.floor(cont.te.getEnergy()/value));
		
		func_73732_a(fontRenderer, "Crusher", x + 146, y + 6, Color.YELLOW.getRGB());
		for(MachineButton button : buttons)
			button.func_146112_a(field_146297_k, mouseX, mouseY);
	}
	
	@Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // Example: a 400-wide screen gives x = (400-176)/2 = 112.
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
    }
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
        super.func_146979_b(mouseX, mouseY);
        
        FontRenderer fontRenderer = this.field_146289_q;
        
        for(MachineButton button : buttons)
        {
	        // Button 0, the mode toggle, gets no tooltip. The front button (id 2) matches none of
	        // the branches, so it shows an empty tooltip.
	        if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h+button.field_146120_f, button.field_146129_i+button.field_146121_g))
	        {
	        	ArrayList<String> text = new ArrayList<String>();
	    		if(button.field_146127_k == 1)
	    		{
	    			text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).getModeLabel());
	    		}
	    		else
	    		{
	    			if(button.field_146127_k == 3)
	    			{
	    				text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).getModeLabel());
	    			}
	    			else if(button.field_146127_k == 4)
	    			{
	    				text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).getModeLabel());
	    			}
	    			else if(button.field_146127_k == 5)
	    			{
	    				text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).getModeLabel());
	    			}
	    			else if(button.field_146127_k == 6)
	    			{
	    				text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).getModeLabel());
	    			}
	    		}
	    		// The position is shifted by the panel corner because this pass draws relative to
	    		// it.
	    		this.drawHoveringText(text, mouseX-4 - x, mouseY - y, fontRenderer);
	        }
        }
        ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area covers the energy bar, from x+8 to x+24 and y+8 to y+79, with edges
		// included.
		if(mouseInArea(mouseX, mouseY, x+8, y+8, x+8+16, y+8+71))
			this.drawHoveringText(text, mouseX-4 - x, mouseY - y, fontRenderer);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    	super.func_73864_a(mouseX,  mouseY, mouseButton);
    	
    	for(MachineButton button : buttons)
    	{
        	if(button.func_146116_c(field_146297_k, mouseX, mouseY))
        	{
        		// A left click sends mode 0 and any other button sends mode 2. The server tells
        		// the two apart by the second field.
        		if(mouseButton == 0)
        		{
	        		// Example: a left click on Config for a block at (10, 64, -5) sends
	        		// "config~0~10~64~-5".
	        		if(button.getText().equals("Config"))
	        			buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		else if(button.getText().equals("Machine"))
	        			buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		else
	        		{	
	        			// A click on the front face leaves the whole method, so no later button in
	        			// the list is checked.
	        			if(button.field_146127_k == 2)
	        			{
	        				return;
	        			}
	        			else if(button.field_146127_k == 1)
	        				buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 3)
	        				buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 4)
	        				buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 5)
	        				buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 6)
	        				buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		}
        		}
        		else
        		{
        			// The same mapping as above, with mode 2 in place of 0.
        			if(button.getText().equals("Config"))
	        			buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		else if(button.getText().equals("Machine"))
	        			buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		else
	        		{	
	        			if(button.field_146127_k == 2)
	        			{
	        				return;
	        			}
	        			else if(button.field_146127_k == 1)
	        				buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 3)
	        				buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 4)
	        				buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 5)
	        				buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        			else if(button.field_146127_k == 6)
	        				buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
	        		}
        		}
        	}
    	}
    }
	
    private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
    {
    	// Both edges count as inside, so a point exactly on x2 or y2 matches.
    	return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }
}
