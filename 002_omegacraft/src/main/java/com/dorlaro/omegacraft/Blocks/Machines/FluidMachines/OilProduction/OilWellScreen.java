/*
 * Client screen for the oil well. Init picks a classic or tech palette from the main config and
 * builds an energy bar and a fluid bar bound to the well's tank, and each render refreshes the
 * energy bar's source before drawing. The background pass draws the palette's machine texture, two
 * tinted slot frames, a faint bucket icon and then the elements, and the foreground pass adds
 * tooltips.
 */
package com.dorlaro.omegacraft.Blocks.Machines.FluidMachines.OilProduction;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Blocks.TEModules.Side.ESideType;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.FluidBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.Containers.SlotElement;
import com.dorlaro.omegacraft.Utils.Containers.Tab;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class OilWellScreen extends OmegaScreen<OilWellContainer> {
	protected Tab t;
	protected EnergyBar eBar;
	private FluidBar fBar;
	private EPalette palette;

	public OilWellScreen(OilWellContainer container, PlayerInventory playerInventory, ITextComponent title) {
		// The title and player inventory are not used; the GUI size is fixed at 176 by 166.
		super(container, 176, 166);
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int int_1, int int_2, float float_1) {
		// eBar is created in init, so this depends on init having run before the first render.
		eBar.setEnergyStore(((OilWellTE)field_147002_h.te).getModule(EnergyHandlerModule.class));
		super.func_230430_a_(stack, int_1, int_2, float_1);
	}

	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
		eBar = new EnergyBar(this, 7, 7, palette);
		// OilWellTE ignores the direction and returns its only tank, so null is accepted here.
		fBar = new FluidBar(this, 79, 45, palette, field_147002_h.te.getFluidTank(null));
	}

	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		RenderCore.color4f(1, 1, 1, 1);
		this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]); // bind the layout's texture
		this.func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g); // draw the layout's image. (0, 0) will be the top-left corner.

		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));

		//draw slots for charging and bucket
		SlotElement.drawSlot(stack, this, x+27, y+57, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT3.ordinal()]), true);
		SlotElement.drawSlot(stack, this, x+77, y+23, false, palette, ColorHelper.rgbTo3f(ColorHelper.io_colors[ESideType.INPUT2.ordinal()]), true);

		//item symbols
		this.field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("minecraft", "textures/item/bucket.png"));
		RenderCore.enableBlend();
		// Quarter alpha with blending makes the bucket a faint hint of what slot 1 takes; colour
		// and blending are reset afterwards so later drawing is not affected.
		RenderCore.color4f(1, 1, 1, 0.25f);
		drawScaledRect(x + 80, y + 26, 16, 16);
		RenderCore.color4f(1, 1, 1, 1);
		RenderCore.disableBlend();

		//draw components
		drawElements(stack, mouseX, mouseY);
	}

	@Override
	protected void func_230451_b_(MatrixStack stack, int mouseX, int mouseY) {
		super.func_230451_b_(stack, mouseX, mouseY);

		drawTooltips(stack, mouseX, mouseY);
	}
}
