/*
 * Client screen for the reactor container, 176 by 166 pixels. Energy, heat and fuel bars are built
 * in func_231160_c_. They are refreshed from the container's tile entity in func_230430_a_ just
 * before the parent renders. The background pass draws the palette's backdrop, then seven tinted
 * slot frames with an icon on each fuel slot, and finally the screen elements.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.MagmiteReactor;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FuelBar;
import com.dorlaro.omegacraft.Utils.Containers.HeatBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class MagmiteReactorScreen extends OmegaScreen<MagmiteReactorContainer> {

	protected Tab t;
	protected EnergyBar eBar;
	protected HeatBar hBar;
	protected FuelBar fBar;
	
	public MagmiteReactorScreen(MagmiteReactorContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}
	
	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		// The bars read the client-side tile entity's fields as they stand. The bars must already
		// exist, so func_231160_c_ has to run before the first render.
		this.eBar.setEnergyStore(this.field_147002_h.te.getModule(EnergyHandlerModule.class));
		this.hBar.setHeat(this.field_147002_h.te.heat);
		this.fBar.setFuel(this.field_147002_h.te.fuelLevel, this.field_147002_h.te.isCave);
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);	
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		this.eBar = new EnergyBar(this, 7, 7, this.palette);
		this.hBar = new HeatBar(this, 151, 7, this.palette);
		this.fBar = new FuelBar(this, 78, 34, this.palette);
	}
	
	@SuppressWarnings("deprecation")
	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so that the backdrop is drawn without any colour.
		RenderCore.color4f(1F, 1F, 1F, 1F);
		this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[this.palette.ordinal()]);
		
		func_238474_b_(stack, this.x, this.y, 0, 0, field_146999_f, field_147000_g);
		
		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));

		// Each frame sits 3 pixels up and left of its container slot. Frames are at x 31 and 51
		// for slots at x 34 and 54, and at y 12 + 20i for slots at y 15 + 20i.
		for (int i = 0; i < 3; i++) {
			int offY = 12 + i * 20;
			SlotElement.drawSlot(stack,  this, this.x + 31, this.y + offY, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
			SlotElement.drawSlot(stack, this, this.x + 51, this.y + offY, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
			
			// Draws the 16 by 16 region at 69,80 of common0.png exactly on each fuel slot
			// position.
			func_238474_b_(stack, this.x + 34, this.y + offY + 3, 69, 80, 16, 16);
			func_238474_b_(stack, this.x + 54, this.y + offY + 3, 69, 80, 16, 16);
		}
		// This frame at 101,32 belongs to container slot 6 at 104,35, shifted by the same 3
		// pixels.
		SlotElement.drawSlot(stack, this, this.x + 101, this.y + 32, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
		this.drawElements(stack, mouseX, mouseY);
	}

}
