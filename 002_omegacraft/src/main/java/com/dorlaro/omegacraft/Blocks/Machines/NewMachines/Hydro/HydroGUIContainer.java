/*
 * Client screen for the hydro machine, with two views chosen by the tile's configOpen flag. The
 * machine view draws a progress arrow and a water gauge. The config view shows one mode button per
 * block side and covers upgrade slots the tile's level does not provide. Each background draw
 * rebuilds the button list; the foreground tooltips and the click handler then read that list. A
 * click is sent to the server as a "~"-separated string holding the action, the mouse-button code
 * and the block position. Every coordinate is an offset from x and y, which init sets to centre
 * the screen.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Hydro;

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

public class HydroGUIContainer extends GuiContainer
{
	int ID = 0;
	HydroContainer cont;
	/**
	 * Rebuilt on every background draw so the button set follows changes to configOpen.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Screen-space left and top of the centred screen, set in init; drawing and hit tests add
	 * fixed offsets to these.
	 */
	int x = 0;
	int y = 0;
	
	public HydroGUIContainer(int ID, HydroContainer cont)
	{
		super(cont);
		
		this.cont = cont;
		this.ID = ID;
		
		// Sets the gui size
		this.field_146999_f = 176; //176
		this.field_147000_g = 183; //183
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) 
	{
		// Draws the dim backdrop first, then the container, then the tooltip of any hovered item,
		// so the tooltip sits on top.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1, 1, 1, 1);
		
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen)
		{
			// Button 0 toggles between the two views; only its label changes.
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Config"));
		}
		else
		{
			buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Machine"));
			
			// Basic side config stuff
			buttons.add(new MachineButton(1, x+46, y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x+46, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "hydro"));
			buttons.add(new MachineButton(3, x+26, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x+66, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x+46, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x+26, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		
		
		
		// Drawing the gui
		if(!cont.te.configOpen)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/hydro.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			
			// The arrow is at most 32 px wide. For example, with maxProcTime 200 the step is 6.25,
			// so procTime 100 draws floor(16.0) = 16 px.
			double value = ((HydroTE)cont.te).maxProcTime / 32.0D;
			func_73729_b(x + 77, y + 35, field_146999_f, 0, (int)Math.floor(((HydroTE)cont.te).procTime / value), 16);
			
			value = cont.te.tank.getCapacity() / 16.0D;
			// The gauge is 16 px tall and fills upward. With a 16000 mB capacity each pixel is
			// 1000 mB, so 8000 mB gives h = 8, drawn from y+43 with the texture taken from v = 87
			// - 8, keeping the bottom edges aligned.
			func_73729_b(x + 36, y + 51 - (int)Math.floor(cont.te.tank.getFluidAmount() / value), field_146999_f, 87 - (int)Math.floor(cont.te.tank.getFluidAmount() / value), 16, (int)Math.floor(cont.te.tank.getFluidAmount() / value));
		}
		else
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			
			// Blank 18x18 patches cover the upgrade slot positions, one pixel up and left of the
			// container's slot coordinates. Below level 2 the right pair is hidden; below level 1
			// the left pair is hidden as well.
			if(cont.te.upgradeLevel < 2)
			{
				func_73729_b(x + 92, y + 163, field_146999_f, 71, 18, 18);
				
				func_73729_b(x + 115, y + 163, field_146999_f, 71, 18, 18);
				
				if(cont.te.upgradeLevel < 1)
				{
					func_73729_b(x + 43, y + 163, field_146999_f, 71, 18, 18);
					
					func_73729_b(x + 66, y + 163, field_146999_f, 71, 18, 18);
				}
			}
		}
		
		// Energy Bar
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		int num = 0;
		// num picks the bar's texture column at 176 + 16*num. It is 2 below one third full, 1
		// below half, and 0 otherwise.
		if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0D/3.0D)
			num = 2;
		else if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0D/2.0D) 
			num = 1;
		// The bar is 71 px tall and grows up from y+79. For example, half energy gives floor(35.5)
		// = 35 px.
		double value = cont.te.getMaxEnergy() / 71D;
		func_73729_b(x + 8, y + 79 - (int)Math.floor(cont.te.getEnergy() / value), field_146999_f + 16 * num, 71 - (int)Math.floor(cont.te.getEnergy() / value), 16, (int)Math.floor(cont.te.getEnergy() / value));

		// Writing
		func_73732_a(fontRenderer, "Hydrator", x + 146, y + 6, Color.YELLOW.getRGB());
		
		// Buttons
		for(MachineButton button : buttons)
			button.drawButton(field_146297_k, mouseX, mouseY);
	}
	
	@Override
	public void func_73866_w_() 
	{
		super.func_73866_w_();
		// For example, a screen 427 wide with xSize 176 gives x = floor(251/2) = 125.
		this.x = ((this.field_146294_l - this.field_146999_f) / 2);
		this.y = ((this.field_146295_m - this.field_147000_g) / 2);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
		// Mouse positions arrive in screen space, so hit tests use screen positions. This layer is
		// drawn shifted to the screen's top-left corner, so the tooltips subtract x and y.
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		
		for(MachineButton button : buttons)
		{
			// Button 0 has no tooltip, and no branch handles id 2 (front), so it shows none
			// either.
			if(button.field_146127_k != 0)
			{
				if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
				{
					ArrayList<String> text = new ArrayList<String>();
					if(button.field_146127_k == 1) 
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
						drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
					}
					else if(button.field_146127_k == 3) 
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
						drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
					}
					else if(button.field_146127_k == 4) 
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
						drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
					}
					else if(button.field_146127_k == 5) 
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
						drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
					}
					else if(button.field_146127_k == 6) 
					{
						text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
						drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
					}
				}
			}
		}
		
		// Energy Info
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover box covers the full 16x71 bar, from y+8 down to its bottom at y+79.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		
		if(!cont.te.configOpen)
		{
			text = new ArrayList<String>();
			text.add("Water: " + cont.te.tank.getFluidAmount() + " / " + cont.te.tank.getCapacity());
			// This box matches the gauge's 16x16 area, from y+35 to y+51.
			if(mouseInArea(mouseX, mouseY, x + 36, y + 35, x + 36 + 16, y + 35 + 16))
				drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		// Messages read action~button~x~y~z. A left click sends button code 0 and any other mouse
		// button sends 2. Side codes are: top 3, left 0, right 1, bottom 4, back 2. The front
		// button sends nothing and ends the handler. For example, left-clicking Config on a
		// machine at (10, 64, -5) sends "config~0~10~64~-5".
		super.func_73864_a(mouseX, mouseY, mouseButton);
		for(MachineButton button : buttons)
		{
			if(button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				if(mouseButton == 0)
				{
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2) return;
					else if(button.field_146127_k == 1) buttonMessageS.sendToServer(new buttonMessage("3" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 3) buttonMessageS.sendToServer(new buttonMessage("0" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 4) buttonMessageS.sendToServer(new buttonMessage("1" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 5) buttonMessageS.sendToServer(new buttonMessage("4" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 6) buttonMessageS.sendToServer(new buttonMessage("2" + "~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}
				else
				{
					if(button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 2) return;
					else if(button.field_146127_k == 1) buttonMessageS.sendToServer(new buttonMessage("3" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 3) buttonMessageS.sendToServer(new buttonMessage("0" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 4) buttonMessageS.sendToServer(new buttonMessage("1" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 5) buttonMessageS.sendToServer(new buttonMessage("4" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(button.field_146127_k == 6) buttonMessageS.sendToServer(new buttonMessage("2" + "~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}
			}
		}
	}
	
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		// Both edges are inclusive, so a box from x1 to x1+16 takes 17 pixels on each axis.
		return (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2);
	}
}
