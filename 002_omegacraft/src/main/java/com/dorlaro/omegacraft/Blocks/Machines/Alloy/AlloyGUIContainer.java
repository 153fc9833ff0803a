/*
 * Draws the alloy machine's screen background: it picks a light or dark texture that matches how
 * many processes the machine runs at once, then draws one progress bar over it for each process.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Alloy;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class AlloyGUIContainer extends MachineGUIContainer {

	public AlloyGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so the texture keeps its own colours.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		double value = 0;
		int factor = 0;
		String s = "";
		if(this.nameContains)
			s+="dark_";
		if(cont.te.multi == 1) {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "alloy.png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			// Each bar is at most 32 pixels wide. With a maxProcTime of 200 and progress of 100,
			// value is 6.25 and factor is 16.
			value = cont.te.maxProcTime / 32D;
			factor = (int) Math.round(cont.te.procTimes.get(0) / value);
			this.func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
		}else {
			this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/"
							+ s + "two_in_two_out_" + (cont.te.multi == 2 ? "dual" : "tri") + ".png"));
			this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);

			// Bars stack 19 pixels apart, with one bar per entry of procTimes, so multi must not
			// exceed the size of procTimes.
			for(int i = 0; i < cont.te.multi; i++) {
				value = cont.te.maxProcTime / 32D;
				factor = (int) Math.round(cont.te.procTimes.get(i) / value);
				this.func_73729_b(x + 70, y + 7 + 19 * i, 176, 0, factor, 16);
			}
		}

		drawElements(mouseX, mouseY);
	}
}
