/*
 * Draws the crusher screen's background, choosing crusher.png for one process line or a
 * one_in_two_out dual or tri texture otherwise, with a dark_ prefix when nameContains is set. It
 * then overlays one progress strip per line, 32 pixels wide at full progress, before calling
 * drawElements.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Crusher;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CrusherGUIContainer extends MachineGUIContainer {

	public CrusherGUIContainer(FunctionalMachineContainer thing) {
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
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "crusher.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// value is progress per strip pixel and factor the strip width: maxProcTime 400 and
			// progress 300 give 12.5 and 24.
			value = cont.te.maxProcTime / 32.0;
			factor = (int) Math.round(cont.te.procTimes.get(0) / value);
			this.func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
		} else {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft",
							"textures/gui/" + s + "one_in_two_out_" + (cont.te.multi == 2 ? "dual" : "tri") + ".png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			for (int i = 0; i < cont.te.multi; i++) {
				value = cont.te.maxProcTime / 32.0;
				factor = (int) Math.round(cont.te.procTimes.get(i) / value);
				// Extra lines stack at x+51, 19 pixels apart starting at y+7.
				this.func_73729_b(x + 51, y + 7 + 19 * i, 176, 0, factor, 16);
			}
		}
		drawElements(mouseX, mouseY);
	}

}
