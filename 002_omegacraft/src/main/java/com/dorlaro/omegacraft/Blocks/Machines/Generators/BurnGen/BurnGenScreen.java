/*
 * Draws the burn generator screen at a fixed 176 by 166 size. It shows an energy bar, a burn
 * progress bar and, only for tank generators, a fluid bar. The background and slot frames follow
 * the current palette. Each frame refreshes the energy bar from the tile entity's energy module
 * before the base class renders it.
 */
package com.dorlaro.omegacraft.Blocks.Machines.Generators.BurnGen;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.GeneratorBurnBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class BurnGenScreen extends OmegaScreen<BurnGenContainer> {
	protected Tab t;
	protected EnergyBar eBar;
	protected FluidBar fBar;
	protected GeneratorBurnBar bBar;
	
	public BurnGenScreen(BurnGenContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}
	
	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		// Runs before super so the bar draws against the module read in the same frame.
		this.eBar.setEnergyStore(this.field_147002_h.te.getModule(EnergyHandlerModule.class));
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		this.eBar = new EnergyBar(this, 7, 7, palette);
		// fBar stays null for generators without a tank, so code using it must check hasTank or
		// null first.
		if(this.field_147002_h.te.getBurnType().hasTank) {
			this.fBar = new FluidBar(this, 79, 32, palette, this.field_147002_h.te.getFluidTank(null));
		}
		this.bBar = new GeneratorBurnBar(this, 100, 55, this.field_147002_h.te);
	}
	
	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		RenderCore.color4f(1, 1, 1, 1);
		// The background texture is picked by palette ordinal, so BG needs an entry for every
		// palette value.
		this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
		this.func_238474_b_(stack, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
		// Frames sit 3 pixels up and left of their container slots, for example 80,54 becomes
		// 77,51 and 30,60 becomes 27,57. They are tinted with the INPUT1 and INPUT3 side colours.
		SlotElement.drawSlot(stack, this, x + 77, y + 51, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
		SlotElement.drawSlot(stack, this, x + 27, y + 57, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);
		if(this.field_147002_h.te.getBurnType().hasTank) {
			this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
			RenderCore.enableBlend();
			// The bucket icon over slot 0 is drawn at quarter alpha as a hint. Colour and blend
			// are reset right after so later elements draw opaque.
			RenderCore.color4f(1, 1, 1, (float)0.25);
			this.drawScaledRect(x + 80, y + 54, 16, 16);
			RenderCore.color4f(1, 1, 1, 1);
			RenderCore.disableBlend();
		}
		this.drawElements(stack, mouseX, mouseY);
	}
}
