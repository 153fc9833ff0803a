/*
 * Toggle buttons on the filter page, which is page 3 unless another page is given, each showing
 * one boolean filter option. The modifier supplier is read at draw and tooltip time, so the icon
 * and text follow the current value. A click only sends the option index to the server under
 * "vsdf".
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Containers.OmegaButton;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.text.TranslationTextComponent;

public class VSD_FilterConfigButton extends OmegaButton {
	public int page, fIndex;
	public Supplier<Boolean> modifier;

	public VSD_FilterConfigButton(VSDScreen container, int x, int y, int overlayU, int overlayV, Supplier<Boolean> modifier, int index) {
		this(container, x, y, overlayU, overlayV, 3, modifier, index);
	}

	public VSD_FilterConfigButton(VSDScreen container, int x, int y, int overlayU, int overlayV, int page, Supplier<Boolean> modifier, int index) {
		// The click handler captures the constructor's index, not this.fIndex, so later changes to
		// fIndex do not change what is sent.
		super(container, x, y, 18, 18, 166, 238, overlayU, overlayV, 0, "", () -> ModHelper.dataToServer("vsdf", index));
		this.page = page;
		this.modifier = modifier;
		this.fIndex = index;
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == page;
	}

	@Override
	protected void drawFront(MatrixStack pMatrixStack, int mouseX, int mouseY) {
		// Icons sit on an 18-pixel grid starting at (86, 144), and the false state uses the cell
		// one to the right. For example, overlay (1, 0) with modifier false reads from (123, 145)
		// after the one-pixel inset.
		int xOff = 86 + overlayX * 18;
		if(!modifier.get())xOff+=18;
		int yOff = 144 + overlayY * 18;
		container.func_238474_b_(pMatrixStack, x + 1, y + 1, xOff + 1, yOff + 1, 16, 16);
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		// Options 0 and 1 map true to their .0 keys, while 2 and 3 map true to their .1 keys. Any
		// other index gets no tooltip.
		switch(fIndex) {
			case 0:
				if(modifier.get())return ModHelper.wrap(new TranslationTextComponent("tooltip.fo.0").func_241878_f());
				return ModHelper.wrap(new TranslationTextComponent("tooltip.fo.1").func_241878_f());
			case 1:
				if(modifier.get())return ModHelper.wrap(new TranslationTextComponent("tooltip.bw.0").func_241878_f());
				return ModHelper.wrap(new TranslationTextComponent("tooltip.bw.1").func_241878_f());
			case 2:
				if(modifier.get())return ModHelper.wrap(new TranslationTextComponent("tooltip.od.1").func_241878_f());
				return ModHelper.wrap(new TranslationTextComponent("tooltip.od.0").func_241878_f());
			case 3:
				if(modifier.get())return ModHelper.wrap(new TranslationTextComponent("tooltip.mn.1").func_241878_f());
				return ModHelper.wrap(new TranslationTextComponent("tooltip.mn.0").func_241878_f());
		}
		return Collections.emptyList();
	}

}
