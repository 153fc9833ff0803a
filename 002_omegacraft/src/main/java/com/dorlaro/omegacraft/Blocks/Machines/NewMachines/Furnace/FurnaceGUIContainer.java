/*
 * Draws the furnace machine screen in one of two views, chosen by the tile entity's configOpen
 * flag: a processing view with a progress bar, or a side-configuration view with one button per
 * relative direction. Clicks are sent to the server as tilde-separated text messages.
 * func_146976_a rebuilds the button list on every call. func_146979_b and func_73864_a then loop
 * over that list. They also use the origin that func_73866_w_ stores in x and y.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Furnace;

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

public class FurnaceGUIContainer extends GuiContainer {

	
	int ID = 0;
	FurnaceContainer cont;
	/**
	 * Stays null until func_146976_a has run once; func_146979_b and func_73864_a loop over it, so
	 * they rely on that method having run first.
	 */
	ArrayList<MachineButton> buttons;
	
	/**
	 * Screen origin set in func_73866_w_; func_146976_a computes its own local x and y with the
	 * same formula instead of reading these.
	 */
	int x = 0;
	int y = 0;
	public FurnaceGUIContainer(int ID, FurnaceContainer cont)
	{
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// These two values are the width and height in every centring formula, e.g. field_146294_l
		// of 427 gives x = (427 - 176) / 2 = 125 by integer division.
		field_146999_f=176;
		field_147000_g=183;
	}
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
	    this.func_146276_q_();
	    super.func_73863_a(mouseX, mouseY, partialTicks);
	    func_191948_b(mouseX, mouseY);
	}
