/*
 * Client-side screen for a crusher machine that switches between a processing view and a
 * side-configuration view, chosen by the tile entity's configOpen flag. Each background draw
 * rebuilds the button list, picks the texture, and paints the progress arrow, upgrade-slot covers,
 * energy bar, title and buttons from values read off cont.te. The foreground pass and the click
 * handler both walk that same list, so their tooltips and actions follow whichever view was last
 * drawn. A click becomes a tilde-separated string holding an action code, a mouse-button code and
 * the block position, sent to the server through buttonMessageS.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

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

public class CrusherGUIContainer extends GuiContainer
{
	int ID = 0;
	CrusherContainer cont;
	/**
	 * Null until the first background draw fills it, and the foreground and click methods iterate
	 * it, so both rely on that draw having run before them.
	 */
	ArrayList<MachineButton> buttons;
	/**
	 * Panel's top-left corner, centred on screen in func_73866_w_; func_146979_b reads these
	 * fields, while func_146976_a works out its own locals the same way.
	 */
	int x = 0;
	int y = 0;
	
	public CrusherGUIContainer(int ID, CrusherContainer container)
	{
		super(container);
		this.cont = container;
		this.ID = ID;
		// These two fields act as panel width and height in every centring sum and full-panel draw
		// below.
		field_146999_f = 176;
		field_147000_g = 183;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) 
	{
		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		int x = (field_146294_l - field_146999_f) / 2;
		int y = (field_146295_m - field_147000_g) / 2;
		
		buttons = new ArrayList<MachineButton>();
		
		// In machine view only the id 0 toggle exists; in config view it reads "Machine" and ids 1
		// to 6 form a grid of faces around the front button at offset (46,34), each showing the
		// ordinal of the mode set on the face it stands for.
		if(!cont.te.configOpen)
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Config"));
		else{
			buttons.add(new MachineButton(0, x + 111, y + 59, 58, 20, "Machine"));
			
			buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "crusher"));
			buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		
		//background
		if(!cont.te.configOpen)
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/crusher.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// The arrow is 32 pixels at full progress: with maxProcTime 200 and procTime 100,
			// value is 6.25 and the drawn width is floor(16.0) = 16.
			double value = ((MachineTE)cont.te).maxProcTime / 32.0d;
			func_73729_b(x + 77, y + 35, field_146999_f, 0, (int) Math.floor(((MachineTE)cont.te).procTime / value), 16);
		}
		else
		{
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// Covers unavailable upgrade slots: level 0 covers all four, level 1 covers the two at
			// x+92 and x+115, level 2 or more covers none.
			if(cont.te.upgradeLevel < 2){
				func_73729_b(x + 92, y + 163, field_146999_f, 71, 18, 18);
				func_73729_b(x + 115, y + 163, field_146999_f, 71, 18, 18);
				if(cont.te.upgradeLevel < 1){
					func_73729_b(x + 43, y + 163, field_146999_f, 71, 18, 18);
					func_73729_b(x + 66, y + 163, field_146999_f, 71, 18, 18);
				}
			}
		}
		
		//power bar
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		int num = 0;
		// Selects the bar colour column: below one third full gives column 2, below half gives
		// column 1, otherwise column 0, each column 16 pixels right of the panel width in the
		// texture.
		if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 0.3333333333333333)
			num = 2;
		else if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 0.5)
			num = 1;
		// Energy per pixel for a 71-pixel bar: with max 1000 and energy 400, value is about 14.08
		// and the bar height is floor(28.4) = 28.
		double value = (double)cont.te.getMaxEnergy() / 71.0d;
		// The top edge and the texture row both move up by the height, so the bar grows up from
		// y+79 and the texture is cut from the bottom; for 28 pixels it draws from y+51.
		this.func_73729_b(x + 8, y + 79 - (int)Math.floor((double)cont.te.getEnergy() / value), field_146999_f + (16 * num), 71 - (int)Math.floor((double)cont.te.getEnergy() / value), 16, (int)Math.floor((double)cont.te.getEnergy() / value));
		
		//title
		String title = "Crusher";
		this.func_73732_a(fontRenderer, title, x + 146, y + 6, Color.YELLOW.getRGB());
		
		// Drawn after the background so the buttons sit on top of it.
		for(MachineButton button : buttons)
		{
			button.drawButton(field_146297_k, mouseX, mouseY);
		}
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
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
			// Id 0, the view toggle, gets no tooltip; for the rest the button's own rectangle is
			// the hover area, in screen coordinates like the mouse.
			if(button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
			{
				ArrayList<String> text = new ArrayList<String>();
				
				if(button.field_146127_k == 1){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				}else if(button.field_146127_k == 3){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				}else if(button.field_146127_k == 4){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				}else if(button.field_146127_k == 5){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				}else if(button.field_146127_k == 6){
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				}
				
				// Subtracting the panel corner places the tooltip relative to the panel rather
				// than the screen.
				drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		}
		
		ArrayList<String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// Same rectangle as the energy bar: 16 wide, from y+8 down to y+79, which is 79 minus the
		// 71-pixel bar height.
		if(mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
			drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}
	
	/**
	 * Both edges inclusive, so a point on the border counts as inside.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int button) throws IOException 
	{
		super.func_73864_a(mouseX, mouseY, button);
		for(MachineButton b : buttons)
		{
			// Each button does its own hit test; only the buttons from the last drawn view can
			// respond.
			if(b.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				// The left button (code 0) sends the second field as 0; the face buttons send top
				// 3, left 0, right 1, bottom 4, back 2, and the front button (id 2) returns at
				// once, which skips any buttons still to be checked.
				if(button == 0){
					// Text is checked before id because both toggle labels share id 0.
					if(b.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 2)
						return;
					else if(b.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~" + 0 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}else{
					// Every other mouse button sends the same actions with 2 as the second field.
					if(b.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 2)
						return;
					else if(b.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if(b.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~" + 2 + "~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}
			}
		}
	}
}
