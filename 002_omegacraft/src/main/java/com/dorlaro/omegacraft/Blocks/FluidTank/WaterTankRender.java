/*
 * Draws the liquid inside a tank block as six textured quads, cropped to how full the tank is. The
 * render override reads the tank from the WaterTankTE, returns without drawing when it is empty,
 * computes the fill fraction and applies the fluid's colour, then calls the six face methods in
 * turn with the same sprite, position and fraction. Each face method opens and closes its own
 * GlStateManager calls, writes four vertices inside the 0.16 to 0.84 band of the block and
 * finishes with the Tessellator. The four side faces write identical vertices and differ only in
 * the angle and offset they pass before that final call.
 */
package com.dorlaro.omegacraft.Blocks.FluidTank;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraftforge.fluids.FluidStack;

public class WaterTankRender extends TileEntitySpecialRenderer<WaterTankTE> {

	/**
	 * Entry point for drawing one tank; x, y and z are passed unchanged to every face method,
	 * which applies them itself.
	 */
	@Override
	public void func_192841_a(WaterTankTE te, double x, double y, double z, float partialTicks, int destroyStage,
			float alpha) {
		FluidStack fluid = te.fluidTank.getFluid();

		// The fluid stack is only dereferenced inside this check, so an empty tank draws nothing
		// and touches no GL state.
		if (te.fluidTank.getFluidAmount() > 0) {
			// Looks up the atlas sprite for the fluid's still texture by its resource name; all
			// six faces share this one sprite.
			TextureAtlasSprite fluidTexture = Minecraft.func_71410_x().func_147117_R()
					.getTextureExtry(fluid.getFluid().getStill(fluid).toString());
			Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
			// Both operands are cast to double so the fraction is not truncated: 8000 of 16000
			// gives 0.5 rather than integer 0.
			double fluidHeight = (double) fluid.amount / (double) te.fluidTank.getCapacity();

			// The fluid's packed colour is split into channels and each is scaled into 0..1, so
			// 255 becomes 1.0; the last argument is fixed at 1f.
			Color c = new Color(fluid.getFluid().getColor());
			GlStateManager.func_179131_c((float) c.getRed() / 255f, (float) c.getGreen() / 255f,
					(float) c.getBlue() / 255f, 1f);

			// The fraction is passed unclamped; each face clamps it to 0.9975 itself, and the
			// bottom face ignores it.
			renderWestFace(fluidTexture, x, y, z, fluidHeight);
			renderEastFace(fluidTexture, x, y, z, fluidHeight);
			renderNorthFace(fluidTexture, x, y, z, fluidHeight);
			renderSouthFace(fluidTexture, x, y, z, fluidHeight);
			renderBottomFace(fluidTexture, x, y, z, fluidHeight);
			renderTopFace(fluidTexture, x, y, z, fluidHeight);

			GlStateManager.func_179117_G();
		}
	}

