/*
 * Draws the double crusher's screen and turns clicks on its buttons into text messages sent to the
 * server. The button list is rebuilt on every background draw from the tile entity's configOpen
 * flag, side modes and splitting flag, and the tooltip and click handlers then read that latest
 * list, so they rely on a draw having happened first. The machine view shows two progress bars and
 * an energy bar; the config view shows a side grid, a split toggle and, at upgrade level 2,
 * upgrade slot overlays. Each message packs a command, a mouse code and the block position,
 * separated by '~'.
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

public class crusherDoubleGUIContainer extends GuiContainer
{
	int ID = 0;
	crusherDoubleContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Top left corner of the 176 by 166 panel on screen, set in func_73866_w_; every drawn element
	 * and button is offset from it.
	 */
	int x = 0, y = 0;
	
	public crusherDoubleGUIContainer(int ID, crusherDoubleContainer cont) 
	{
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
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        // A fresh list each frame lets labels and side icons follow changes to configOpen,
        // splitting and the side modes without extra bookkeeping.
        buttons = new ArrayList<MachineButton>();
        if (!cont.te.configOpen)
        	buttons.add(new MachineButton(0, x + 131, y + 33, 41, 20, "Config"));
        else
        {
        	buttons.add(new MachineButton(0, x + 131, y + 33, 41, 20, "Machine"));
        	// Config grid: top at 46, 14, front in the centre at 46, 34, left and right beside it,
        	// bottom below, and back at 26, 54; each button gets the ordinal of the mode getSide
        	// reports for that direction.
        	buttons.add(new MachineButton(1, x + 46, y + 14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
        	// Its name carries the flag, for example "split_true".
        	buttons.add(new MachineButton(7, x + 66, y + 14, 20, 20, 0, "split_" + Boolean.toString(cont.te.splitting).toLowerCase()));
        	buttons.add(new MachineButton(2, x + 46, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "crusher_mk2"));
        	buttons.add(new MachineButton(3, x + 26, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
        	buttons.add(new MachineButton(4, x + 66, y + 34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
        	buttons.add(new MachineButton(5, x + 46, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
        	buttons.add(new MachineButton(6, x + 26, y + 54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
        }
        
        if (!cont.te.configOpen)
        {
        	field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/crusher_adv.png"));
        	func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

        	// Scales procTime to a 32 pixel bar; for maxProcTime 200 the scale is 6.25, so
        	// procTime 100 draws 16 pixels. Each input row has its own progress counter.
        	double value = (cont.te.maxProcTime / 32.0);
        	func_73729_b(x + 69, y + 16, field_146999_f + 16, 0, (int) Math.floor(cont.te.procTime / value), 16);
        	func_73729_b(x + 69, y + 54, field_146999_f + 16, 0, (int) Math.floor(cont.te.procTime2 / value), 16);
        }
        else
        {
        	field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
        	func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        	
        	if (cont.te.upgradeLevel == 2)
        	{
        		// Overlays sit one pixel up and left of the upgrade slots at 92, 36 and 92, 56,
        		// taken from texture rows 71 and 89.
        		func_73729_b(x + 91, y + 35, field_146999_f    , 71, 18, 18);
        		func_73729_b(x + 91, y + 55, field_146999_f    , 89, 18, 18);
        	}
        }
        
        // The energy bar is 71 pixels tall and grows upward from y + 79: with 32000 of 64000
        // stored the scale is about 901.4, the height is 35, and drawing starts at y + 44 with
        // texture row 36.
        double value = (cont.te.getMaxEnergy() / 71.0);
        func_73729_b(x + 8, y + 79 - (int)Math.floor(cont.te.getEnergy() / value), field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy() / value), 16, (int)Math.floor(cont.te.getEnergy() / value));
    	
    	func_73732_a(fontRenderer, "Crusher", x + 48, y + 5, Color.YELLOW.getRGB());
    	
    	for (MachineButton button : buttons)
    		button.func_146112_a(field_146297_k, mouseX, mouseY);
    }

	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
	   	// Centres the panel; on a 400 by 300 screen x is 112 and y is 67.
	   	x = (field_146294_l - field_146999_f) / 2;
	   	y = (field_146295_m - field_147000_g) / 2;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) 
	{
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = this.field_146289_q;
		for (MachineButton button : buttons)
		{
			// Button 0 toggles the views and gets no tooltip; button coordinates include x and y,
			// matching the raw mouse position.
			if (button.field_146127_k != 0 && mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
			{
				ArrayList<String> text = new ArrayList<String>();
				// Button 2, the front, matches no branch, so an empty tooltip list is drawn for
				// it.
				if (button.field_146127_k == 1)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).toString());
				else if (button.field_146127_k == 3)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).toString());
				else if (button.field_146127_k == 4)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).toString());
				else if (button.field_146127_k == 5)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).toString());
				else if (button.field_146127_k == 6)
					text.add("Mode: " + cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).toString());
				else if (button.field_146127_k == 7)
				{
					if (cont.te.splitting)
						text.add("Splitting Stacks");
					else
						text.add("Not Splitting Stacks");
				}
				
				// The tooltip position is shifted back by x and y because this layer draws
				// relative to the panel origin.
				this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
			}
		}
		
        ArrayList<String> text = new ArrayList<String>();
        text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
        // The hover area covers the energy bar column, 16 pixels wide and 71 tall, edges included.
        if (mouseInArea(mouseX, mouseY, x + 8, y + 8, x + 8 + 16, y + 8 + 71))
        	this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException 
	{
		super.func_73864_a(mouseX, mouseY, mouseButton);

		for (MachineButton button : buttons)
		{
			if (button.func_146116_c(field_146297_k, mouseX, mouseY))
			{
				// A left click sends mouse code 0; any other mouse button sends 2 below. The
				// command part is the button label for the view toggle and a number for each side:
				// top 3, left 0, right 1, bottom 4, back 2, then the block's x, y and z. For
				// example a left click on the left side button of a block at 10, 64, -5 sends
				// 0~0~10~64~-5.
				if (mouseButton == 0)
				{
					if (button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 2)
						return;
					else if (button.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 7)
						buttonMessageS.sendToServer(new buttonMessage("split~0~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}
				else
				{
					if (button.getText().equals("Config"))
						buttonMessageS.sendToServer(new buttonMessage("config~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.getText().equals("Machine"))
						buttonMessageS.sendToServer(new buttonMessage("machine~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 2)
						return;
					else if (button.field_146127_k == 1)
						buttonMessageS.sendToServer(new buttonMessage("3~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 3)
						buttonMessageS.sendToServer(new buttonMessage("0~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 4)
						buttonMessageS.sendToServer(new buttonMessage("1~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 5)
						buttonMessageS.sendToServer(new buttonMessage("4~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
					else if (button.field_146127_k == 6)
						buttonMessageS.sendToServer(new buttonMessage("2~2~" + cont.te.func_174877_v().func_177958_n() + "~" + cont.te.func_174877_v().func_177956_o() + "~" + cont.te.func_174877_v().func_177952_p()));
				}
			}
		}
	}
	
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2)
	{
		// Both corners are inclusive, so a point on the edge counts as inside.
		if (mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2)
			return true;
		return false;
	}
}
