/*
 * Draws an 18×18 tank for tank 0 of an IFluidHandler. draw binds the sheet through GuiElement,
 * then drawBack draws the palette frame, drawFluid tiles the fluid's atlas sprite tinted by the
 * fluid's colour, and drawFront overlays the 16×16 cover and disables blending. Blending is
 * enabled in drawFluid and disabled in drawFront, so an override of one must keep the pair. The
 * tooltip stacks an optional custom line, the allowed fluids of a FluidComponent, and an
 * amount/capacity line. The static helpers draw a bare tank frame on any Screen.
 */
package com.dorlaro.omegacraft.Utils.Containers;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidComponent;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.ColorHelper;
import com.dorlaro.omegacraft.Utils.ModHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.platform.GlStateManager;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.I18n;
import net.minecraft.fluid.Fluid;
import net.minecraft.util.IReorderingProcessor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;

public class FluidBar extends GuiElement implements IHoverable {
	private EPalette palette;
	private int width;
	private int height;
	/**
	 * Only tank 0 is ever read. A null handler counts as an empty tank with capacity 0, and no
	 * fill is drawn for it.
	 */
	private IFluidHandler component;
	/**
	 * Optional first tooltip line, also set by ColouredFluidBar.
	 */
	protected String tooltip = null;
	
	
	public FluidBar(OmegaScreen container, int x, int y, EPalette palette) {
		super(container, x, y);
		
		this.palette = palette;
		this.width = 18;
		this.height = 18;
	};
	
	public FluidBar(OmegaScreen container, int x, int y, EPalette palette, IFluidHandler component) {
		this(container, x, y, palette);
		this.component = component;
	};
	
	public FluidBar(OmegaScreen container, int x, int y, EPalette palette, String tooltip) {
		this(container, x, y, palette);
		this.tooltip = tooltip;
	};
	
	public FluidBar(OmegaScreen container, int x, int y, EPalette palette, IFluidHandler component, String tooltip) {
		this(container, x, y, palette, component);
		this.tooltip = tooltip;
	};
	
	@Override
	public List<IReorderingProcessor> getTooltip() {
		List<IReorderingProcessor> lines = new ArrayList<>();
		if(tooltip != null) {
			StringTextComponent tip = new StringTextComponent(tooltip);
			lines.add(tip.func_241878_f());
		}
		
		// Only a FluidComponent exposes an allowed-fluid list; a null or empty list adds no lines.
		if(component instanceof FluidComponent) {
			List<Fluid> allowedFluids = ((FluidComponent)component).getAllowedFluids();
			
			if(allowedFluids != null && !allowedFluids.isEmpty()) {
				// When this Screen check holds, each allowed fluid is listed; otherwise a single
				// translated hint line is shown instead.
				if(Screen.func_231173_s_()) {
					for(Fluid f: allowedFluids) {
						StringTextComponent allowed = new StringTextComponent(
								ModHelper.concat("§6 - ", new FluidStack(f, 1000).getDisplayName().getString()));
						lines.add(allowed.func_241878_f());
					}
				} else {
					lines.add(
						new StringTextComponent(
							I18n.func_135052_a("tooltip.hold_shift_fluid")
						).func_241878_f()
					);
				}
			}
		}
		
		// Treating a null handler as empty skips the first branch, so the else branch prints
		// amount 0 and capacity 0 without touching the handler.
		FluidStack stack = (component == null) ? FluidStack.EMPTY : component.getFluidInTank(0);
		if(!stack.isEmpty()) {
			lines.add(
				IReorderingProcessor.func_242239_a(
					ModHelper.concat(
						stack.getDisplayName().getString(),
						": ", stack.getAmount(), " / ", component.getTankCapacity(0), "mB"
					), 
					Style.field_240709_b_
				)
			);
		} else {
			lines.add(
				IReorderingProcessor.func_242239_a(
					ModHelper.concat(
						I18n.func_135052_a("tooltip.empty.tank"),
						": ", stack.getAmount(), " / ", (component == null) ? 0 : component.getTankCapacity(0), "mB"
					),
					Style.field_240709_b_
				)
			);
		}
		
		return lines;
	}
	
	
	@Override
	public int draw(MatrixStack stack, int currentSheet, int mouseX, int mouseY) {
		int sheet = super.draw(stack, currentSheet, mouseX, mouseY);
		
		drawBack(stack);
		drawFluid(stack);
		drawFront(stack);
		
		return sheet;
	}
	
