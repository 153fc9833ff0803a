/*
 * Draws the hydro machine's screen: progress arrows, a water gauge that rises from the bottom, and
 * an optional icon. The layout depends on multi and nameContains. The gauge casts cont.te to
 * HydroTE, so this screen needs a HydroTE behind its container. After the panel is drawn, the
 * texture is rebound so the icon can be drawn at a spot chosen by layout.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Hydro;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.WaterTank;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class HydroGUIContainer extends MachineGUIContainer {

	public HydroGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		double value = 0;
		int factor = 0;
		String s = "";
		int newLocX = 0;
		int newLocY = 0;
		
		if(nameContains) s += "dark_";
		if(cont.te.multi == 1) {
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "hydro.png"));
	        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        // newLocX and newLocY record where the icon goes for this layout; they are used once
	        // the panel is drawn.
	        newLocX = 36;
	        newLocY = 60;
	        
	        value = (double)cont.te.maxProcTime / 32d;
	        factor = (int)Math.round((double)cont.te.procTimes.get(0) / value);
	        func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
	        
	        WaterTank tank = ((HydroTE)cont.te).fluidTank;
	        // The gauge is 16 pixels tall. For example, a capacity of 16000 with 4000 stored gives
	        // value 1000 and factor 4. The gauge is drawn 12 pixels down from its top, using
	        // texture rows 28 to 31.
	        value = (double)tank.getTankProperties()[0].getCapacity() / 16d;
			factor = (int)Math.round((double)tank.getAmount() / value);
			func_73729_b(x + 36, y + 35 + (16 - factor), 176, 32 - factor, 16, factor);
		} else {	
	        // A multi of 2 picks the dual texture; any other value besides 1 picks the tri
	        // texture.
	        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "hydro_" + (cont.te.multi == 2 ? "dual" : "tri") + ".png"));
	        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        newLocX = 48;
	        newLocY = 64;
	        
	        for(int i = 0; i < cont.te.multi; ++i) {
	        	value = (double)cont.te.maxProcTime / 32d;
		        factor = (int)Math.round((double)cont.te.procTimes.get(i) / value);
		        func_73729_b(x + 51, y + 7 + (19 * i), 176, 0, factor, 16);
	        }
	        
	        WaterTank tank = ((HydroTE)cont.te).fluidTank;
			value = (double)tank.getTankProperties()[0].getCapacity() / 16d;
			factor = (int)Math.round((double)tank.getAmount() / value);
			// In the multi layouts the gauge moves to the right edge, but its size and scale are
			// the same as in the single layout.
			func_73729_b(x + 148, y + 12 + (16 - factor), 176, 32 - factor, 16, factor);
		}
		
		// The panel texture is rebound here because the icon comes from a separate sheet.
		if(nameContains) field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/dark_machine.png"));
		else field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		// The 16 by 16 icon at texture position (32, 224) is drawn only when
		// MainClass.usingNewTextures is set.
		if(MainClass.usingNewTextures) func_73729_b(x + newLocX, y + newLocY, 32, 224, 16, 16);
		
		drawElements(mouseX, mouseY);
	}

}
