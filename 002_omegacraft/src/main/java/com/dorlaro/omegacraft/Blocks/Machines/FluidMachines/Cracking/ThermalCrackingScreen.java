/*
 * Draws the thermal cracker's GUI on top of its container. Initialisation picks a palette from
 * config and builds the elements: an energy bar, three fluid bars bound to the tile entity's
 * tanks, a progress bar, and a configuration tab holding six side buttons. The background pass
 * paints the palette's backdrop, the coloured slot frames and faint bucket icons, then draws all
 * elements.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.Cracking;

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

public class ThermalCrackingScreen extends OmegaScreen<ThermalCrackingContainer>{
	
	// UI Elements
	protected Tab t;

	protected EnergyBar eBar;
	private FluidBar fBar0;
	private FluidBar fBar1;
	private FluidBar fBar2;
	
	private EPalette palette;
	private SimpleProgressBar pBar;

	public ThermalCrackingScreen(ThermalCrackingContainer container, PlayerInventory inv, ITextComponent name)
	{
		super(container,176,166);
	}

	
	@Override
	public void func_230430_a_(final MatrixStack stack, final int mouseX, final int mouseY, final float partialTicks)
	{
		// The energy store is rebound every frame from the tile entity's current module, not only
		// at init. eBar is created during init, so rendering relies on init having run first.
		eBar.setEnergyStore(((ThermalCrackingTE)field_147002_h.te).getModule(EnergyHandlerModule.class));
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
	}
	

	@Override
	public void func_231160_c_()
	{
		super.func_231160_c_();
		
		// The palette has to be chosen before the elements below, since every bar, tab and button
		// takes it. Its ordinal also indexes MachineScreen.BG in the background pass.
		palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;

		// UI Element Initializations
		this.eBar = new EnergyBar(this, 7, 7, palette);
		// Each bar sits 19 pixels below and 1 pixel left of its bucket slot. For example, tank 0
		// at (51, 45) is under slot 1 at (52, 26); tanks 1 and 2 sit under slots 2 and 3.
		this.fBar0 = new ColouredFluidBar(this, 51, 45, field_147002_h.te.getTank(0), ColorHelper.io_colors[1], I18n.func_135052_a("tcrack.io.input1"));
		this.fBar1 = new ColouredFluidBar(this, 79, 45, field_147002_h.te.getTank(1), ColorHelper.io_colors[2], I18n.func_135052_a("tcrack.io.input2"));
		this.fBar2 = new ColouredFluidBar(this, 152, 45, field_147002_h.te.getTank(2), ColorHelper.io_colors[5], I18n.func_135052_a("tcrack.io.output1"));
		this.t = new Tab(this, palette, 78, 78, "Configuration", new ResourceLocation("omegacraft", "textures/items/motor.png"));
		ThermalCrackingTE te = field_147002_h.te;
		this.pBar = new SimpleProgressBar(this, 112,35,palette,te,te.getMaxProg());

		// The six buttons form an unfolded cube on the tab: top above front, left and right beside
		// it, back and bottom in the row below.
		new SideConfigButton(this, 30, 10, palette,ESide.TOP,te).setTab(t);
		new SideConfigButton(this, 10, 30, palette,ESide.LEFT,te).setTab(t);
		new SideConfigButton(this, 30, 30, palette,ESide.FRONT,te).setTab(t);
		new SideConfigButton(this, 50, 30, palette,ESide.RIGHT,te).setTab(t);
		new SideConfigButton(this, 10, 50, palette,ESide.BACK,te).setTab(t);
		new SideConfigButton(this, 30, 50, palette,ESide.BOTTOM,te).setTab(t);
	}

	@Override
	protected void func_230450_a_(final MatrixStack stack, final float partialTicks, final int mouseX, final int mouseY)
	{
		RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
		
		func_238474_b_(stack,x, y, 0, 0, this.field_146999_f, this.field_147000_g);
		field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft","textures/gui/common0.png"));

		
		// Slot Elements
		// Charge Slot
		SlotElement.drawSlot(stack, this, x + 27, y + 57, false,palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);
		
		// Frames are drawn 3 pixels up and left of each container slot, e.g. slot 1 at (52, 26)
		// gets its frame at (49, 23). Each frame's colour is taken from io_colors by side-type
		// ordinal.
		SlotElement.drawSlot(stack, this, x + 49, y + 23, false,palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true);
		SlotElement.drawSlot(stack, this, x + 77, y + 23, false,palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT2.ordinal()]), true);

		SlotElement.drawSlot(stack, this, x + 150, y + 23, false,palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.OUTPUT1.ordinal()]), true);


		field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft","textures/item/bucket.png"));
		RenderCore.enableBlend();

		// 25% Alpha bucket icons
		RenderCore.color4f(1.0F, 1.0F, 1.0F, 0.25f);
		// Each icon lies exactly over a bucket slot. Blending is on, so the 25% alpha lets the
		// slot show through.
		drawScaledRect(x + 52, y + 26, 16, 16);
		drawScaledRect(x + 80, y + 26, 16, 16);
		drawScaledRect(x + 153, y + 26, 16, 16);
		// Alpha is restored to full before blending is switched off, so elements drawn afterwards
		// are not faded.
		RenderCore.color4f(1.0F, 1.0F, 1.0F, 1.0F);

		RenderCore.disableBlend();
		
		// Draws all UI Elements
		this.drawElements(stack, mouseX, mouseY);
	}
}
