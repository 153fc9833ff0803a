/*
 * Toggle button for a machine's splitting mode, shown only when the machine's multi value is above
 * 1. It reads splitting and multi from the tile entity behind the OmegaMachineGUIContainer to pick
 * its sprite and tooltip. On click it sends the player's UUID and the current splitting state to
 * the server.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Utilities.ModHelper;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessage;
import com.dorlaro.omegacraft.Utilities.Networking.MachineGUIMessageS;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;

public class SplitButton extends GuiElement implements IClickable{
	private final int hoverColor;
	private int color = 0;
	public SplitButton(OmegaGuiContainer container, int x, int y, EPalette palette, Tab tab) {
		super(container, x, y, 0, tab);
		this.hoverColor = new Color(255, 255, 255, 80).getRGB();
		switch(palette){
		case TECH:
			color = new Color(0, 255, 255).getRGB();
		break;
		case DARK:
			color = new Color(0, 255, 128).getRGB();
		break;
		case CLASSIC:
			color = new Color(255, 255, 255).getRGB();
		break;
		default:
		break;
		}
	}

	@Override
	public int draw(int currentSheet, int mouseX, int mouseY) {
		// The parent's return value is kept and returned after this button's own drawing.
		int val = super.draw(currentSheet, mouseX, mouseY);
		OmegaGuiContainer.func_73734_a(x ,y , x + this.getWidth(), y + this.getHeight(), color);
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		// The enclosing container must be an OmegaMachineGUIContainer, or this cast throws.
		OmegaMachineGUIContainer cont = (OmegaMachineGUIContainer)this.container;
		// Splitting on shifts the sprite 18 right and multi 3 shifts it 18 down, so both together
		// read from 86,158.
		int xOff = cont.cont.te.splitting ? 18 : 0;
		int yOff = cont.cont.te.multi == 3 ? 18 : 0;
		this.container.func_73729_b(x, y, 68 + xOff, 140 + yOff, 18, 18);
		if(this.hovering(mouseX, mouseY)){
    		OmegaGuiContainer.func_73734_a(x, y, x + this.getWidth(), y + this.getHeight(), hoverColor);
		}
		return val;
	}
	@Override
	public boolean canDraw(){
		return super.canDraw() && ((OmegaMachineGUIContainer)this.container).cont.te.multi > 1;
	}
	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		// Sends the state before the click as 1 or 0, so the message reads split_<uuid>_1 while
		// splitting is on. The button keeps no state of its own.
		MachineGUIMessageS.sendToServer(new MachineGUIMessage("split_" + Minecraft.func_71410_x().field_71439_g.func_110124_au().toString() + "_" + (((OmegaMachineGUIContainer)this.container).cont.te.splitting ? 1 : 0)));
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Override
	@Nonnull
	public List<String> getTooltip() {
		if(((OmegaMachineGUIContainer)this.container).cont.te.splitting){
			return ModHelper.wrap("Splitting: Enabled");
		} else {
			return ModHelper.wrap("Splitting: Disabled");
		}
	}

}
