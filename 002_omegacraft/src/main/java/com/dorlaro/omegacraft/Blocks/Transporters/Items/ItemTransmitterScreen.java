/*
 * Draws the transmitter menu and adds four buttons that report the filter settings and ask the
 * server to change them. Labels and overlays are read from the transmitter held by the container
 * each time they are queried, so they follow whatever state the client has received; clicks only
 * send a message through ModHelper.dataToServer and change nothing locally.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButtonSpec;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ItemTransmitterScreen  extends OmegaScreen<ItemTransmitterContainer> {

	private EPalette palette;

	public ItemTransmitterScreen(ItemTransmitterContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
		super(screenContainer, 176, 166);
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);

	}

	public void func_231160_c_() {
		super.func_231160_c_();

		palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;

		// The three toggle buttons send ibw, iod and imn with no value; the new state is not
		// computed here.
		new OmegaButtonSpec(this, 116, 62, palette, this::getBWText, this::getBWOverlay, () -> 0, () -> ModHelper.dataToServer("ibw"));
		new OmegaButtonSpec(this, 134, 62, palette, this::getODText, this::getODOverlay, () -> 0, () -> ModHelper.dataToServer("iod"));
		new OmegaButtonSpec(this, 152, 62, palette, this::getMNText, this::getMNOverlay, () -> 0, () -> ModHelper.dataToServer("imn"));
		
		// Unlike the toggles, the redstone button computes the next mode on the client: 0 to 1, 1
		// to 2, and 2 back to 0; any value above 2 also wraps to 0.
		new OmegaButtonSpec(this, 96, 4, palette, this::getRSText, this::getRSOverlay, () -> 1, () -> {
			int next = ((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).redstoneFilter + 1;
			if (next > 2) {
				next = 0;
			}

			ModHelper.dataToServer("itr", next);
		});
	}

	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		RenderCore.color4f(1f, 1f, 1f, 1f);
		
		field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
		func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);

		field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
		{
			int texX = 94;
			if (palette == EPalette.CLASSIC) {
				texX += 58;
			}

			func_238474_b_(stack, x + 4, y + 4, texX, 180, 58, 58);
			// A second panel at x offset 114 is drawn from the same texture region as the first.
			func_238474_b_(stack, x + 114, y + 4, texX, 180, 58, 58);
		}


		drawElements(stack, mouseX, mouseY);
	}


	/**
	 * Overlay indexes come in pairs per flag: 2/3 for blacklist on/off, then 4/5 and 6/7 for the
	 * ore and NBT flags.
	 */
	public Integer getBWOverlay() {
		if (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).blackList) {
			return 2;
		}

		return 3;
	}

	public String getBWText() {
		// Blacklist maps to key suffix 0 and its opposite to 1, whereas the ore and NBT keys use 1
		// for true.
		return I18n.func_135052_a("tooltip.bw." + (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).blackList ? 0 : 1));
	}
	
	public Integer getODOverlay() {
		if (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).oreDict) {
			return 4;
		}

		return 5;
	}
	
	public String getODText() {
		return I18n.func_135052_a("tooltip.od." + (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).oreDict ? 1 : 0));
	}
	
	public Integer getMNOverlay() {
		if (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).matchNbt) {
			return 6;
		}

		return 7;
	}
	
	public String getMNText() {
		return I18n.func_135052_a("tooltip.mn." + (((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).matchNbt ? 1 : 0));
	}
	
	public Integer getRSOverlay() {
		return ((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).redstoneFilter;
	}
	
	public String getRSText() {
		// Appends the raw mode number to tooltip.filter., giving suffixes 0 to 2 for the modes
		// shouldFilter handles.
		return I18n.func_135052_a("tooltip.filter." + ((ItemTransmitter) ((ItemTransmitterContainer) field_147002_h).te).redstoneFilter);
	}

}