	/* -- Drawing -- */
	public void drawFluid(MatrixStack mStack) {
		// Blending is turned on even for an empty tank, and drawFront turns it off again.
		FluidStack stack = component == null ? FluidStack.EMPTY : component.getFluidInTank(0);
		
		RenderCore.enableBlend();
		if(!stack.isEmpty()) {
			// Maps the amount onto the 16-pixel inner area: 250 of 1000 mB gives 4 px, drawn from
			// y+13 down to y+17.
			int fillHeight = (int) Math.floor((double)stack.getAmount()*16 / component.getTankCapacity(0));
			
			// Work out which sprite we need to render
			OmegaContainer guiContainer = (OmegaContainer)container.func_212873_a_();
			World world = guiContainer.te.func_145831_w();
			BlockPos pos = guiContainer.te.func_174877_v();
			Fluid f = stack.getFluid();
			// Only the first returned sprite is drawn.
			TextureAtlasSprite[] sprites = ForgeHooksClient.getFluidSprites(world, pos, f.func_207188_f());
			// Binds the atlas texture that the sprite's UVs refer to, replacing the GUI sheet
			// until it is rebound below.
			Minecraft.func_71410_x().func_110434_K().func_110577_a(AtlasTexture.field_110575_b);
			// The fluid's colour is ARGB, so its alpha byte sets a.
			Color c = new Color(f.getAttributes().getColor(world, pos), true);
			float r = c.getRed(), g = c.getGreen(), b = c.getBlue(), a = c.getAlpha();
			// Example: 0x80FF0000 gives r 1, g 0, b 0 and a about 0.5.
			r /= 255; g /= 255; b /= 255; a /= 255;
			RenderCore.color4f(r, g, b, a);
			
			AbstractGui.func_238470_a_(mStack, x+1, y+17-fillHeight, 0, 16, fillHeight, sprites[0]);
			// Resets the tint to white and rebinds this element's GUI sheet, so drawFront samples
			// the right texture.
			GlStateManager.func_227702_d_(1, 1, 1, 1);
			setupSpriteSheet();
		}
	}
	
	/**
	 * ColouredFluidBar overrides this to tint the frame before drawing it.
	 */
	public void drawBack(MatrixStack stack) {
		drawTank(stack, container, x, y, palette);
	};
	
	public void drawFront(MatrixStack stack) {
		RenderCore.color4f(1, 1, 1, 1);
		// The 16×16 cover sits inside the 1-pixel frame border, on top of the fluid.
		container.func_238474_b_(stack, x + 1, y + 1, 52, 48, 16, 16);
		RenderCore.disableBlend();
	};
	
	
	/* -- Getters -- */
	@Override
	public int getX() {
		return this.x;
	}
	
	@Override
	public int getY() {
		return this.y;
	}
	
	@Override
	public int getHeight() {
		return this.height;
	}
	
	@Override
	public int getWidth() {
		return this.width;
	};
	
	
	/* -- Draw Helpers -- */
	public static void drawTank(MatrixStack stack, Screen screen, int x, int y, EPalette palette) {
		// Each palette row sits 18 px lower, so CLASSIC (ordinal 2) reads from v 90.
		final int bModY = (18 * palette.ordinal());
		screen.func_238474_b_(stack, x, y, 34, 54 + bModY, 18, 18);
	};
	
	/**
	 * cIndex indexes ColorHelper.io_colors; an index out of range throws.
	 */
	public static void drawColoredTank(MatrixStack stack, Screen screen, int x, int y, int cIndex) {
		float[] c = null;
		c = ColorHelper.rgbTo3f(ColorHelper.io_colors[cIndex]);
		drawColoredTank(stack, screen, x, y, c);
	}
	
	/**
	 * The tint is not reset here and stays active for whatever is drawn next.
	 */
	public static void drawColoredTank(MatrixStack stack, Screen screen, int x, int y, float[] c) {
		RenderCore.color4f(c[0], c[1], c[2], 1f);
		drawTank(stack, screen, x, y, EPalette.CLASSIC);
	};
}
