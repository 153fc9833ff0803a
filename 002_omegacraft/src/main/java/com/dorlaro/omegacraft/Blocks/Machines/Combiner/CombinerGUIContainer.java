/*
 * Draws the combiner screen's background. It binds a texture chosen by line count and by the dark_
 * prefix when nameContains is set, then copies the panel. Next it overlays one progress strip per
 * process line, 32 pixels wide at full progress, and finally calls drawElements, which draws on
 * top.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Combiner;

import com.dorlaro.omegacraft.Blocks.Machines.FunctionalMachineContainer;
import com.dorlaro.omegacraft.Blocks.Machines.MachineGUIContainer;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class CombinerGUIContainer extends MachineGUIContainer {

	public CombinerGUIContainer(FunctionalMachineContainer thing) {
		super(thing, 176, 183);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to opaque white so the texture is drawn without a tint left over from
		// earlier rendering.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		double value = 0;
		int factor = 0;
		String s = "";
		if (nameContains)
			s += "dark_";
		if (cont.te.multi == 1) {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "combiner.png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			// value is progress per strip pixel: with maxProcTime 200 and progress 100, value is
			// 6.25 and factor rounds to 16, half the strip.
			value = cont.te.maxProcTime / 32.0;
			factor = (int) Math.round(cont.te.procTimes.get(0) / value);
			this.func_73729_b(x + 77, y + 35, 176, 0, factor, 16);
		} else {
			this.field_146297_k.field_71446_o
					.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/" + s + "combiner"
							+ (cont.te.multi == 2 ? "_dual" : "_tri") + ".png"));
			this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
			for (int i = 0; i < cont.te.multi; i++) {
				value = cont.te.maxProcTime / 32.0;
				factor = (int) Math.round(cont.te.procTimes.get(i) / value);
				this.func_73729_b(x + 89, y + 7 + 19 * i, 176, 0, factor, 16);
			}
		}
		drawElements(mouseX, mouseY);
	}

}
