/*
 * Draws a textured overlay quad just outside each of the six faces of a CapacitorTE, choosing one
 * of two textures per face from te.getSide. The whole block is skipped when the viewer is more
 * than 90 blocks away. Each face method builds a unit quad in a plane near z = 0 or z = -1, then
 * rotates the modelview matrix so that plane lands on its face. The rotation is set after the
 * vertices are buffered but before the draw call, which is when the matrix is applied to them.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Capacitor.CapacitorTE;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

public class CapacitorSideRenderer extends TileEntitySpecialRenderer<CapacitorTE>
{
	private static final ResourceLocation[] texValues = { new ResourceLocation("omegacraft", "textures/blocks/machine_input_1.png"), new ResourceLocation("omegacraft", "textures/blocks/machine_output_1.png") };
	
	public void func_192841_a(CapacitorTE te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
	{
		// Distance is measured from field_71439_g's position to the block's minimum corner, not
		// its centre.
		if (Minecraft.func_71410_x().field_71439_g.func_174791_d().func_72438_d(new Vec3d(te.func_174877_v().func_177958_n(), te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p())) > 90D)
		{
			return;
		}
		for (EnumFacing e : EnumFacing.values())
		{
			int num = te.getSide(e).ordinal();
			// Only ordinal 5 selects texValues[1]; every other side value falls back to
			// texValues[0].
			num = num == 5 ? 1 : 0;
			
			if (e.equals(EnumFacing.NORTH))
			{
				renderNorthFace(texValues[num], x, y, z);
			} else if (e.equals(EnumFacing.SOUTH))
			{
				renderSouthFace(texValues[num], x, y, z);
			} else if (e.equals(EnumFacing.EAST))
			{
				renderEastFace(texValues[num], x, y, z);
			} else if (e.equals(EnumFacing.WEST))
			{
				renderWestFace(texValues[num], x, y, z);
			} else if (e.equals(EnumFacing.UP))
			{
				renderTopFace(texValues[num], x, y, z);
			} else if (e.equals(EnumFacing.DOWN))
			{
				renderBottomFace(texValues[num], x, y, z);
			}
		}
	}

	public void renderWestFace(ResourceLocation texture, double x, double y, double z)
	{
		// Push the matrix and translate to the camera-relative x, y, z so the rotation below turns
		// the quad about the block's minimum corner; the pop at the end undoes both before the
		// next face.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		// Mode 7 is GL_QUADS, so the four vertices below form one quad.
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 0.0D, -0.004D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 1.0D, -0.004D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -0.004D).func_187315_a(0.0D, 0.0D).func_181675_d();

		// Rotating 90 degrees about Y maps (x, z) to (z, -x): vertex (-1, 0, -0.004) lands at
		// (-0.004, 0, 1), so the quad covers x = -0.004 with z from 0 to 1, just west of the
		// block. Calling this after func_78381_a would draw the quad unrotated.
		GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderEastFace(ResourceLocation texture, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		// Plane z = -1.002 with x from 0 to 1; the 270 degree turn below maps (x, z) to (-z, x),
		// sending it to x = 1.002 with z from 0 to 1.
		wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();

		GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderNorthFace(ResourceLocation texture, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		// The quad already lies at z = -0.004 over x from 0 to 1, so the zero-degree rotation
		// below leaves it on the north side.
		wr.func_181662_b(1.0D, 0.0D, -0.004D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -0.004D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -0.004D).func_187315_a(0.0D, 0.0D).func_181675_d();

		GlStateManager.func_179114_b(0.0F, 0.0F, 1.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderSouthFace(ResourceLocation texture, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		// The 180 degree turn below negates x and z, moving this plane to z = 1.002 with x from 0
		// to 1.
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();

		GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderTopFace(ResourceLocation texture, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		// A 90 degree turn about X maps (y, z) to (-z, y), so z = -1.002 becomes y = 1.002 and y
		// from 0 to 1 becomes z from 0 to 1.
		wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();

		GlStateManager.func_179114_b(90.0F, 1.0F, 0.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	public void renderBottomFace(ResourceLocation texture, double x, double y, double z)
	{
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float)x, (float)y, (float)z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();

		BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);

		// A 270 degree turn about X maps (y, z) to (z, -y): z = -0.004 becomes y = -0.004, and y
		// from -1 to 0 becomes z from 1 to 0.
		wr.func_181662_b(1.0D, -1.0D, -0.004D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, -1.0D, -0.004D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 0.0D, -0.004D).func_187315_a(0.0D, 0.0D).func_181675_d();

		GlStateManager.func_179114_b(270.0F, 1.0F, 0.0F, 0.0F);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
}