@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = field_146289_q;
	  GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	  
	  int x = (field_146294_l - field_146999_f) / 2;
	  int y = (field_146295_m - field_147000_g) / 2;
	  // Rebuilt on every call, so button ids and positions always match the current configOpen
	  // state; id 0 is the view toggle, labelled "Config" or "Machine".
	  buttons = new ArrayList<MachineButton>();
	  if(!cont.te.configOpen)
  	  buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Config"));
	  else
	  {
		  buttons.add(new MachineButton(0, x+111, y+59, 58, 20, "Machine"));
		  // The extra int is the ordinal of the mode the tile reports for that relative direction;
		  // ids 1 to 6 map to top, front, left, right, bottom and back.
		  buttons.add(new MachineButton(1, x+46, y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
		  buttons.add(new MachineButton(2, x+46, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "furnace"));
		  buttons.add(new MachineButton(3, x+26, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
		  buttons.add(new MachineButton(4, x+66, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
		  buttons.add(new MachineButton(5, x+46, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
		  buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
	  }if(!cont.te.configOpen)
		{
	  field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/furnace.png"));
	  this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	  // Ticks per pixel of a 32-pixel bar: with maxProcTime 200 and procTime 100, value is 6.25
	  // and the drawn width is floor(100 / 6.25) = 16.
	  double value = (double)((MachineTE)cont.te).maxProcTime/(double)32;
	  this.func_73729_b(x+77,y + 35, field_146999_f, 0, (int)Math.floor(((MachineTE)cont.te).procTime/value), 16);
		}
	  
		  else
		  {
		  field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		  this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		  // Below level 2 the two right-hand 18x18 regions are drawn, and below level 1 the two
		  // left-hand ones as well, so level 0 gets four, level 1 two, and level 2 or above none.
		  if(cont.te.upgradeLevel<2) {
		  this.func_73729_b(x + 92, y + 163, field_146999_f, 71, 18, 18);
		  this.func_73729_b(x + 115, y + 163, field_146999_f, 71, 18, 18); 
		  if(cont.te.upgradeLevel<1){
		  this.func_73729_b(x + 43, y + 163, field_146999_f, 71, 18, 18);
		  this.func_73729_b(x + 66, y + 163, field_146999_f, 71, 18, 18);
		  }
		  }
		  }
		  
		  // Rebound because the processing view left furnace.png bound; the energy bar's source
		  // region is always read from blank_machine.png.
		  field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		  int num = 0;
		  // Picks the source column 16*num: under a third full gives 2, under a half gives 1,
		  // otherwise 0, e.g. 300 of 1000 is 0.3, so num is 2 and the offset is 32.
		  if(((double)cont.te.getEnergy()/(double)cont.te.getMaxEnergy())< (double)1/(double)3) num=2;
		  else if(((double)cont.te.getEnergy()/(double)cont.te.getMaxEnergy())< (double)1/(double)2) num=1;
		  // Energy per pixel of a 71-pixel bar. The height h grows upward from y+79, and the
		  // source y 71-h takes the matching bottom slice. E.g. 500 of 1000 gives h = floor(500 /
		  // 14.08) = 35, drawn from y+44.
		  double value = (double)(double)cont.te.getMaxEnergy()/(double)71;
		  this.func_73729_b(x + 8, y + 79-(int)Math.floor(cont.te.getEnergy()/value), field_146999_f+16*num, 71-(int)Math.floor(cont.te.getEnergy()/value), 16, (int)Math.floor(cont.te.getEnergy()/value));
		  this.func_73732_a(fontRenderer, "Furnace",x + 146, y + 6, Color.YELLOW.getRGB());
		  // Buttons are drawn after the textures, so they appear on top of them.
		  for(MachineButton button: buttons)
		  {
		  button.drawButton(field_146297_k, mouseX, mouseY);
		  }
	}
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// func_146979_b uses this stored origin both for hit tests and to offset tooltip
		// positions.
		x = (field_146294_l - field_146999_f) / 2;
		y = (field_146295_m - field_147000_g) / 2;
	}
@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = field_146289_q;
		// Id 0 is skipped; id 2 matches no branch below, so its hover produces an empty text list.
		for(MachineButton button: buttons){
			if(button.field_146127_k == 0) continue;
			if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h+button.field_146120_f, button.field_146129_i+button.field_146121_g))
			{
				ArrayList<String> text = new ArrayList<String>();
				if(button.field_146127_k==1)
					text.add("Mode: "+cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				else if(button.field_146127_k==3)
					text.add("Mode: "+cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				else if(button.field_146127_k==4)
					text.add("Mode: "+cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				else if(button.field_146127_k==5)
					text.add("Mode: "+cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				else if(button.field_146127_k==6)
					text.add("Mode: "+cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				// The tooltip is shifted by the stored origin and 4 pixels to the left of the
				// cursor.
				this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
			}
		}
	  ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover area spans x+8 to x+24 and y+8 to y+79 inclusive, matching the bar's width of
		// 16 and height of 71, which ends at y+79.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71)) this.drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
	}
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		// Each message is "action~mouse~x~y~z". The action is "config", "machine" or a side code:
		// id 1 sends 3, id 3 sends 0, id 4 sends 1, id 5 sends 4 and id 6 sends 2. The label
		// checks run before the id checks, and id 2 returns, which ends the loop.
		for(MachineButton button:buttons)
		{
			if(button.func_146116_c(field_146297_k, mouseX, mouseY)){
				if(mouseButton == 0)
				{
					if(button.getText().equals("Config")){
						// The last three fields are the integers read from the tile's
						// func_174877_v result.
						buttonMessageS.sendToServer(new buttonMessage("config~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine")){
						buttonMessageS.sendToServer(new buttonMessage("machine~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 2)
					{
						// Furnace button
						return;
					}else if(button.field_146127_k ==1)
					{
						buttonMessageS.sendToServer(new buttonMessage("3~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 3)
					{
						buttonMessageS.sendToServer(new buttonMessage("0~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 4)
					{
						buttonMessageS.sendToServer(new buttonMessage("1~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 5)
					{
						buttonMessageS.sendToServer(new buttonMessage("4~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 6)
					{
						buttonMessageS.sendToServer(new buttonMessage("2~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}
				}else{
					// Any mouse button other than 0 lands here and sends 2 in the second field.
					if(button.getText().equals("Config")){
						buttonMessageS.sendToServer(new buttonMessage("config~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}
					else if(button.getText().equals("Machine")){
						buttonMessageS.sendToServer(new buttonMessage("machine~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 2)
					{
						// Furnace button
						return;
					}else if(button.field_146127_k ==1)
					{
						buttonMessageS.sendToServer(new buttonMessage("3~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 3)
					{
						buttonMessageS.sendToServer(new buttonMessage("0~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 4)
					{
						buttonMessageS.sendToServer(new buttonMessage("1~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 5)
					{
						buttonMessageS.sendToServer(new buttonMessage("4~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else if(button.field_146127_k == 6)
					{
						buttonMessageS.sendToServer(new buttonMessage("2~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
		}
	}
	private boolean mouseInArea(int mouseX, int mouseY, int xMin, int yMin, int xMax, int yMax)
	{
		// Both bounds are inclusive, so a range from xMin to xMin+w covers w+1 pixel columns.
		if(mouseX>=xMin && mouseX<=xMax && mouseY>=yMin && mouseY<=yMax){
			return true;
		}
		else return false;
	}
}
