/*
 * Draws the generator screen, 176 by 183 pixels. It reads fuel and energy from the tile entity
 * reached through the container. The energy bar is created in the init method and is refreshed
 * with the tile entity's energy storage on each draw, so init has to run before draw. Hovering
 * over a 16-pixel square shows current and maximum fuel.
 */
package com.dorlaro.omegacraft.Blocks.Generators;

import com.dorlaro.omegacraft.Utilities.Containers.GUI.EPalette;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EnergyBar;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.OmegaGuiContainer;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;

import org.lwjgl.opengl.GL11;

public abstract class GeneratorGUIContainer extends OmegaGuiContainer {
	public GeneratorContainer cont;
	
	protected EnergyBar eBar;

	public GeneratorGUIContainer(GeneratorContainer thing) {
		super(thing, 176, 183);
		cont = thing;
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		// The energy store is set again on each frame, so the bar shows the latest synced value.
		this.eBar.setEnergyStore(this.cont.te.energyStorage);
	}
	
	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		this.eBar = new EnergyBar(this, 7, 7, EPalette.TECH, true);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		GL11.glColor4f(1F, 1F, 1F, 1F);
		
		// The fuel slot covers 80 to 96 horizontally and 41 to 57 vertically, measured from the
		// screen origin.
		if(this.mouseInArea(mouseX, mouseY, x + 80, y + 41, x + 80+16, y + 41 +16)) {
			ArrayList<String> lines = new ArrayList<String>();

			lines.add("Fuel: "+ModHelper.e2String(cont.te.fuelLevel)+" / "+ModHelper.e2String(cont.te.maxFuel));
			this.drawHoveringText(lines, mouseX - this.x - 4, mouseY - this.y, this.field_146289_q);
		}
		
		this.drawTooltips(mouseX, mouseY);
	}

}
