/*
 * Draws an 18 by 18 gauge on page 1 of the VSDScreen for the selected channel's fluid tank and
 * builds its tooltip. draw calls the base draw, blits the frame from sprite-sheet position (18,
 * 128) and then draws the fluid. When no channel is selected, both the gauge and the tooltip treat
 * the tank as empty.
 */
package com.dorlaro.omegacraft.Blocks.VSD.Elements;

import com.dorlaro.omegacraft.Blocks.VSD.VSDScreen;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Containers.GuiElement;
import com.dorlaro.omegacraft.Utils.Containers.IHoverable;
import com.dorlaro.omegacraft.Utils.Containers.OmegaContainer;
import com.dorlaro.omegacraft.Utils.DataStorage.Channel;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.I18n;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.Style;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fluids.FluidStack;

public class VSD_FluidBar extends GuiElement implements IHoverable {
	public VSD_FluidBar(VSDScreen container, int x, int y) {
		super(container, x, y, 1);
	}

	@Override
	public boolean canDraw() {
		return ((VSDScreen) container).page == 1;
	}

	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int val = super.draw(stack, currentSheet, mouseX, mouseY);
		container.func_238474_b_(stack, x, y, 18, 128, 18, 18);
		drawFluid(stack);
		return val;
	}

	public void drawFluid(MatrixStack mStack) {
		VSDScreen screen = (VSDScreen) container;
		Channel c = screen.getSelectedChannel();
		FluidStack stack = (c == null) ? FluidStack.EMPTY : c.fluidTank.getFluid();
		RenderCore.enableBlend();
		if (!stack.isEmpty()) {
			// The fill scales to the 16 inner pixels of the frame: 3000 mB in a 4000 mB tank gives
			// floor(12.0) = 12 rows, and any non-empty amount below capacity / 16 gives 0.
			int fillHeight = (int) Math.floor(stack.getAmount() * 16D / c.fluidTank.getCapacity());
			OmegaContainer guiContainer = (OmegaContainer) container.func_212873_a_();
			World world = guiContainer.te.func_145831_w();
			BlockPos pos = guiContainer.te.func_174877_v();
			Fluid f = stack.getFluid();
			TextureAtlasSprite[] sprites = ForgeHooksClient.getFluidSprites(world, pos, f.func_207188_f());
			Minecraft.func_71410_x().func_110434_K().func_110577_a(AtlasTexture.field_110575_b);
			// The colour is read as ARGB because hasAlpha is true, and each channel is scaled from
			// 0–255 to 0–1 before tinting, so an alpha of 255 becomes 1.0.
			Color col = new Color(f.getAttributes().getColor(world, pos), true);
			float r = col.getRed(), g = col.getGreen(), b = col.getBlue(), a = col.getAlpha();
			r /= 255F;
			g /= 255F;
			b /= 255F;
			a /= 255F;
			RenderCore.color4f(r, g, b, a);
			// The sprite is bottom-aligned inside the 1-pixel border: its top is y + 17 -
			// fillHeight, so a fill of 12 spans y + 5 to y + 17.
			AbstractGui.func_238470_a_(mStack, x + 1, y + 17 - fillHeight, 0, 16, fillHeight, sprites[0]);
			// The tint goes back to opaque white and the sprite sheet is restored, so later
			// elements are not drawn with the fluid colour or the atlas bound above.
			GlStateManager.func_227702_d_(1f, 1f, 1f, 1f);
			setupSpriteSheet();
		}

	}

	@Override
	public int getHeight() {
		return 18;
	}

	@Override
	public int getWidth() {
		return 18;
	}

	@Override
	public List<IReorderingProcessor> getTooltip() {
		VSDScreen screen = (VSDScreen) container;
		Channel c = screen.getSelectedChannel();
		List<IReorderingProcessor> lines = new ArrayList<>();
		FluidStack stack = (c == null) ? FluidStack.EMPTY : c.fluidTank.getFluid();
		// Amounts go through ModHelper.e2String with an mB suffix. An empty tank shows the
		// translated empty label, and the capacity shows as 0 when no channel is selected.
		if (!stack.isEmpty()) {
			lines.add(IReorderingProcessor.func_242239_a(ModHelper.concat(new Object[] {
					stack.getDisplayName().getString(), ": ", ModHelper.e2String(stack.getAmount()), " / ",
					ModHelper.e2String(c.fluidTank.getCapacity()), "mB",
			}), Style.field_240709_b_));
		} else lines.add(IReorderingProcessor.func_242239_a(ModHelper.concat(new Object[] {
				I18n.func_135052_a("tooltip.empty.tank"), ": ", ModHelper.e2String(stack.getAmount()), " / ",
				ModHelper.e2String(c == null ? 0 : c.fluidTank.getCapacity()), "mB",
		}), Style.field_240709_b_));
		return lines;
	}
}
