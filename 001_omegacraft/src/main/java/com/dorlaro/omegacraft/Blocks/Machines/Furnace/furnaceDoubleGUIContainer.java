/*
 * Draws the double furnace screen and turns button clicks into buttonMessage strings sent to the
 * server. Each background draw rebuilds the button list from the tile entity's configOpen flag. In
 * machine view there is a single Config button; in config view there is a Machine button plus side
 * and split buttons. The foreground draw and the click handler both iterate this list, so they
 * rely on a background draw having filled it first. Everything shown is read from cont.te on each
 * draw, so the screen follows those fields as they change.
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

public class furnaceDoubleGUIContainer extends GuiContainer{

	int ID = 0;
	furnaceDoubleContainer cont;
	/**
	 * Null until the first background draw, then rebuilt on every one.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Panel origin set in func_73866_w_. The tooltip and energy-hover code use it, while the
	 * background draw computes its own local copies.
	 */
	int x = 0;
	int y = 0;
	
	public furnaceDoubleGUIContainer(int ID, furnaceDoubleContainer cont)
	{
		super(cont);
		
		this.cont = cont;
		
		this.ID = ID;
		
		// 176 by 166 is the panel size used for centring and for each full-panel texture draw.
		// Texture offsets such as field_146999_f + 16 are measured from it.
		this.field_146999_f = 176;
        this.field_147000_g = 166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		
		FontRenderer fontRenderer = this.field_146289_q;
		
		GL11.glColor4f(1f, 1f, 1f, 1);
		
		int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        
        // Buttons are recreated each frame at this frame's x and y, so they follow the centred
        // panel and the current configOpen state.
        buttons = new ArrayList<MachineButton>();
        if(!cont.te.configOpen)
        {
            // Config and Machine share ID 0, so the click handler tells them apart by label.
            buttons.add(new MachineButton(0, x+131, y+33, 41, 20, "Config"));
        }
        else
        {
        	buttons.add(new MachineButton(0, x+131, y+33, 41, 20, "Machine"));
        	// Each side button carries the ordinal of the mode currently set for that face, found
        	// through getEnumFacingSide and then getSide.
        	buttons.add(new MachineButton(1, x+46, y+14, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
        	// The label is split_true or split_false, following the splitting flag.
        	buttons.add(new MachineButton(7, x+66, y+14, 20, 20, 0, "split_" + Boolean.toString(cont.te.splitting).toLowerCase()));
        	buttons.add(new MachineButton(2, x+46, y+34, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "furnace_mk2"));
        	buttons.add(new MachineButton(3, x+26, y+34, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
        	buttons.add(new MachineButton(4, x+66, y+34, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
        	buttons.add(new MachineButton(5, x+46, y+54, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
        	buttons.add(new MachineButton(6, x+26, y+54, 20, 20,cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
        }
        
        
        if(!cont.te.configOpen)
        {
        	this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/furnace_adv.png"));
        	this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        	
        	// Both progress bars are at most 32 pixels long. value is maxProcTime / 32, so
        	// maxProcTime 200 with procTime 100 gives floor(100 / 6.25) = 16.
        	double value = cont.te.maxProcTime / 32.0;
        	this.func_73729_b(x + 69, y+16, field_146999_f + 16, 0, (int)Math.floor(cont.te.procTime / value), 16);
        	// procTime2 drives a second bar 38 pixels lower, level with the second input slot at
        	// 47, 54.
        	this.func_73729_b(x + 69, y+54, field_146999_f + 16, 0, (int)Math.floor(cont.te.procTime2 / value), 16);
        }
        else
        {
        	this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
        	this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        	
        	// These 18 by 18 frames sit one pixel up and left of container slots 5 and 6 (92, 36
        	// and 92, 56), which exist only at upgradeLevel 2.
        	if(cont.te.upgradeLevel == 2)
        	{
        		this.func_73729_b(x + 91, y+35, field_146999_f, 71, 18, 18);
        		this.func_73729_b(x + 91, y+55, field_146999_f, 89, 18, 18);
        	}
        }
        
        //Basic Energy Bar
        
        double value = cont.te.getMaxEnergy() / 71.0D;
        // The energy bar is up to 71 pixels tall and grows upward from y + 79. value is
        // getMaxEnergy() / 71, so 32000 of 64000 gives floor(32000 / 901.4) = 35 pixels. The bar
        // is drawn from y + 44, with texture rows starting at 71 - 35 = 36.
        this.func_73729_b(x + 8, y+79 - (int)Math.floor(cont.te.getEnergy() / value), field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy() / value), 16, (int)Math.floor(cont.te.getEnergy() / value));
        
        this.func_73732_a(fontRenderer, "Furnace", x+48, y+5, Color.YELLOW.getRGB());
        
        for(MachineButton button : buttons)
        {
            // Buttons are drawn last, over the panel texture and bars.
            button.func_146112_a(this.field_146297_k, mouseX, mouseY);
        }
	}
    
    @Override
    public void func_73866_w_()
    {
    	super.func_73866_w_();
    	
    	// Centres the panel; a field_146294_l of 480 gives x = (480 - 176) / 2 = 152.
    	x = (field_146294_l - field_146999_f) / 2;
        y = (field_146295_m - field_147000_g) / 2;
    }
    
    @Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
        super.func_146979_b(mouseX, mouseY);
        
        FontRenderer fontRenderer = this.field_146289_q;
        
        for(MachineButton button : buttons)
        {
	        // Buttons with ID 0 never get a tooltip. ID 2 matches none of the branches below, so
	        // its list stays empty.
	        if(button.field_146127_k != 0)
	        {
		        // Hover is tested against the button's own screen bounds, inclusive on every edge.
		        if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
		        {
		        	ArrayList<String> text = new ArrayList<String>();
		        	if(button.field_146127_k == 1)
		        	{
		        		text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
		        	}
		        	else if(button.field_146127_k == 3)
		        	{
		        		text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
		        	}
		        	else if(button.field_146127_k == 4)
		        	{
		        		text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
		        	}
		        	else if(button.field_146127_k == 5)
		        	{
		        		text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
		        	}
		        	else if(button.field_146127_k == 6)
		        	{
		        		text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
		        	}
		        	else if(button.field_146127_k == 7)
		        	{
		        		if(cont.te.splitting)
		        		{
		        			text.add("Splitting Stacks");
		        		}
		        		else
		        		{
		        			text.add("Not Splitting Stacks");
		        		}
		        	}
		            
		            // Subtracting x and y turns the mouse position into panel-relative
		            // coordinates; the extra 4 moves the tooltip left.
		            this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		        }
	        }
        }
        
        // The energy text is rebuilt every frame but shown only while the mouse is over the bar.
        ArrayList<String> text = new ArrayList<String>();
        text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
        
        // The box covers x + 8 to x + 24 and y + 8 to y + 79, the full 16 by 71 area the bar can
        // fill.
        if(mouseInArea(mouseX, mouseY, x + 8, y+8, x + 8 + 16, y+8+71))
        {
            this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
        }
        
    }
    
    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);

        for(MachineButton button : buttons)
        {
	        if(button.func_146116_c(this.field_146297_k, mouseX, mouseY))
	        {
	        	// A left click (mouseButton 0) puts 0 in the message's second field; any other
	        	// button puts 2. Each message has the form action~button~ followed by three values
	        	// from the tile entity's func_174877_v().
	        	if(mouseButton == 0)
	        	{
		            // Matched by label rather than ID, because Config and Machine both use ID 0.
		            if(button.getText().equals("Config"))
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.getText().equals("Machine"))
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 2)
		            {
		            	// The front button sends nothing, and this return also skips any buttons
		            	// later in the list.
		            	return;
		            }
		            else if(button.field_146127_k == 1)
		            {
		            	// Face codes sent: left 0, right 1, back 2, top 3, bottom 4.
		            	buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 3)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 4)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 5)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 6)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 7)
		            {
		            	// Split is sent only for mouse button 0; the other branch has no case for
		            	// ID 7.
		            	buttonMessageS.sendToServer(new buttonMessage("split~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
	        	}
	        	else
	        	{
		            // Same messages as the left-click branch, with 2 in place of 0 in the second
		            // field.
		            if(button.getText().equals("Config"))
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.getText().equals("Machine"))
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 2)
		            {
		            	return;
		            }
		            else if(button.field_146127_k == 1)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 3)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 4)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 5)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
		            else if(button.field_146127_k == 6)
		            {
		            	buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
		            }
	        	}
	        }
        }
    }
    
	/**
	 * Bounds are inclusive at both ends, so the range 8 to 24 covers 17 columns.
	 */
	private boolean mouseInArea(int x, int y, int x1, int y1, int x2, int y2) {
        return x >= x1 && x <= x2 && y >= y1 && y <= y2;
    }

}
