/*
 * Draws the furnace screen, choosing the texture by multi and by nameContains. It draws one
 * horizontal progress arrow for each job that cont.te.procTimes tracks.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Furnace;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class FurnaceGUIContainer extends MachineGUIContainer {

	public FurnaceGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		double value = 0;
		int factor = 0;
		String s = "";
		// The "dark_" prefix picks the dark texture variant for each texture this method loads.
		if(nameContains) s += "dark_";
		if(cont.te.multi == 1) {
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "furnace.png"));
	        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        
	        // The arrow is up to 32 pixels wide: progress at half of maxProcTime gives round(16.0)
	        // = 16 pixels.
	        value = (double)cont.te.maxProcTime / 32d;
	        factor = (int)Math.round((double)cont.te.procTimes.get(0) / value);
	        func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
		} else {
	        // A multi of 2 picks the dual texture; any other value besides 1 picks the tri
	        // texture.
	        field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "one_input_one_out_" + (cont.te.multi == 2 ? "dual" : "tri") + ".png"));
	        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        
	        for(int i = 0; i < cont.te.multi; ++i) {
	        	value = (double)cont.te.maxProcTime / 32d;
		        factor = (int)Math.round((double)cont.te.procTimes.get(i) / value);
		        // Each job's arrow sits 19 pixels below the previous one, and the loop reads one
		        // procTimes entry for each of the multi jobs.
		        func_73729_b(x + 51, y + 7 + (19 * i), 176, 0, factor, 16);
	        }
		}
		
		drawElements(mouseX, mouseY);
	}
	
}
