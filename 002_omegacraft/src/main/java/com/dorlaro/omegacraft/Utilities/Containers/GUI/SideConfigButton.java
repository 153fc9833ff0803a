/*
 * Draws one side of a sided machine as an 18x18 button: a background in the palette color, the
 * texture that side shows on the block, the side's type icon on top, and a translucent overlay on
 * hover. The texture comes from the index the machine reports for the side: low indices mean
 * machine tiers or fronts, higher ones ESD blocks. Clicking steps the side's type and sends the
 * choice to the server. Nothing changes locally, because draw and getTooltip read the machine's
 * current side on every call.
 */
package com.dorlaro.omegacraft.Utilities.Containers.GUI;

import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESide;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;
import com.dorlaro.omegacraft.Blocks.Machines.Sided.ISidedMachine;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.awt.Color;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;

public class SideConfigButton extends GuiElement implements IClickable{
	/**
	 * Front textures for machine indices 0 to 7, used when the front index is 7 or below.
	 */
	public static final String[] machineNames = {"furnace_front", "crusher_front", "plate_front", "alloy_front", "compactor_front", "combiner_front", "hydro_front", "dark_fab_front"};
	/**
	 * Front textures for indices above 7, read at index minus 8.
	 */
	public static final String[] esdNames = {"esd_basic_front", "esd_advanced_front", "esd_ultimate_front"};
	/**
	 * Side, top and bottom textures for indices above 3, read at index minus 4, so index 5 gives
	 * esd_advanced_side.
	 */
	public static final String[] esdSides = {"esd_basic_side", "esd_advanced_side", "esd_ultimate_side"};
	/**
	 * Tier suffixes for the plain side, top and bottom textures, indexed 0 to 3, so index 2 gives
	 * machine_side_ult.
	 */
	public static final String[] machineSides = {"", "_adv", "_ult", "_dark"};
	public static final String[] dark = {"", "_dark"};
	private ISidedMachine machine;
	private ESide side;
	private final int hoverColor;
	private int color = 0;
	public SideConfigButton(OmegaGuiContainer container, int x, int y, EPalette palette, ESide side, ISidedMachine machine) {
		super(container, x, y, 0);
		this.side = side;
		this.machine = machine;
		// White at alpha 80, drawn over the button while the mouse is on it.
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
		OmegaGuiContainer.func_73734_a(x ,y , x + this.getWidth(), y + this.getHeight(), color);
    	GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
    	int index = this.machine.getMachineIndex(this.side);
    	String tex = "";
    	switch(this.side){
		case BACK:
		case LEFT:
		case RIGHT:
			if(index > 3){
				tex = "textures/blocks/" + esdSides[index - 4] + ".png";
			} else {
				tex = "textures/blocks/" + "machine_side" + machineSides[index] + ".png";
			}
		break;
		case BOTTOM:
			if(index > 3){
				tex = "textures/blocks/" + esdSides[index - 4] + ".png";
			} else {
				tex = "textures/blocks/" + "machine_bot" + machineSides[index] + ".png";
			}
		break;
		case FRONT:
			if(index > 7){
				tex = "textures/blocks/" + esdNames[index - 8] + ".png";
			} else {
				// The dark suffix is added only when the back index is 3 and the front index is
				// not 7, since dark_fab_front already names the dark front. Front index 1 with
				// back index 3 gives crusher_front_dark.png.
				tex = "textures/blocks/" + machineNames[index] + dark[index == 7 ? 0 : this.machine.getMachineIndex(ESide.BACK) == 3 ? 1 : 0] + ".png";
			}
		break;
		case TOP:
			if(index > 3){
				tex = "textures/blocks/" + esdSides[index - 4] + ".png";
			} else {
				tex = "textures/blocks/" + "machine_top" + machineSides[index] + ".png";
			}
		break;
		default:
		break;
    	}
    	Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("omegacraft", tex));
    	// Inset by one pixel on each edge so the palette color stays visible as a frame around the
    	// 16x16 texture.
    	this.container.drawScaledRect(x + 1, y + 1, this.getWidth() - 2, this.getHeight() - 2);
    	ESideType type = this.machine.getSide(this.side);
    	// Sides of type NONE get no icon. Other types bind machine_<type>.png and draw it over the
    	// same inset area.
    	if(type != ESideType.NONE){
    		tex = "textures/blocks/" + "machine_" + this.machine.getSide(this.side).toString() + ".png";
    		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("omegacraft", tex));
    		this.container.drawScaledRect(x + 1, y + 1, 16, 16);
    	}
    	// Drawn last so the translucent white covers both textures.
    	if(this.hovering(mouseX, mouseY)){
    		OmegaGuiContainer.func_73734_a(x, y, x + this.getWidth(), y + this.getHeight(), hoverColor);
    	}
		return this.setupSpriteSheet();
	}

	@Override
	public void onClick(int mouseX, int mouseY, int mouseButton) {
		if(this.hovering(mouseX, mouseY)){
			ESideType t;
			// Button 0 steps forward through the machine's type list, and any other button steps
			// back.
			if(mouseButton == 0){
				t = ModHelper.next(machine.getTypes(), machine.getSide(side));
			} else {
				t = ModHelper.prev(machine.getTypes(), machine.getSide(side));
			}
			// The payload is the side ordinal, an underscore and the type ordinal, so side 2 set
			// to type 1 sends 2_1.
			ModHelper.machineDataToServer("ms", "" + this.side.ordinal() + "_" + t.ordinal());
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

	@Override
	@Nonnull
	public List<String> getTooltip() {
		// Uses the same thresholds as draw: above 7 on the front, or above 3 elsewhere, selects
		// the esd.io translation keys instead of machine.io.
		int maxV = 3;
		if(this.side == ESide.FRONT){
			maxV = 7;
		}
		if(this.machine.getMachineIndex(this.side) > maxV){
			return ModHelper.wrap(I18n.func_74838_a("esd.io." + machine.getSide(side).getName()));
		}
		return ModHelper.wrap(I18n.func_74838_a("machine.io." + machine.getSide(side).getName()));
	}

	@Override
    public boolean hovering(int mouseX, int mouseY)
    {
        // All three checks must pass, so a side the machine does not list as modifiable neither
        // shows the hover overlay nor reacts in onClick.
        return this.getElement().canDraw() && ModHelper.mouseInArea(mouseX, mouseY, this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight()) && this.machine.getModifiableSides().contains(side);
    }

}
