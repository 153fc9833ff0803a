/*
 * Draws the plate former's background and progress arrows. It picks the single-lane texture when
 * multi is 1 and a dual or triple lane texture otherwise, with a dark_ prefix when nameContains is
 * set.
 */
package com.dorlaro.omegacraft.Blocks.Machines.PlateFormer;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class PlateGUIContainer extends MachineGUIContainer{

	public PlateGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}
	
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY){

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		double value = 0;
		int factor = 0;
		
		String s = "";
		if(nameContains) s+="dark_";
		
		if(cont.te.multi == 1){
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/"+s+"plate.png"));	
			func_73729_b(x, y, 0,  0, this.field_146999_f, this.field_147000_g);
			// A full arrow is 32 pixels wide. For example, maxProcTime 200 gives value 6.25, and
			// procTimes 100 then gives factor round(16) = 16 pixels.
			value = cont.te.maxProcTime / 32d;
			factor = (int)Math.round(cont.te.procTimes.get(0) / value);	
			
			int tempVal = 35;
			// On the dark texture the arrow is drawn one pixel lower.
			if(nameContains) tempVal++;
			
			func_73729_b(x+77, y+tempVal, 176, 0, factor, 16);
		}else{
			// Any multi other than 1 or 2 loads the tri texture.
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/"+s+"one_input_one_out_"+(cont.te.multi==2?"dual":"tri")+".png"));	
			func_73729_b(x, y, 0,  0, this.field_146999_f, this.field_147000_g);
			
			for(int i = 0; i < cont.te.multi; i++){
				value = cont.te.maxProcTime / 32d;
				factor = (int)Math.round(cont.te.procTimes.get(i) / value);	
				
				// Each lane's arrow starts 7 pixels from the top and sits 19 pixels below the one
				// before it.
				func_73729_b(x+51, y+7+(19*i), 176, 0, factor, 16);
			}
		}
		
		// Called after the background so these elements are drawn over it.
		drawElements(mouseX, mouseY);
	}

}
