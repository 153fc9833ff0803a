/*
 * Client screen for the plant, showing an energy bar, five tinted tank bars, a progress bar and a
 * configuration tab of side buttons over the container's tile entity. All widgets are created in
 * func_231160_c_ with a palette taken from config. The render hook points the energy bar at the
 * tile's energy module each frame, and the background hook draws the palette texture, slot frames
 * and a faint bucket before drawElements.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Fractioning;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESide;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.ColouredFluidBar;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SideConfigButton;
import com.dorlaro.omegacraft.Utils.Containers.SimpleProgressBar;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class FractioningPlantScreen extends OmegaScreen<FractioningPlantContainer> {
	protected Tab configTab;
	protected EnergyBar eBar;
	private FluidBar fBar0, fBar1, fBar2, fBar3, fBar4;
	private EPalette palette;
	private SimpleProgressBar pBar;

	public FractioningPlantScreen(FractioningPlantContainer container, PlayerInventory inv, ITextComponent name) {
		super(container, 176, 166);
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Runs before super so the bar draws from the current module. eBar stays null until
		// func_231160_c_ has run, so initialisation must come before rendering.
		eBar.setEnergyStore(((EnergyHandlerModule) ((FractioningPlantTE) this.field_147002_h.te)
				.getModule(EnergyHandlerModule.class)));
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		// The same palette indexes MachineScreen.BG in the background pass, so that array needs
		// one texture per EPalette constant.
		this.palette = ((Boolean) MainConfig.MAIN.classicGui.get()) ? EPalette.CLASSIC : EPalette.TECH;
		eBar = new EnergyBar(this, 7, 7, palette);
		// Tank 0 sits at (79, 45). Tanks 4, 3, 2 and 1 stack down the right edge at x 152 and y 4,
		// 23, 43 and 62, each with its own io_colors tint and label.
		fBar0 = new ColouredFluidBar(this, 79, 45, field_147002_h.te.getTank(0), ColorHelper.io_colors[1],
				I18n.func_135052_a("fraction.io.input1"));
		fBar1 = new ColouredFluidBar(this, 152, 4, field_147002_h.te.getTank(4), ColorHelper.io_colors[6],
				I18n.func_135052_a("fraction.io.output2"));
		fBar2 = new ColouredFluidBar(this, 152, 23, field_147002_h.te.getTank(3), ColorHelper.io_colors[5],
				I18n.func_135052_a("fraction.io.output1"));
		fBar3 = new ColouredFluidBar(this, 152, 43, field_147002_h.te.getTank(2), ColorHelper.io_colors[3],
				I18n.func_135052_a("fraction.io.input3"));
		fBar4 = new ColouredFluidBar(this, 152, 62, field_147002_h.te.getTank(1), ColorHelper.io_colors[2],
				I18n.func_135052_a("fraction.io.input2"));
		this.configTab = new Tab(this, palette, 78, 78, "Configuration",
				new ResourceLocation("omegacraft", "textures/items/motor.png"));
		FractioningPlantTE te = this.field_147002_h.te;
		this.pBar = new SimpleProgressBar(this, 112, 35, palette, te, te.getMaxProg());

		// Six buttons form a cross on a 20-pixel grid: TOP above, LEFT, FRONT and RIGHT across the
		// middle, BACK and BOTTOM below. None is stored; setTab ties each one to configTab.
		new SideConfigButton(this, 30, 10, palette, ESide.TOP, te).setTab(this.configTab);
		new SideConfigButton(this, 10, 30, palette, ESide.LEFT, te).setTab(this.configTab);
		new SideConfigButton(this, 30, 30, palette, ESide.FRONT, te).setTab(this.configTab);
		new SideConfigButton(this, 50, 30, palette, ESide.RIGHT, te).setTab(this.configTab);
		new SideConfigButton(this, 10, 50, palette, ESide.BACK, te).setTab(this.configTab);
		new SideConfigButton(this, 30, 50, palette, ESide.BOTTOM, te).setTab(this.configTab);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
		RenderCore.color4f(1, 1, 1, 1);
		this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
		func_238474_b_(matrixStack, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
		this.field_230706_i_.func_110434_K()
				.func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
		// The frames sit 3 pixels up and left of the container slots at (30, 60) and (80, 26),
		// tinted with the INPUT3 and INPUT1 colours.
		SlotElement.drawSlot(matrixStack, this, this.x + 27, this.y + 57, false, palette,
				ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]),true);
		SlotElement.drawSlot(matrixStack, this, this.x + 77, this.y + 23, false, palette,
				ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]),true);

		this.field_230706_i_.func_110434_K()
				.func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
		RenderCore.enableBlend();
		// The bucket is drawn at quarter alpha over slot 1. Blend is on only for this quad, and
		// colour is reset to opaque afterwards so drawElements renders normally.
		RenderCore.color4f(1, 1, 1, 0.25f);
		drawScaledRect(this.x + 80, this.y + 26, 16, 16);
		RenderCore.color4f(1, 1, 1, 1);
		RenderCore.disableBlend();
		drawElements(matrixStack, x, y);
	}
}
