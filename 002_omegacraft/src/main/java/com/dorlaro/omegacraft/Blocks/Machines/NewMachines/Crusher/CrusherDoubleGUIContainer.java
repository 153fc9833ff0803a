/*
 * Draws the dual crusher screen in one of two views chosen by te.configOpen: the machine view with
 * both progress arrows, and the config view with side buttons and covers over locked upgrade
 * slots. Both views also show an energy bar. The background pass rebuilds the button list every
 * frame, and the tooltip pass and the click handler read that same list, so they act on the
 * buttons of the last drawn frame. Clicks become text messages holding the button's action, the
 * mouse button and the block position, which are sent to the server. The screen changes no machine
 * state itself.
 */
package com.dorlaro.omegacraft.Blocks.Machines.NewMachines.Crusher;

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

public class CrusherDoubleGUIContainer extends GuiContainer {
	
	int ID = 0;
	CrusherDoubleContainer cont;
	ArrayList<MachineButton> buttons;
	/**
	 * Top-left corner of the GUI on screen, set in initGui. All drawing and hit tests are offset
	 * from it.
	 */
	int x = 0, y = 0;
	
	public CrusherDoubleGUIContainer(int ID, CrusherDoubleContainer cont) {
		super(cont);
		this.cont = cont;
		this.ID = ID;
		// The GUI is 176 pixels wide and 183 tall. 176 is also the texture column where the arrow,
		// energy and cover sprites begin.
		field_146999_f = 176;
		field_147000_g = 183;
	}
	
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// Order matters: the darkened backdrop goes first, then slots and layers, and the hovered
		// item's tooltip last so it sits on top.
		func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		func_191948_b(mouseX, mouseY);

	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		FontRenderer fontRenderer = field_146289_q;
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// The list is rebuilt every frame so labels and side icons follow the current config state
		// and side modes. Config and Machine share id 0 and are told apart by their text.
		buttons = new ArrayList<MachineButton>();
		if(!cont.te.configOpen) {
			buttons.add(new MachineButton(0, x+131, y+33, 41, 20, "Config"));
		} else {
			buttons.add(new MachineButton(0, x+131, y+33, 41, 20, "Machine"));
			buttons.add(new MachineButton(1, x+46, y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "top"));
			buttons.add(new MachineButton(7, x+66, y+14, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.TOP)).ordinal(), "split_" + Boolean.toString(cont.te.splitting).toLowerCase()));
			buttons.add(new MachineButton(2, x+46, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.FRONT)).ordinal(), "crusher_mk2"));
			buttons.add(new MachineButton(3, x+26, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.LEFT)).ordinal(), "side"));
			buttons.add(new MachineButton(4, x+66, y+34, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.RIGHT)).ordinal(), "side"));
			buttons.add(new MachineButton(5, x+46, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BOTTOM)).ordinal(), "base"));
			buttons.add(new MachineButton(6, x+26, y+54, 20, 20, cont.te.getSide(cont.te.getEnumFacingSide(EDirection.BACK)).ordinal(), "side"));
		}
		if(!cont.te.configOpen)
		{
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/crusher_adv.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	
			// A full arrow is 32 pixels wide. With maxProcTime 200 and procTime 100, value is 6.25
			// and the arrow is 16 pixels wide. The upper arrow follows procTime and the lower one
			// procTime2.
			double value = ((CrusherDoubleTE)cont.te).maxProcTime / 32.0;
			this.func_73729_b(x + 69, y + 16 ,field_146999_f, 0, (int) Math.floor(((CrusherDoubleTE)cont.te).procTime / value), 16);
			this.func_73729_b(x + 69, y + 54, field_146999_f, 0, (int) Math.floor(cont.te.procTime2 / value), 16);
		} else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
			func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
			// Upgrade slots the current level has not unlocked are covered with an 18 by 18
			// sprite, placed one pixel up and left of the slot positions. Below level 2 the right
			// pair is covered, and below level 1 the left pair as well.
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
		// The energy sprites come from the blank machine texture in both views, so that texture is
		// bound again after the machine view's texture.
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/blank_machine.png"));
		int num = 0;
		// Picks the sprite column: below a third of capacity uses the third column, below half the
		// second, otherwise the first. At exactly half, 0.5 is not below 0.5, so the first column
		// is used.
		if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0 / 3.0)
			num = 2;
		else if((double)cont.te.getEnergy() / (double)cont.te.getMaxEnergy() < 1.0 / 2.0)
			num = 1;
		
		// The bar is 71 pixels tall and grows upward from y + 79. With 5000 of 10000 energy, value
		// is about 140.8 and the fill is 35 pixels. It is drawn from y + 44 and sampled from
		// texture row 36, so the bottom of the sprite lines up.
		double value = cont.te.getMaxEnergy() / 71.0;
		func_73729_b(x + 8, y + 79 - (int) Math.floor(cont.te.getEnergy() / value), field_146999_f + 16 * num, 71 - (int) Math.floor(cont.te.getEnergy() / value), 16, (int) Math.floor(cont.te.getEnergy() / value));

		func_73732_a(fontRenderer, "Crusher", x + 48, y + 5, Color.YELLOW.getRGB());
		for(MachineButton button : buttons)
			button.drawButton(field_146297_k, mouseX, mouseY);
	}

	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Centres the GUI. On a 480 by 270 screen, x = (480 - 176) / 2 = 152 and y = (270 - 183) /
		// 2 = 43.
		x = (field_146294_l - field_146999_f) / 2;
		y = (field_146295_m - field_147000_g) / 2;
	}


	@Override
    protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		FontRenderer fontRenderer = field_146289_q; //Get the font renderer
		// Buttons hold screen coordinates, so hit tests use the raw mouse position. The foreground
		// is drawn relative to the GUI corner, so tooltip positions subtract x and y.
		for(MachineButton button : buttons)
		{
			// Id 0 (Config or Machine) gets no tooltip. Id 2, the front face, matches no case
			// below and gets an empty list.
			if(button.field_146127_k != 0)
				if(mouseInArea(mouseX, mouseY, button.field_146128_h, button.field_146129_i, button.field_146128_h + button.field_146120_f, button.field_146129_i + button.field_146121_g))
				{
					ArrayList <String> text = new ArrayList<String>();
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
					else if(button.field_146127_k == 7){
						if(cont.te.splitting)
							text.add("Splitting Stacks");
						else
							text.add("Not Splitting Stacks");
					}
					drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
				}
		}
		ArrayList <String> text = new ArrayList<String>();
		text.add("Energy: " + cont.te.getEnergy() + " / " + cont.te.getMaxEnergy());
		// The hover box covers the 16 by 71 bar column from y + 8 to y + 79, edges included.
		if(mouseInArea(mouseX, mouseY, x+8, y+8, x+8+16, y+8+71))
			drawHoveringText(text, mouseX-4-x, mouseY-y, fontRenderer);
	}

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
			// Slot clicks are handled by the superclass first. The loop then checks every button
			// under the cursor.
			super.func_73864_a(mouseX, mouseY, mouseButton);
			for(MachineButton button : buttons)
			{
				// A click on the front button (id 2) returns from the whole method, so buttons
				// after it in the list are not checked.
				if(button.func_146116_c(this.field_146297_k, mouseX, mouseY)){
					// A left click sends action~0~x~y~z, and any other mouse button sends
					// action~2~x~y~z. The action is config, machine, split or a number picked per
					// side button: ids 1, 3, 4, 5 and 6 send 3, 0, 1, 4 and 2.
					if(mouseButton == 0){
						if(button.getText().equals("Config")){
							buttonMessageS.sendToServer(new buttonMessage("config~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));}
						else if(button.getText().equals("Machine")){
							buttonMessageS.sendToServer(new buttonMessage("machine~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));}
						else if(button.field_146127_k == 2)
							return;
						else if(button.field_146127_k == 1)
							buttonMessageS.sendToServer(new buttonMessage("3~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 3)
							buttonMessageS.sendToServer(new buttonMessage("0~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 4)
							buttonMessageS.sendToServer(new buttonMessage("1~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 5)
							buttonMessageS.sendToServer(new buttonMessage("4~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 6)
							buttonMessageS.sendToServer(new buttonMessage("2~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 7)
							buttonMessageS.sendToServer(new buttonMessage("split~0~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}else{
						// This branch has no split case, so the split button reacts only to a left
						// click.
						if(button.getText().equals("Config")){
							buttonMessageS.sendToServer(new buttonMessage("config~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));}
						else if(button.getText().equals("Machine")){
							buttonMessageS.sendToServer(new buttonMessage("machine~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));}
						else if(button.field_146127_k == 2)
							return;
						else if(button.field_146127_k == 1)
							buttonMessageS.sendToServer(new buttonMessage("3~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 3)
							buttonMessageS.sendToServer(new buttonMessage("0~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 4)
							buttonMessageS.sendToServer(new buttonMessage("1~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 5)
							buttonMessageS.sendToServer(new buttonMessage("4~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
						else if(button.field_146127_k == 6)
							buttonMessageS.sendToServer(new buttonMessage("2~2~"+cont.te.func_174877_v().func_177958_n()+"~"+cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()));
					}
				}
			}
	}
	
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		// Bounds are inclusive on all four sides.
		if(mouseX >= x1 && 
				mouseX <= x2 &&
				mouseY >= y1 &&
				mouseY <= y2)
			return true;
		return false;
	}
}