	/**
	 * Side quad: it starts at height 0.0025 and rises to the fill fraction, clamped to 0.9975.
	 */
	public void renderWestFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		// u and v are the sprite's width and height, each taken as the difference of two of its
		// edge coordinates, so adding them to textureX or textureY reaches the far edge.
		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		// Lower vertices take V at textureY plus v times the clamped fraction, so at half full
		// only the upper half of the sprite is used and the texture is cropped, not stretched.
		wr.func_181662_b(0.16, 0.0025, 0)
				.func_187315_a(textureX + u, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		// U runs from textureX + u at x 0.16 down to textureX at x 0.84, mirroring the sprite
		// across the quad.
		wr.func_181662_b(0.84, 0.0025, 0)
				.func_187315_a(textureX + 0f, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		// Upper vertices sit at the clamped fill height and take the sprite's top edge.
		wr.func_181662_b(0.84, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + 0f, textureY + 0f)
				.func_181675_d();
		wr.func_181662_b(0.16, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + u, textureY + 0f)
				.func_181675_d();

		// Only this call and the next differ among the four side faces: here angle 90 about axis
		// (0,1,0) with offset (-1, 0, 0.84).
		GlStateManager.func_179114_b(90f, 0f, 1f, 0f);
		GlStateManager.func_179137_b(-1d, 0d, 0.84);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderEastFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		wr.func_181662_b(0.16, 0.0025, 0)
				.func_187315_a(textureX + u, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, 0.0025, 0)
				.func_187315_a(textureX + 0f, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + 0f, textureY + 0f)
				.func_181675_d();
		wr.func_181662_b(0.16, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + u, textureY + 0f)
				.func_181675_d();

		// Same quad as the west face, with angle 270 about (0,1,0) and offset (0, 0, -0.16).
		GlStateManager.func_179114_b(270f, 0f, 1f, 0f);
		GlStateManager.func_179137_b(0, 0, -0.16);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderNorthFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		wr.func_181662_b(0.16, 0.0025, 0)
				.func_187315_a(textureX + u, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, 0.0025, 0)
				.func_187315_a(textureX + 0f, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + 0f, textureY + 0f)
				.func_181675_d();
		wr.func_181662_b(0.16, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + u, textureY + 0f)
				.func_181675_d();

		// Angle 0 leaves the quad unrotated; only the 0.84 offset along the third axis places it.
		GlStateManager.func_179114_b(0f, 0f, 1f, 0f);
		GlStateManager.func_179137_b(0, 0, 0.84);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderSouthFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		wr.func_181662_b(0.16, 0.0025, 0)
				.func_187315_a(textureX + u, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, 0.0025, 0)
				.func_187315_a(textureX + 0f, textureY + v * Math.min(0.9975, fluidHeight)).func_181675_d();
		wr.func_181662_b(0.84, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + 0f, textureY + 0f)
				.func_181675_d();
		wr.func_181662_b(0.16, Math.min(0.9975, fluidHeight), 0).func_187315_a(textureX + u, textureY + 0f)
				.func_181675_d();

		// Angle 180 about (0,1,0) with offset (-1, 0, -0.16).
		GlStateManager.func_179114_b(180f, 0f, 1f, 0f);
		GlStateManager.func_179137_b(-1, 0, -0.16);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * Flat quad at height 0 covering 0.16 to 0.84 on both horizontal axes; fluidHeight is not
	 * used.
	 */
	public void renderBottomFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		// The full sprite is mapped here because the bottom is not cropped by the fill level.
		wr.func_181662_b(0.16, 0.0, 0.16).func_187315_a(textureX + u, textureY + v).func_181675_d();
		wr.func_181662_b(0.84, 0.0, 0.16).func_187315_a(textureX + 0f, textureY + v).func_181675_d();
		wr.func_181662_b(0.84, 0.0, 0.84).func_187315_a(textureX + 0f, textureY + 0f).func_181675_d();
		wr.func_181662_b(0.16, 0.0, 0.84).func_187315_a(textureX + u, textureY + 0f).func_181675_d();

		// The 0.0025 offset matches the height at which the side quads start.
		GlStateManager.func_179137_b(0, 0.0025, 0);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * Writes the same flat quad as the bottom face and places it through the calls below.
	 */
	public void renderTopFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179137_b(x, y, z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

		float textureX = fluidTexture.func_94209_e();
		float textureY = fluidTexture.func_94206_g();
		float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
		float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

		wr.func_181662_b(0.16, 0.0, 0.16).func_187315_a(textureX + u, textureY + v).func_181675_d();
		wr.func_181662_b(0.84, 0.0, 0.16).func_187315_a(textureX + 0f, textureY + v).func_181675_d();
		wr.func_181662_b(0.84, 0.0, 0.84).func_187315_a(textureX + 0f, textureY + 0f).func_181675_d();
		wr.func_181662_b(0.16, 0.0, 0.84).func_187315_a(textureX + u, textureY + 0f).func_181675_d();

		// Angle 180 about (1,0,0), then an offset of minus the clamped fraction on the second
		// axis, ties this quad to the same height the side quads reach.
		GlStateManager.func_179114_b(180f, 1f, 0f, 0f);
		GlStateManager.func_179137_b(0, -Math.min(0.9975, fluidHeight), -1);
		Tessellator.func_178181_a().func_78381_a();

		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
}
