/*
 * Client screen for the long transporters that draws a palette-dependent background and an energy
 * bar for the bound tile entity's energy module. Initialisation picks the palette from config and
 * builds the bar. Each frame then re-points the bar at the current module before the base render,
 * and the background pass draws the texture and then the screen's elements on top.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Long;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Blocks.TEModules.Energy.EnergyHandlerModule;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.EnergyBar;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public class LongTransferScreen extends OmegaScreen<LongTransferContainer> {

	private EPalette palette;

	protected EnergyBar eBar;
	
	public LongTransferScreen(LongTransferContainer container, PlayerInventory playerInventory, ITextComponent title) {
		// Fixes the GUI size at 176×166, the same area the background blit covers.
		super(container, 176, 166);
	}
	
	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		
		// Relies on init having built eBar; the store is reset every frame so the bar always reads
		// the module the container currently refers to.
		eBar.setEnergyStore(this.field_147002_h.te.getModule(EnergyHandlerModule.class));
		
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);
	}
	
	@Override
	public void func_231160_c_() {
		super.func_231160_c_();
		
		// Palette comes from the classic-GUI config option, so a config change takes effect the
		// next time the screen is initialised.
		this.palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
		this.eBar = new EnergyBar(this, 7, 7, this.palette);
	}

	@Override
	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		RenderCore.color4f(1, 1, 1, 1);
    	// Background texture is chosen by palette ordinal, so MachineScreen.BG needs one entry per
    	// EPalette constant.
    	this.field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[this.palette.ordinal()]);
    	this.func_238474_b_(stack, x, y, 0, 0, this.field_146999_f, this.field_147000_g);

    	// Drawn after the background so the elements appear over it.
    	this.drawElements(stack, mouseX, mouseY);
	}

}
