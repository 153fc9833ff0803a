/*
 * Helpers that draw one textured quad with the given sizes. The first renderQuad brackets the
 * second: a half-unit shift and the three angles, each paired with a unit axis, come before the
 * draw, and a -0.5 shift follows them. Paired calls then undo that setup in reverse order. The
 * second renderQuad places the four corners in a plane chosen by axis and maps the full 0–1
 * texture range onto them. drawScaledRect draws a rectangle at depth zLevel and takes its texture
 * range from pixel offsets. No method binds a texture, so each one draws with whatever texture is
 * already bound.
 */
package com.dorlaro.omegacraft.Utilities;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;

public class RenderHelper {
	public static void renderQuad(double x, double y, double z, float width, float height, float xAngle, float yAngle, float zAngle, boolean blend, EnumFacing.Axis axis) {
		GlStateManager.func_179094_E();
		// The +0.5 here and the -0.5 after the angle calls make the three angles act about the
		// point half a unit in from (x, y, z) on each axis.
		GlStateManager.func_179137_b(x + 0.5D, y + 0.5D, z + 0.5D);
		GlStateManager.func_179114_b(xAngle, 1.0F, 0.0F, 0.0F);
		GlStateManager.func_179114_b(yAngle, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179114_b(zAngle, 0.0F, 0.0F, 1.0F);
		GlStateManager.func_179137_b(-0.5D, -0.5D, -0.5D);
		// The blend calls come in a matching pair, so passing true also runs the matching call
		// after drawing.
		if (blend) GlStateManager.func_179147_l();
		GlStateManager.func_179140_f();
		Tessellator tes = Tessellator.func_178181_a();
		renderQuad(tes, width, height, axis);
		GlStateManager.func_179145_e();
		if (blend) GlStateManager.func_179084_k();
		GlStateManager.func_179121_F();
	}

	public static void renderQuad(Tessellator tes, float width, float height, EnumFacing.Axis axis) {
		BufferBuilder wr = tes.func_178180_c();
		// With u and v set to 1 and both offsets set to 0, each quad spans texture coordinates
		// from 0 to 1 whatever its width and height.
		float u = 1f;
		float v = 1f;
		float textureX = 0f;
		float textureY = 0f;
		
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		
		switch (axis) {
		// The X quad spans width along x and height along y in the plane z = 0.
		case X:
			wr.func_181662_b(0, 0, 0).func_187315_a(textureX, textureY).func_181675_d();
			wr.func_181662_b(width, 0, 0).func_187315_a(textureX + u, textureY).func_181675_d();
			wr.func_181662_b(width, height, 0).func_187315_a(textureX + u, textureY + v).func_181675_d();
			wr.func_181662_b(0, height, 0).func_187315_a(textureX, textureY + v).func_181675_d();
			break;
		case Y:
			// The Y quad lies in y = 0, with width along x and height along z.
			wr.func_181662_b(0, 0, 0).func_187315_a(textureX, textureY).func_181675_d();
			wr.func_181662_b(width, 0, 0).func_187315_a(textureX + u, textureY).func_181675_d();
			wr.func_181662_b(width, 0, height).func_187315_a(textureX + u, textureY + v).func_181675_d();
			wr.func_181662_b(0, 0, height).func_187315_a(textureX, textureY + v).func_181675_d();
			break;
		case Z:
			// The Z quad lies in x = 0 and uses width along z and height along y.
			wr.func_181662_b(0, 0, 0).func_187315_a(textureX, textureY).func_181675_d();
			wr.func_181662_b(0, 0, width).func_187315_a(textureX + u, textureY).func_181675_d();
			wr.func_181662_b(0, height, width).func_187315_a(textureX + u, textureY + v).func_181675_d();
			wr.func_181662_b(0, height, 0).func_187315_a(textureX, textureY + v).func_181675_d();
			break;

		// Any other axis adds no vertices, although the buffer is still started and the finish
		// call still runs.
		default:
			break;
		}
		
		tes.func_78381_a();
	}
	
	/**
	 * Draws a textured rectangle, mapping a texW x texH region of a 256x256 texture onto it.
	 */
	public static void drawScaledRect(int x, int y, int width, int height, double zLevel, int textureX, int textureY, int texW, int texH) {
		// 0.00390625 equals 1/256, so a pixel offset of 128 maps to 0.5.
		float uvScale = 0.00390625F;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// The corners run (x, y+height), (x+width, y+height), (x+width, y), (x, y). For example,
		// textureX 16 with texW 32 gives u from 16/256 = 0.0625 to 48/256 = 0.1875.
		bufferbuilder.func_181662_b(x + 0, y + height, zLevel).func_187315_a((float)(textureX + 0) * uvScale, (float)(textureY + texH) * uvScale).func_181675_d()	;
		bufferbuilder.func_181662_b(x + width, y + height, zLevel).func_187315_a((float)(textureX + texW) * uvScale, (float)(textureY + texH) * uvScale).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + 0, zLevel).func_187315_a((float)(textureX + texW) * uvScale, (float)(textureY + 0) * uvScale).func_181675_d();
		bufferbuilder.func_181662_b(x + 0, y + 0, zLevel).func_187315_a((float)(textureX + 0) * uvScale, (float)(textureY + 0) * uvScale).func_181675_d();
		tessellator.func_78381_a();
	}
}
