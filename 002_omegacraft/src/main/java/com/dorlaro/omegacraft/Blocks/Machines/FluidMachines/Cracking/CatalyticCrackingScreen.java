/*
 * Client screen for the catalytic cracker. The setup override picks the palette from config and
 * creates the energy bar, two coloured fluid bars bound to tanks 0 and 1, and the progress bar. It
 * also builds a configuration tab holding one side button for each of the six sides. The
 * background pass draws the panel, the four slot frames and faint bucket hints, then drawElements
 * draws the widgets on top. The render override rebinds the energy bar every frame before the base
 * class draws, which relies on the setup override having created eBar first.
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

public class CatalyticCrackingScreen extends OmegaScreen<CatalyticCrackingContainer> {
	
	protected Tab t;

	protected EnergyBar eBar;
	private FluidBar fBar0;
	private FluidBar fBar1;
	private EPalette palette;
	private SimpleProgressBar pBar;
	
	/**
	 * Neither the inventory nor the title is passed on; the base receives only the 176 by 166
	 * panel size.
	 */
	public CatalyticCrackingScreen(CatalyticCrackingContainer container, PlayerInventory playerInventory, ITextComponent title) {
		super(container, 176, 166);
	}
	
	@Override
	public void func_230430_a_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
		// Rebound each frame so the bar always reads the tile entity's current EnergyHandlerModule
		// rather than one captured at setup.
		eBar.setEnergyStore(((CatalyticCrackingTE)this.field_147002_h.te).getModule(EnergyHandlerModule.class));
		super.func_230430_a_(matrix, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		
		// The palette is read at each setup and later indexes MachineScreen.BG by ordinal, so
		// every EPalette value needs a matching background entry.
		this.palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
		
		this.eBar = new EnergyBar(this, 7, 7, this.palette);
		this.fBar0 = new ColouredFluidBar(this, 51, 45, this.field_147002_h.te.getTank(0), ColorHelper.io_colors[1], I18n.func_135052_a("ccrack.io.input1"));
		this.fBar1 = new ColouredFluidBar(this, 152, 45, this.field_147002_h.te.getTank(1), ColorHelper.io_colors[5], I18n.func_135052_a("ccrack.io.output1"));
		
		this.t = new Tab(this, this.palette, 78,78, "Configuration", new ResourceLocation("omegacraft", "textures/items/motor.png"));
		
		CatalyticCrackingTE te = this.field_147002_h.te;
		// The bar takes the tile entity as its progress source, while the maximum (4) is read once
		// here.
		this.pBar = new SimpleProgressBar(this, 112, 35, this.palette, te, te.getMaxProg());
		
		// The buttons form a grid on the tab: top at 30,10; left, front and right along y 30; back
		// and bottom along y 50.
		new SideConfigButton(this, 30, 10, this.palette, ESide.TOP, te).setTab(t);
		new SideConfigButton(this, 10,30, this.palette, ESide.LEFT, te).setTab(t);
		new SideConfigButton(this, 30, 30, this.palette, ESide.FRONT, te).setTab(t);
		new SideConfigButton(this, 50, 30, this.palette, ESide.RIGHT, te).setTab(t);
		new SideConfigButton(this, 10, 50, this.palette, ESide.BACK, te).setTab(t);
		new SideConfigButton(this, 30, 50, this.palette, ESide.BOTTOM, te).setTab(t);
	}

	@Override
	protected void func_230450_a_(MatrixStack matrix, float partialTicks, int mouseX, int mouseY) {
		
		// Reset to opaque white so that a tint left from earlier drawing does not colour the
		// background.
		RenderCore.color4f(1, 1, 1, 1);
		this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[this.palette.ordinal()]);
        func_238474_b_(matrix, this.x, this.y, 0, 0, this.field_146999_f, this.field_147000_g);
        this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft","textures/gui/common0.png"));
        // Frames sit 3 pixels up and left of each container slot. For example, the charge slot at
        // 30,60 gets its frame at 27,57. Each frame is tinted with the colour of the side type
        // that feeds that slot.
        SlotElement.drawSlot(matrix, this, this.x+27, this.y+57, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true); //Charge slot 0
        SlotElement.drawSlot(matrix, this, this.x+49, this.y+23, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT1.ordinal()]), true); //Input bucket slot 2
        
        SlotElement.drawSlot(matrix, this, this.x+77, this.y+31, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT2.ordinal()]), true); //Catalyst slot 1
        
        SlotElement.drawSlot(matrix, this, this.x+150, this.y+23, false, this.palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.OUTPUT1.ordinal()]), true); //Output bucket slot 3
        
        this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
        RenderCore.enableBlend();
        // The vanilla bucket texture is drawn at quarter alpha over the two bucket slots (52,26
        // and 153,26, matching slots 2 and 3) as a hint. Colour and blending are restored before
        // the widgets draw.
        RenderCore.color4f(1, 1, 1, 0.25f);
        drawScaledRect(this.x + 52, this.y + 26, 16, 16);
        drawScaledRect(this.x + 153, this.y + 26, 16, 16);
        RenderCore.color4f(1, 1, 1, 1);
        RenderCore.disableBlend();
        this.drawElements(matrix, mouseX, mouseY);

	}

}
