/*
 * Draws the connector and receptor menu: a 176x166 background chosen by the configured palette,
 * plus one 58x58 panel behind the nine-slot grid. func_231160_c_ picks the palette and the
 * background pass reads it, so drawing depends on that setup having run first.
 */
package com.dorlaro.omegacraft.Blocks.Transporters.Items;

import com.dorlaro.omegacraft.Blocks.Machines.MachineScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Config.MainConfig;
import com.dorlaro.omegacraft.Utils.Containers.EPalette;
import com.dorlaro.omegacraft.Utils.Containers.OmegaScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class ItemTransferScreen  extends OmegaScreen<ItemTransferContainer> {

	private EPalette palette;

	public ItemTransferScreen(ItemTransferContainer screenContainer, PlayerInventory inv, ITextComponent titleIn) {
		super(screenContainer, 176, 166);
	}

	@Override
	public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTicks) {
		super.func_230430_a_(stack, mouseX, mouseY, partialTicks);

	}

	public void func_231160_c_() {
		super.func_231160_c_();

		// The palette's ordinal indexes MachineScreen.BG, so the enum order must line up with that
		// array.
		palette = MainConfig.MAIN.classicGui.get() ? EPalette.CLASSIC : EPalette.TECH;
	}

	protected void func_230450_a_(MatrixStack stack, float partialTicks, int mouseX, int mouseY) {
		RenderCore.color4f(1f, 1f, 1f, 1f);
		
		field_230706_i_.func_110434_K().func_110577_a(MachineScreen.BG[palette.ordinal()]);
		func_238474_b_(stack, x, y, 0, 0, field_146999_f, field_147000_g);

		field_230706_i_.func_110434_K().func_110577_a(new ResourceLocation("omegacraft", "textures/gui/common0.png"));
		{
			// Classic panels sit 58 pixels to the right of the tech ones in the common texture,
			// hence 94 or 152.
			int texX = 94;
			if (palette == EPalette.CLASSIC) {
				texX += 58;
			}

			// The panel at offset (4, 4) spans 4 to 62, enclosing the slots the container places
			// from 7 to 61.
			func_238474_b_(stack, x + 4, y + 4, texX, 180, 58, 58);
		}


		drawElements(stack, mouseX, mouseY);
	}


}
