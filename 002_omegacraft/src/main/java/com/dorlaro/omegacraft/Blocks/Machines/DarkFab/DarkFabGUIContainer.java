/*
 * Draws this machine's screen from the tile entity's progress: two bars that grow from the bottom,
 * plus a tooltip with the raw progress. Both bars read procTimes.get(0) and maxProcTime from
 * cont.te, so they show the same job at different rates.
 */
package com.dorlaro.omegacraft.Blocks.Machines.DarkFab;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class DarkFabGUIContainer extends MachineGUIContainer {

	public DarkFabGUIContainer(FunctionalMachineContainer thing) {
        super(thing, 176, 183);
	}

    @Override
	public void func_73866_w_() {
		super.func_73866_w_();
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		
		double value = 0;
		int factor = 0;
		
		// The texture and bars are drawn only when multi is 1; for any other value, only
		// drawElements runs.
		if(cont.te.multi == 1) {
			field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/dark_fab.png"));
	        func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
	        
	        // With DarkFabTE's maxProcTime of 38400, value is about 540.85. Capping progress at
	        // 256 keeps the bar at or below 71 pixels: 256 * 150 / 540.85 rounds to 71. So this
	        // bar fills within the first 256 ticks of progress.
	        value = (double)cont.te.maxProcTime / 71d;
	        int prog1 = Math.min(cont.te.procTimes.get(0), 256);
	        factor = (int)Math.round((double)(prog1 * 150) / value);
	        // The bar is drawn 71 - factor pixels lower, with the same offset into the texture, so
	        // it rises from a fixed bottom edge.
	        func_73729_b(x + 135, y + 6 + (71 - factor), 176, 71 - factor, 14, factor);
	        
	        // This bar spans the whole job: progress 19200 of 38400 gives round(19200 / 518.92) =
	        // 37 of 74 pixels.
	        value = (double)cont.te.maxProcTime / 74d;
	        factor = (int)Math.round((double)cont.te.procTimes.get(0) / value);
	        func_73729_b(x + 51, y + 5 + (74 - factor), 176, 71 + (74 - factor), 74, factor);
		}
		
		drawElements(mouseX, mouseY);
	}
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
		// The hover area covers the 98 by 74 region that starts at the large bar's corner.
		if(mouseInArea(mouseX, mouseY, x + 51, y + 5, x + 149, y + 79)) {
			ArrayList<String> lines = new ArrayList<String>();
			lines.add("Progress: " + cont.te.procTimes.get(0) + " / " + cont.te.maxProcTime);

			drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
		}
	}
}
