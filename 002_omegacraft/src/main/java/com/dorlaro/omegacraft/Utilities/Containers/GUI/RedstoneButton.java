/*
 * An 18x18 button on a Tab that shows the redstone mode read from te. Drawing fills the square
 * with the palette colour, then draws the icon for the current mode, then adds a translucent white
 * overlay while hovered. A click sends a MachineGUIMessage naming the mouse button and the
 * container kind, and the tooltip names the mode. Draw and tooltip both need the container to be
 * an OmegaMachineGUIContainer, CapacitorGUIContainer or ProjectorGUIContainer; otherwise te stays
 * null.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Blocks.IRedstoneControllable;
import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorGUIContainer;
import com.dorlaro.omegacraft.Blocks.Machines.Projector.ProjectorGUIContainer;
import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class RedstoneButton extends GuiElement implements IClickable {

	/**
	 * White at alpha 80 of 255, so the hover overlay lightens the icon rather than hiding it.
	 */
	private final int hoverColor;
	private int color = 0;
	
	public RedstoneButton(OmegaGuiContainer container, int x, int y, EPalette palette, Tab tab) {
		super(container, x, y, 0, tab);
		hoverColor = new Color(255, 255, 255, 80).getRGB();
		switch (palette) {
			case CLASSIC:
				color = new Color(255, 255, 255).getRGB();
				break;
			case TECH:
				color = new Color(0, 255, 255).getRGB();
				break;
			case DARK:
				color = new Color(0, 255, 128).getRGB();
				break;
		}
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(currentSheet, mouseX, mouseY);
		container.func_73734_a(x, y, x + getWidth(), y + getHeight(), color);
		GlStateManager.func_179131_c(1, 1, 1, 1);
		IRedstoneControllable te = null;
		// The types are checked in this order, and each of the three reaches te through its cont
		// field.
		if (container instanceof OmegaMachineGUIContainer) {
			OmegaMachineGUIContainer cont = (OmegaMachineGUIContainer) container;
			te = cont.cont.te;
		} else if (container instanceof CapacitorGUIContainer) {
			CapacitorGUIContainer cont = (CapacitorGUIContainer) container;
			te = cont.cont.te;
		} else if (container instanceof ProjectorGUIContainer) {
			ProjectorGUIContainer cont = (ProjectorGUIContainer) container;
			te = cont.cont.te;
		}
		int xOff = 0;
		// When MainClass.usingNewTextures is set, mode 0 uses the next sprite column (u=123).
		if (te.getRedstoneMode() == 0 && MainClass.usingNewTextures) {
			xOff = 18;
		}
		// Icons are stacked 18 px apart: mode 0 at v=142, mode 1 at 160, mode 2 at 178.
		container.func_73729_b(x + 1, y + 1, 105 + xOff, 142 + te.getRedstoneMode() * 18, 16, 16);
		// Drawn after the icon so the highlight covers it.
		if (hovering(mouseX, mouseY)) {
			container.func_73734_a(x, y, x + getWidth(), y + getHeight(), hoverColor);
		}
		return val;
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		if (container instanceof OmegaMachineGUIContainer) {
			// Button 0 sends l_ and any other button sends r_. The payload then carries
			// func_110124_au() of field_71439_g and a suffix (_red, _cred or _pred) marking which
			// container kind sent it. Other containers send nothing.
			MachineGUIMessageS.sendToServer(new MachineGUIMessage((mouseButton == 0 ? "l_" : "r_") + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_red"));
		} else if (container instanceof CapacitorGUIContainer) {
			MachineGUIMessageS.sendToServer(new MachineGUIMessage((mouseButton == 0 ? "l_" : "r_") + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_cred"));
		} else if (container instanceof ProjectorGUIContainer) {
			MachineGUIMessageS.sendToServer(new MachineGUIMessage((mouseButton == 0 ? "l_" : "r_") + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_pred"));
		}
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Nonnull
	@Override
	public List<String> getTooltip() {
		IRedstoneControllable te = null;
		if (container instanceof OmegaMachineGUIContainer) {
			OmegaMachineGUIContainer cont = (OmegaMachineGUIContainer) container;
			te = cont.cont.te;
		} else if (container instanceof CapacitorGUIContainer) {
			CapacitorGUIContainer cont = (CapacitorGUIContainer) container;
			te = cont.cont.te;
		} else if (container instanceof ProjectorGUIContainer) {
			ProjectorGUIContainer cont = (ProjectorGUIContainer) container;
			te = cont.cont.te;
		}
    	String s = "";
    	// Mode 0 shows Disabled, 1 shows High, and any other value shows Low.
    	if (te.getRedstoneMode() == 0)
    		s = "Redstone: Disabled";
    	else if (te.getRedstoneMode() == 1)
    		s = "Redstone: High";
    	else
    		s = "Redstone: Low";
    	return ModHelper.wrap(s);
	}
	
}
