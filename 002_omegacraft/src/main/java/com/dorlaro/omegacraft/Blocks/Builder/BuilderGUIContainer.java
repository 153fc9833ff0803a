/*
 * Draws the builder screen, centres its 176x166 panel and turns clicks on two side boxes into
 * MachineGUIMessage packets. func_73866_w_ sets x and y, which the background, click and tooltip
 * code all offset from, so both stay 0 until it runs. Those three methods test the same hit boxes,
 * so the boxes must be changed together.
 */
package com.dorlaro.omegacraft.Blocks.Builder;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;

import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class BuilderGUIContainer extends GuiContainer {
	
	public BuilderContainer cont=null;
	/**
	 * Top-left corner of the panel in screen coordinates.
	 */
	protected int x=0;
	protected int y=0;
	
	public BuilderGUIContainer(BuilderContainer inventorySlotsIn) {
		super(inventorySlotsIn);
		cont=inventorySlotsIn;
		field_146999_f=176;
		field_147000_g=166;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/machine_builder.png"));
		func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// Both ends are inclusive, so a box spans 19 pixels wide and 20 tall; for example
		// x+25..x+43 by y+34..y+53.
		if(mouseInArea(mouseX, mouseY, x+25, y+34, x+25+18, y+35+18)){
		  // The highlight is a 16x16 patch from texture column 176, drawn one pixel inside the hit
		  // box.
		  func_73729_b(x+26, y+35, 176, 16, 16, 16);
		}
		if(mouseInArea(mouseX, mouseY, x+133, y+34, x+133+18, y+35+18)){	  
		  func_73729_b(x+134, y+35, 176, 0, 16, 16);
		}
		// Paints an extra patch over tile slot 3 at (56,11) only when MainClass.usingNewTextures
		// is set.
		if(MainClass.usingNewTextures) func_73729_b(x+56, y+11, 176, 32, 16, 16);
	}
	
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
    }
    
    @Override
    public void func_73866_w_()
    {
       super.func_73866_w_();
       this.x=(this.field_146294_l-this.field_146999_f) / 2;
       this.y=(this.field_146295_m-this.field_147000_g) / 2;
    }
    
    
    protected boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2){
    	return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }
    
    
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		
		// A click in the left box sends "l_" plus the client player's func_110124_au() and "_d",
		// and the right box sends the same string ending in "_a". Only clicks outside both boxes
		// reach super.
		if(mouseInArea(mouseX, mouseY, x+25, y+34, x+25+18, y+35+18)) MachineGUIMessageS.sendToServer(new MachineGUIMessage("l_"+Minecraft.func_71410_x().field_71439_g.func_110124_au()+"_d"));
		else if(mouseInArea(mouseX, mouseY, x+133, y+34, x+133+18, y+35+18)) MachineGUIMessageS.sendToServer(new MachineGUIMessage("l_"+Minecraft.func_71410_x().field_71439_g.func_110124_au()+"_a"));
		else super.func_73864_a(mouseX, mouseY, mouseButton);
	}

	
	protected void func_146979_b(int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		if(mouseInArea(mouseX, mouseY, x+25, y+34, x+25+18, y+35+18)){
			ArrayList<String> lines = new ArrayList<String>();
			lines.add("Disassemble Machine");
			// Subtracting x and y puts the tooltip in panel-relative coordinates, and the extra 4
			// shifts it left.
			this.drawHoveringText(lines, mouseX-x-4,mouseY-y, field_146289_q);
		}
		if(mouseInArea(mouseX, mouseY, x+133, y+34, x+133+18, y+35+18)){
			ArrayList<String> lines = new ArrayList<String>();
			lines.add("Assemble Machine");
			this.drawHoveringText(lines, mouseX-x-4,mouseY-y, field_146289_q);
		}
		// The IO Controller hint covers tile slot 0 and shows only while func_190926_b() is true
		// for that slot's stack.
		if(mouseInArea(mouseX, mouseY, x+79, y+34, x+79+18, y+34+18)&&cont.te.func_70301_a(0).func_190926_b()){
			ArrayList<String> lines = new ArrayList<String>();
			lines.add("IO Controller");
			this.drawHoveringText(lines, mouseX-x-4,mouseY-y, field_146289_q);
		}
		
	}

}
