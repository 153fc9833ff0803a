/*
 * Draws the food generator's screen. It shows a 176 by 166 panel centred on the display, a 7-pixel
 * burn progress bar and a 71-pixel energy bar, both filled from the bottom. Hovering over either
 * bar shows its text. Every value comes from the foodTE held by the container, so the screen
 * reflects whatever that tile entity's fields hold where the GUI runs.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generator.Food;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class foodGUIContainer extends GuiContainer {
	int ID = 0;
	foodContainer cont;
	/**
	 * Top-left corner of the panel, set in func_73866_w_ by centring xSize and ySize in the
	 * screen; both stay 0 until then.
	 */
	int x = 0, y = 0;
	
	public foodGUIContainer(int ID, foodContainer cont) {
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
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/food_gen.png"));
		
		this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
		
		// The filled height is floor(procTime / (maxProcTime / 7)). For example, procTime 32 of 64
		// gives 32 / 9.14 = 3.5, so 3 pixels are drawn from y+51, using texture rows from v 4 at u
		// 192. When idle both values are 0, so 0 / 0.0 is NaN, which casts to 0 and nothing is
		// drawn.
		double value = cont.te.maxProcTime / 7.0;
		this.func_73729_b(x + 84, y + 47 + 7 - (int)Math.floor(cont.te.procTime / value), (field_146999_f + 16), 7 - (int)Math.floor(cont.te.procTime / value), 7, (int)Math.floor(cont.te.procTime / value));

		// Same scheme over 71 pixels ending at y+79. With a maximum of 142000 and 71000 stored,
		// 71000 / 2000 = 35.5 gives 35 pixels, taken from u 176 and v 36.
		value = cont.te.getMaxEnergy() / 71.0;
		this.func_73729_b(x + 8, y + 79 - (int)Math.floor(cont.te.getEnergy() / value), field_146999_f, 71 - (int)Math.floor(cont.te.getEnergy() / value), 16, (int)Math.floor(cont.te.getEnergy() / value) );
    }
	
	@Override
    public void func_73866_w_()
    {
		super.func_73866_w_();
        this.x = (this.field_146294_l - this.field_146999_f) / 2;
        this.y = (this.field_146295_m - this.field_147000_g) / 2;
    }
	
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
    {
    	super.func_146979_b(mouseX, mouseY);
        FontRenderer fontRenderer = this.field_146289_q;
        ArrayList<String> text = new ArrayList<String>();
        	text.add("Energy: " + cont.te.getEnergy() + " / "+ cont.te.getMaxEnergy());
        // This hover box matches the energy bar, from x+8, y+8 to x+24, y+79. The second box below
        // covers the burn bar.
        if (mouseInArea(mouseX, mouseY, x + 8, y + 8, (x + 8 + 16), y + 8 + 71))
        	this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
        text.clear();
        	text.add("Energy/T: " + cont.te.multi);
        	text.add("Time: " + cont.te.procTime + " / " + cont.te.maxProcTime);
        	
        if (mouseInArea(mouseX, mouseY, x + 83, y + 46, (x + 83 + 7), y + 46 + 9))
        	this.drawHoveringText(text, mouseX - 4 - x, mouseY - y, fontRenderer);
    }
	
	/**
	 * Both edges count as inside.
	 */
	private boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		if (mouseX >= x1 && mouseX <= x2 &&
			mouseY >= y1 && mouseY <= y2)
				return true;
		return false;
	}
}
