/*
 * Client-side screen for a pusher block, drawn over a pusherContainer, with three text fields
 * holding the X, Y and Z of the block's linked position. Clicks on the confirm square send the
 * tile entity's own position plus the three parsed numbers to the server, and the two small
 * buttons send the position with the blacklist and oreDict flags, one of them flipped. The shared
 * cont.box records which field (1 to 3) has focus, or 0 for none, and the key handler uses it to
 * route or cycle input. func_73866_w_ must run before any mouse, key or draw call, because it
 * creates the text fields.
 */
package com.dorlaro.omegacraft.Blocks.Machines.ItemTransport;

import com.dorlaro.omegacraft.Utilities.Networking.pushMessage;
import com.dorlaro.omegacraft.Utilities.Networking.pushMessageS;

import java.io.IOException;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class pusherGUIContainer extends GuiContainer{
	
	int ID = 0;
	
	pusherContainer cont;
	/**
	 * Top-left corner of the panel; it stays 0 until func_73866_w_ centers it.
	 */
	int x = 0;
	int y = 0;
	
	public GuiTextField textField1;
	public GuiTextField textField2;
	public GuiTextField textField3;

	/**
	 * The 176 by 166 size set here is reused for the background draw and for centering.
	 */
	public pusherGUIContainer(int ID, pusherContainer cont) {
		super(cont);
		this.cont=cont;
		this.ID=ID;
		this.field_146999_f=176;
		this.field_147000_g=166;
	}
	
	/**
	 * Draws the background, then three 16-pixel buttons. Hover picks the source column (192
	 * hovered, 176 idle) and the flag picks the row: blacklist 32/48, oreDict 64/80, hasOutput
	 * 0/16.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {

		FontRenderer fontRenderer = this.field_146289_q;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft","textures/gui/pusher.png"));
		this.func_73729_b(x, y, 0, 0, field_146999_f,field_147000_g);
		
		//BUTTONS!
		
		if(!cont.te.blacklist){
			if(mouseInArea(mouseX, mouseY, x+7,y+63,x+7+16,y+63+16)){
				this.func_73729_b(x+7, y+63, 192, 32, 16,16);
			}else{
				this.func_73729_b(x+7, y+63, 176, 32, 16,16);
			}
		}else{
			if(mouseInArea(mouseX, mouseY, x+7,y+63,x+7+16,y+63+16)){
				this.func_73729_b(x+7, y+63, 192, 48, 16,16);
			}else{
				this.func_73729_b(x+7, y+63, 176, 48, 16,16);
			}			
		}
		
		if(!cont.te.oreDict){
			if(mouseInArea(mouseX, mouseY, x+25,y+63,x+25+16,y+63+16)){
				this.func_73729_b(x+25, y+63, 192, 64, 16,16);
			}else{
				this.func_73729_b(x+25, y+63, 176, 64, 16,16);
			}
		}else{
			if(mouseInArea(mouseX, mouseY, x+25,y+63,x+25+16,y+63+16)){
				this.func_73729_b(x+25, y+63, 192, 80, 16,16);
			}else{
				this.func_73729_b(x+25, y+63, 176, 80, 16,16);
			}			
		}
		
		if(!cont.te.hasOutput()){
			if(mouseInArea(mouseX, mouseY, x+80,y+52,x+80+16,y+52+16)){
				this.func_73729_b(x+80, y+52, 192, 0, 16,16);
			}else{
				this.func_73729_b(x+80, y+52, 176, 0, 16,16);
			}
		}else{
			if(mouseInArea(mouseX, mouseY, x+80,y+52,x+80+16,y+52+16)){
				this.func_73729_b(x+80, y+52, 192, 16, 16,16);
			}else{
				this.func_73729_b(x+80, y+52, 176, 16, 16,16);
			}			
		}		
		
	}
	
	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
	{
		// Text fields handle the click first, so the focus read below reflects this click.
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		this.textField1.func_146192_a(mouseX, mouseY, mouseButton);
		this.textField2.func_146192_a(mouseX, mouseY, mouseButton);
		this.textField3.func_146192_a(mouseX, mouseY, mouseButton);
		
		// If several fields report focus, the first one wins.
		if(this.textField1.func_146206_l()){
			cont.box=1;
		}else if(this.textField2.func_146206_l()){
			cont.box=2;
		}else if(this.textField3.func_146206_l()){
			cont.box=3;
		}else{
			cont.box=0;
		}
		
		// Confirm area; return keeps this click from also reaching the toggle checks.
		if(mouseInArea(mouseX, mouseY, x+80,y+52,x+80+16,y+52+16)){
			try{
			
			// Empty or non-numeric text, or a number outside int range, throws here, so nothing is
			// sent.
			int i=Integer.valueOf(this.textField1.func_146179_b());
			int j=Integer.valueOf(this.textField2.func_146179_b());
			int k=Integer.valueOf(this.textField3.func_146179_b());
			
			pushMessageS.sendToServer(new pushMessage(cont.te.func_174877_v().func_177958_n()+"~"+ cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()+"~"+ i +"~"+ j +"~"+ k));	
			}catch(Exception e){
				// ignore non-numeric coordinates
			}
			return;
		}
		
		// Sends the desired state as blacklist~oreDict with blacklist inverted; e.g.
		// blacklist=true, oreDict=false gives "x~y~z~0~0".
		if(mouseInArea(mouseX, mouseY, x+7,y+63,x+7+16,y+63+16)){
			int alt=0;
			if(cont.te.oreDict){
				alt=1;
			}else{
				alt=0;
			}
			if(cont.te.blacklist){
				pushMessageS.sendToServer(new pushMessage(cont.te.func_174877_v().func_177958_n()+"~"+ cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()+"~"+ 0 +"~"+ alt));
			}else{
				pushMessageS.sendToServer(new pushMessage(cont.te.func_174877_v().func_177958_n()+"~"+ cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()+"~"+ 1 +"~"+ alt));
			}
			return;
		}
		
		// Same layout as above, but the current blacklist is kept and oreDict is inverted.
		if(mouseInArea(mouseX, mouseY, x+25,y+63,x+25+16,y+63+16)){
			int alt=0;
			if(cont.te.blacklist){
				alt=1;
			}else{
				alt=0;
			}
			if(cont.te.oreDict){
				pushMessageS.sendToServer(new pushMessage(cont.te.func_174877_v().func_177958_n()+"~"+ cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()+"~"+ alt +"~"+ 0));
			}else{
				pushMessageS.sendToServer(new pushMessage(cont.te.func_174877_v().func_177958_n()+"~"+ cont.te.func_174877_v().func_177956_o()+"~"+cont.te.func_174877_v().func_177952_p()+"~"+ alt +"~"+ 1));
			}
			return;
		}
	}
	
    @Override
    public void func_73866_w_() {
        
    	super.func_73866_w_();
        // Centers the panel: with field_146294_l = 480, x = (480 - 176) / 2 = 152.
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
        this.textField1 = new GuiTextField(0, this.field_146289_q, x+70, y+7, 44, 10);
        this.textField2 = new GuiTextField(1, this.field_146289_q, x+70, y+21, 44, 10);
        this.textField3 = new GuiTextField(2, this.field_146289_q, x+70, y+35, 44, 10);
        // Fields start from the tile entity's current linkedBlock coordinates.
        this.textField1.func_146180_a(""+cont.te.linkedBlock.func_177958_n());
        this.textField2.func_146180_a(""+cont.te.linkedBlock.func_177956_o());
        this.textField3.func_146180_a(""+cont.te.linkedBlock.func_177952_p());
    }
	
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        GlStateManager.func_179140_f();
        GlStateManager.func_179084_k();
        
        this.textField1.func_146194_f();
        this.textField2.func_146194_f();
        this.textField3.func_146194_f();

    }

	/**
	 * Both edges are inclusive, so a button at x+7 accepts mouseX from x+7 to x+23, which is 17
	 * pixels.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2){
		
		return mouseX>=x1 && mouseX<=x2 && mouseY>=y1 && mouseY<=y2;
	}
	
	/**
	 * While a field is selected, the inherited key handling is skipped entirely, so typed keys
	 * only reach the fields or the cycling logic.
	 */
	@Override
	protected void func_73869_a(char typedChar, int keyCode) throws IOException
	{
		if(cont.box==0){
			super.func_73869_a(typedChar, keyCode);
		}else{
			// Moves forward and wraps 3 to 1, then refocuses only the matching field.
			if(keyCode==15 || keyCode==208){
				cont.box++;
				if(cont.box==4)cont.box=1;
				this.textField1.func_146195_b(false);
				this.textField2.func_146195_b(false);
				this.textField3.func_146195_b(false);
				if(cont.box==1){
					this.textField1.func_146195_b(true);
				}else if(cont.box==2){
					this.textField2.func_146195_b(true);
				}else if(cont.box==3){
					this.textField3.func_146195_b(true);
				}				
			}else if(keyCode==200){
				// Moves backward and wraps 1 to 3.
				cont.box--;
				if(cont.box==0)cont.box=3;
				this.textField1.func_146195_b(false);
				this.textField2.func_146195_b(false);
				this.textField3.func_146195_b(false);
				if(cont.box==1){
					this.textField1.func_146195_b(true);
				}else if(cont.box==2){
					this.textField2.func_146195_b(true);
				}else if(cont.box==3){
					this.textField3.func_146195_b(true);
				}
			}else if(keyCode==28 || keyCode==1){
				// Simulates a click at (x+81, y+53), which lies inside the confirm square
				// (x+80..x+96, y+52..y+68), so the coordinates are submitted.
				this.func_73864_a(x+81, y+53, 0);
			}else{
				// Any other key goes only to the field that cont.box selects.
				if(cont.box==1)this.textField1.func_146201_a(typedChar, keyCode);
				if(cont.box==2)this.textField2.func_146201_a(typedChar, keyCode);
				if(cont.box==3)this.textField3.func_146201_a(typedChar, keyCode);
			}
		}
	}
	
}
