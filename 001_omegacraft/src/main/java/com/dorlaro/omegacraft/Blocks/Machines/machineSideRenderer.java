/*
 * Client renderer that overlays a side-type texture on each configured face of a MachineTE.
 * func_180535_a walks te.sideConfig, skips the face in te.facing and faces set to NONE, and hands
 * the texture for each face's type to one of six face methods. Each face method builds one
 * textured four-vertex quad in a buffer and draws it inside a fixed sequence of GlStateManager
 * calls. The methods differ only in vertex positions and in the angle and axis arguments given to
 * func_179114_b.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.MachineTE;
import com.dorlaro.omegacraft.Utilities.EMachineSides;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.VertexBuffer;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;

public class machineSideRenderer extends TileEntitySpecialRenderer<MachineTE> {

	/**
	 * Indexed by the ordinal of the side type, so its order must follow the EMachineSides
	 * constants. Entry 0 is null and has no texture to bind.
	 */
	private static final ResourceLocation[] texValues = new ResourceLocation[] { null,
			new ResourceLocation("omegacraft:textures/blocks/machine_input_1.png"),
			new ResourceLocation("omegacraft:textures/blocks/machine_input_2.png"),
			new ResourceLocation("omegacraft:textures/blocks/machine_power.png"),
			new ResourceLocation("omegacraft:textures/blocks/machine_output_1.png"),
			new ResourceLocation("omegacraft:textures/blocks/machine_output_2.png"),
			new ResourceLocation("omegacraft:textures/blocks/machine_output_all.png")
	};
	
	@Override
	public void func_180535_a(MachineTE te, double x,
			double y, double z, float partialTicks, int destroyStage) {
		// Only faces present as keys in sideConfig are considered, so a face missing from the map
		// is never drawn.
		for (EnumFacing e : te.sideConfig.keySet()) {
			// The NONE test reads sideConfig directly while the texture lookup uses getSide, so
			// both must give the same type for a face.
			if (e.equals(te.facing)||te.sideConfig.get(e).equals(EMachineSides.NONE)) continue;
			if (e.equals(EnumFacing.NORTH)) {
				this.renderNorthFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			} else if (e.equals(EnumFacing.SOUTH)) {
				this.renderSouthFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			} else if (e.equals(EnumFacing.EAST)) {
				this.renderEastFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			} else if (e.equals(EnumFacing.WEST)) {
				this.renderWestFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			} else if (e.equals(EnumFacing.UP)) {
				this.renderTopFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			} else if (e.equals(EnumFacing.DOWN)) {
				this.renderBottomFace(machineSideRenderer.texValues[te.getSide(e).ordinal()], x, y, z);
			}
		}
	}

	/**
	 * The quad spans x 0 to -1 and y 0 to 1 at z -0.008, then func_179114_b gets angle 90 with
	 * axis arguments (0, 1, 0).
	 */
	public void renderWestFace(ResourceLocation texture, double x, double y, double z) {
		// All six face methods run the same steps in the same order. They make four GlStateManager
		// calls starting at (x, y, z), begin the buffer, bind the texture, add four vertices, call
		// func_179114_b, draw, and end with two closing GlStateManager calls. A new face should
		// copy the whole sequence.
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Texture v is 1 on the two vertices at the lower y and 0 on the upper two, and u runs 0,
		// 1, 1, 0, so the image spans the quad once.
		wr.func_181662_b(0.0D, 0.0D, -0.008D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 0.0D, -0.008D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 1.0D, -0.008D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -0.008D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(90.0F, 0, 1, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * Same vertices as renderTopFace, with x 1 to 0 and y 0 to 1 at z -1.002, but with angle 270
	 * and axis arguments (0, 1, 0).
	 */
	public void renderEastFace(ResourceLocation texture, double x, double y, double z) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// A z of -1.002 sits 0.002 beyond the -1 plane, as -0.008 sits 0.008 beyond 0 in the other
		// methods, so no quad lies exactly on an integer plane.
		wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(270.0F, 0, 1, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * The quad spans x 1 to 0 and y 0 to 1 at z -0.008, with angle 0 and axis arguments (0, 1, 0).
	 */
	public void renderNorthFace(ResourceLocation texture, double x, double y, double z) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		wr.func_181662_b(1.0D, 0.0D, -0.008D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -0.008D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -0.008D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -0.008D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(0.0F, 0, 1, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * The quad spans x 0 to -1 and y 0 to 1 at z -1.002, with angle 180 and axis arguments (0, 1,
	 * 0).
	 */
	public void renderSouthFace(ResourceLocation texture, double x, double y, double z) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(-1.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(180F, 0, 1, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * Uses the east quad's vertices but passes angle 90 with axis arguments (1, 0, 0).
	 */
	public void renderTopFace(ResourceLocation texture, double x, double y, double z) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(90.0F, 1, 0, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}

	/**
	 * The only quad with y from -1 to 0; it spans x 1 to 0 at z -0.008, with angle 270 and axis
	 * arguments (1, 0, 0).
	 */
	public void renderBottomFace(ResourceLocation texture, double x, double y, double z) {
		GlStateManager.func_179094_E();
		GlStateManager.func_179109_b((float) x, (float) y, (float) z);
		GlStateManager.func_179084_k();
		GlStateManager.func_179140_f();
		VertexBuffer wr = Tessellator.func_178181_a().func_178180_c();
		wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		wr.func_181662_b(1.0D, -1.0D, -0.008D).func_187315_a(0.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, -1.0D, -0.008D).func_187315_a(1.0D, 1.0D).func_181675_d();
		wr.func_181662_b(0.0D, 0.0D, -0.008D).func_187315_a(1.0D, 0.0D).func_181675_d();
		wr.func_181662_b(1.0D, 0.0D, -0.008D).func_187315_a(0.0D, 0.0D).func_181675_d();
		GlStateManager.func_179114_b(270.0F, 1, 0, 0);
		Tessellator.func_178181_a().func_78381_a();
		GlStateManager.func_179145_e();
		GlStateManager.func_179121_F();
	}
}
