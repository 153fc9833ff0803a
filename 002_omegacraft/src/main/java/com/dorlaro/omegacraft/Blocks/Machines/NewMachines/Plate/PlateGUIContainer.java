/*
 * Client screen for the plate machine, backed by a PlateContainer and its tile. Each background
 * draw rebuilds the button list for the current view: a lone Config button, or a Machine button
 * plus six face buttons while configuration is open. It then paints either the progress arrow or
 * the upgrade-slot covers, followed by the energy bar, title and buttons. The tooltip pass and
 * click handler read that same list, so they depend on a background draw having happened first.
 * Clicks go to the server as tilde-separated text messages naming the action, the mouse button and
 * the tile's block position.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Plate;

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

public class PlateGUIContainer extends GuiContainer
{	
	int ID = 0;
	PlateContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Panel origin in screen coordinates, set in the init override and used by the foreground
	 * pass. The background pass computes its own local copies.
	 */
	int x = 0;
	int y = 0;
	
	public PlateGUIContainer(int ID, PlateContainer cont)
	{
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// The panel is 176 wide and 183 tall, and every offset below is relative to its centred
		// top-left corner.
		field_146999_f = 176;
		field_147000_g = 183;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Draws the darkened backdrop first, then the container, then tooltips for hovered slot
		// items on top.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		FontRenderer fontRenderer = field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// Example: on a 480 by 270 screen the origin is (152, 43), since integer division drops
		// the half pixel.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		
		// Recreated every frame so the buttons match the current configOpen state and face modes.
		// Config and Machine both use id 0 and are told apart by their text.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen)
		{
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		}
		else
		{
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
			// Face buttons form a cross: top above, front (labelled plate) in the middle, left and
			// right beside it, base below, and back at lower left. Each button carries the ordinal
			// of the mode currently set for its face.
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "plate"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		if(!cont.te.configOpen)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/plate.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			// Arrow width scales procTime to 0..32 pixels. With maxProcTime 200 the step is 6.25,
			// so procTime 100 draws 16 pixels and a finished cycle draws 32.
			double value = ((MachineTE)cont.te).maxProcTime / 32.0;
			func_73729_b(x + 77, y + 35, field_146999_f, 0, (int) Math.floor(((MachineTE)cont.te).procTime/value), 16);
		} 
		else 
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			
			// Locked upgrade slots get an 18 by 18 cover one pixel up and left of each slot
			// position the container uses. Below level 2 the two right slots are covered, and
			// below level 1 the two left ones as well.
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
		
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
		int num = 0;
		// Picks the bar's texture column: column 2 below a third of capacity, column 1 below half,
		// otherwise column 0. Each column lies 16 pixels further right, starting just past the
		// panel width.
		if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0/3.0) 
		{ 
			num = 2; 
		} 
		else if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0/2.0) 
		{ 
			num = 1; 
		}

		// The bar is up to 71 pixels tall and grows upward from y + 79. Example: 5000 of 10000 is
		// not below half, so column 0 is used. The step is about 140.8, giving a height of
		// floor(35.5) = 35, drawn from y + 44 with texture row 36.
		double value = cont.te.getMaxEnergy() / 71.0;
		func_73729_b(x + 8, y + 79 - (int)Math.floor(cont.te.getEnergy() / value), field_146999_f + 16 * num, 71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));
	
		// Title is centred on x + 138, in yellow.
		func_73732_a(fontRenderer, "Plate Former", x + 138, y + 6, Color.YELLOW.getRGB());
		
		for(MachineButton button:buttons)
		button.drawButton(field_146297_k, mouseX, mouseY);
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		// Same centring as the background pass, kept in fields for the tooltip code.
		x = (this.field_146294_l - this.field_146999_f) / 2;
		y = (this.field_146295_m - this.field_147000_g) / 2;
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		super.func_146979_b(mouseX, mouseY);
		
		FontRenderer fontRenderer = field_146289_q;
		
		//Button tooltips
		for(MachineButton button:buttons)
		{
			// Id 0 gets no tooltip. The front button (id 2) matches no branch and reaches the
			// hover call with an empty list.
			if(button.field_146127_k != 0)
			{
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
					
					// Foreground drawing is offset by the panel origin, so the absolute mouse
					// position is shifted back by x and y, and 4 more pixels to the left.
					this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
				}
			}
		}
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area matches the energy bar: 16 wide, from y + 8 down to y + 79.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
		{
			this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
		}
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);
		//Button events
		for(MachineButton button:buttons)
		{
			if(button.func_146116_c(this.field_146297_k, mouseX, mouseY))
			{
				// A left click (0) puts 0 in the message's second field. Any other mouse button
				// puts 2 there.
				if(mouseButton == 0)
				{
					if(button.getText().equals("Config"))
					{
						// Format is action~button~x~y~z. Face actions use numeric codes: left 0,
						// right 1, back 2, top 3, bottom 4.
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine"))
					{
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.field_146127_k == 2)
					{
						// The front face has no action. Returning here also skips any buttons
						// later in the list.
						return;
					}
					else if(button.field_146127_k == 1)
					{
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
				}
				else
				{
					// Same actions and codes as the left-click branch, with 2 in the button field.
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
	 * Inclusive on all four edges, so a point exactly on x2 or y2 still counts as inside.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
	}
}
