/*
 * Draws a MagContainer's screen: func_73866_w_ creates an energy bar, and func_73863_a refreshes
 * that bar from cont.te.energyStorage every frame, so init must run before the first draw. The
 * background pass paints the panel with a fuel gauge and a heat gauge scaled from te's values. The
 * foreground pass adds hover tooltips over those same two areas.
 */
package com.dorlaro.omegacraft.Blocks.Generators.Magmite;

import com.dorlaro.omegacraft.Utilities.Containers.GUI.EPalette;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.EnergyBar;
import com.dorlaro.omegacraft.Utilities.Containers.GUI.OmegaGuiContainer;
import com.dorlaro.omegacraft.Utilities.ModHelper;

import java.util.ArrayList;

import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class MagGenGUIContainer extends OmegaGuiContainer
{
	public MagContainer cont = null;
	
	protected EnergyBar eBar = null;
	
	public MagGenGUIContainer(MagContainer thing)
	{
		super(thing, 176, 183);
		
		this.cont = thing;
	}
	
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		
		this.eBar = new EnergyBar(this, 7, 7, EPalette.TECH, true);
	}
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		super.func_73863_a(mouseX, mouseY, partialTicks);
		
		this.eBar.setEnergyStore(this.cont.te.energyStorage);
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		// Reset the colour to opaque white so the panel textures are drawn untinted.
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		double value = 0;
		int factor = 0;
		
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/magmite_reactor.png"));
		func_73729_b(this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
		
		// The fuel gauge is 16 pixels tall. With maxFuel 1000 and fuelLevel 500, value is 62.5 and
		// factor is 8, so an 8-pixel strip is drawn at the bottom of the slot from texture row 79.
		// It is taken from column 192 instead of 176 when cave_fuel is set.
		value = this.cont.te.maxFuel / 16D;
		factor = (int)Math.floor(this.cont.te.fuelLevel / value);
		func_73729_b(this.x + 80, (this.y + 36) + 16 - factor, 176 + (this.cont.te.cave_fuel ? 16 : 0), 87 - factor, 16, factor);
		
		// Same scheme over a 71-pixel column: maxHeat 1000 and heat 250 give a value of about
		// 14.08 and a factor of 17.
		value = this.cont.te.maxHeat / 71D;
		factor = (int)Math.floor(this.cont.te.heat / value);
		func_73729_b(this.x + 152, (this.y + 8) + 71 - factor, 176, 71 - factor, 16, factor);
		
		this.field_146297_k.field_71446_o.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/blank_machine.png"));
		this.drawElements(mouseX, mouseY);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		
		if(mouseInArea(mouseX, mouseY, this.x + 151, this.y + 7, this.x + 151 + 18, this.y + 7 + 73))
		{
			ArrayList<String> lines = new ArrayList<String>();
			
			lines.add("Heat: " + ModHelper.e2String(this.cont.te.heat) + " / " + ModHelper.e2String(this.cont.te.maxHeat));
			
			this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
		}
		
		if(mouseInArea(mouseX, mouseY, this.x + 79, this.y + 35, this.x + 79 + 18, this.y + 35 + 18))
		{
			ArrayList<String> lines = new ArrayList<String>();
			
			lines.add("Fuel: " + ModHelper.e2String(this.cont.te.fuelLevel) + " / " + ModHelper.e2String(this.cont.te.maxFuel));
			
			this.drawHoveringText(lines, mouseX - x - 4, mouseY - y, field_146289_q);
		}
		
		this.drawTooltips(mouseX, mouseY);
	}
}
