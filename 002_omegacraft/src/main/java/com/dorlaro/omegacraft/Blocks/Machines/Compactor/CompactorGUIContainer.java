/*
 * Draws the compactor screen's background, picking compactor.png for one line or a
 * one_input_one_out dual or tri texture otherwise, with a dark_ prefix when nameContains is set.
 * It then overlays a progress strip per line, 32 pixels wide at full progress, before calling
 * drawElements.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Compactor;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CompactorGUIContainer extends MachineGUIContainer {

	public CompactorGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		double value = 0;
		int factor = 0;
		String s = "";
		if (nameContains)
			s += "dark_";
		if (cont.te.multi == 1) {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "compactor.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// The single-line strip at x+77, y+35 grows from width 0 to 32 as procTimes.get(0)
			// approaches maxProcTime; at a quarter of maxProcTime it is 8 pixels wide.
			value = cont.te.maxProcTime / 32.0;
			factor = (int) Math.round(cont.te.procTimes.get(0) / value);
			this.func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
		} else {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft",
							"textures/gui/" + s + "one_input_one_out_" + (cont.te.multi == 2 ? "dual" : "tri")
									+ ".png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			for (int i = 0; i < cont.te.multi; i++) {
				value = cont.te.maxProcTime / 32.0;
				factor = (int) Math.round(cont.te.procTimes.get(i) / value);
				this.func_73729_b(x + 51, y + 7 + 19 * i, 176, 0, factor, 16);
			}
		}
		drawElements(mouseX, mouseY);
	}

}
