/*
 * Energy gauge for page 1 that reads the energy store of the screen's selected channel. It draws
 * an 18x18 frame and then fills a bar up to 16 pixels tall upward from the bottom. Its tooltip
 * shows stored and maximum energy, both formatted by ModHelper.e2String.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IHoverable;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.StringTextComponent;

public class VSD_EnergyBar extends GuiElement implements IHoverable {
	public VSD_EnergyBar(VSDScreen container, int x, int y) {
		super(container, x, y, 1);
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == 1;
	}

	@Override
	public int draw(MatrixStack pMatrixStack, int mode, int mouseX, int mouseY) {
		int val = super.draw(pMatrixStack, mode, mouseX, mouseY);

		VSDScreen screen = (VSDScreen) container;
		Channel c = screen.getSelectedChannel();
		// The fill height is the stored fraction of 16, truncated toward zero. For example, 750 of
		// 1000 gives 12 pixels.
		int energyVal = (int) (((double) c.energyStore.getEnergyStored() / (double) c.energyStore.getMaxEnergyStored()) * 16);

		container.func_238474_b_(pMatrixStack, x, y, 18, 128, 18, 18);
		// Both the screen y and the sheet v shift by 16-energyVal, so only the bottom energyVal
		// rows of the bar sprite are drawn, anchored to the bottom of the frame.
		container.func_238474_b_(pMatrixStack, x + 1, y + 17 - energyVal, 52, 16 - energyVal, 16, energyVal);
		return val;
	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() { return 18; }

	@Override
	public List<IReorderingProcessor> getTooltip() {
		VSDScreen screen = (VSDScreen) container;
		Channel c = screen.getSelectedChannel();
		List<IReorderingProcessor> lines = new ArrayList<>();
		lines.add(new StringTextComponent(ModHelper.concat(I18n.func_135052_a("tooltip.energy"), ": §3", ModHelper.e2String(c.energyStore.getEnergyStored()), " / ", ModHelper.e2String(c.energyStore.getMaxEnergyStored()), I18n.func_135052_a("tooltip.e_type"))).func_241878_f());
		return lines;
	}

}
