/*
 * Client-side tile entity renderer that overlays a texture on each configured side of a
 * MachineSidedInvTE. It skips the side the machine faces and any side whose type is
 * ESideType.NONE. The render method first applies a distance cutoff, then sends each remaining
 * direction to one of six face methods. Each face method runs the same sequence: it opens a
 * GlStateManager pair and translates to the passed offset, switches off two pieces of state, and
 * fills four vertices at a fixed depth. It then binds the texture, rotates to orient the quad,
 * flushes the Tessellator, and closes the pair. The texture is chosen by indexing texValues with
 * the side type's ordinal.
 */
package com.dorlaro.omegacraft.Blocks.Machines;

import com.dorlaro.omegacraft.Blocks.Machines.Sided.ESideType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

/**
 * texValues is indexed directly by ESideType ordinal, so its order must track that enum. Entry 0
 * is null, so the side type with ordinal 0 must never reach the lookup; the render loop filters
 * out NONE before indexing.
 */
public class MachineSideRenderer extends TileEntitySpecialRenderer<MachineSidedInvTE> {

    // Textures for sides
    private static final ResourceLocation[] texValues = new ResourceLocation[] { null,
            new ResourceLocation("omegacraft", "textures/blocks/machine_input_1.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_input_2.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_input_3.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_input_all.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_output_1.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_output_2.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_output_all.png"),
            new ResourceLocation("omegacraft", "textures/blocks/machine_io.png") };

    /**
     * The cutoff measures distance to the block's integer corner coordinates, not its centre. A
     * machine more than 90 blocks away draws no sides at all.
     */
    @Override
    public void func_192841_a(MachineSidedInvTE te,
                              double x,
                              double y,
                              double z,
                              float partialTicks,
                              int destroyStage,
                              float alpha) {
        // Make rendering limited to a range
        if (Minecraft.func_71410_x().field_71439_g.func_174791_d()
                .func_72438_d(new Vec3d(te.func_174877_v().func_177958_n(),
                        te.func_174877_v()
                                .func_177956_o(),
                        te.func_174877_v()
                                .func_177952_p())) <= 90.0D) {
            // For every side, check to see if it requires rendering
            for (EnumFacing e : EnumFacing.values())
                if (te.getFacing() != e && !te.getSide(e)
                        .equals(ESideType.NONE)) {
                    // Each of the six EnumFacing values matches exactly one branch. Every branch
                    // does the same ordinal lookup and passes the renderer's x, y, z offset
                    // unchanged.
                    if (e.equals(EnumFacing.NORTH))
                        this.renderNorthFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                    else if (e.equals(EnumFacing.SOUTH))
                        this.renderSouthFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                    else if (e.equals(EnumFacing.EAST))
                        this.renderEastFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                    else if (e.equals(EnumFacing.WEST))
                        this.renderWestFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                    else if (e.equals(EnumFacing.UP))
                        this.renderTopFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                    else if (e.equals(EnumFacing.DOWN))
                        this.renderBottomFace(this.texValues[te.getSide(e)
                                .ordinal()],
                                x, y, z);
                }
        }
    }

    // Render specific face
    public void renderWestFace(ResourceLocation texture,
                               double x,
                               double y,
                               double z) {
        // Opens a pair that the last call of the method closes, so the translation and the
        // rotation below do not carry over into the next face or into later rendering.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        // The buffer is started before the texture is bound; the bound texture only matters once
        // the buffer is flushed.
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        // Get texture for side
        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // Draw face
        wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        // The quad spans x from 0 to -1 and y from 0 to 1 at depth -0.004, just off the surface.
        // The second pair maps x=0 to 0 and x=-1 to 1 across, and y=0 to 1 and y=1 to 0 down, so
        // the image stands upright.
        wr.func_181662_b(-1.0D, 0.0D, -0.004D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(-1.0D, 1.0D, -0.004D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 1.0D, -0.004D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(90, 0, 1, 0);

        // The rotation call sits before this flush so that it still applies to the quad already
        // buffered; moving it after the flush would draw the face unrotated.
        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        // Closes the pair opened at the top, undoing both the translation and the 90-degree Y
        // rotation.
        GlStateManager.func_179121_F();
    }

    /**
     * Same sequence as the west face, but the quad lies one block deep at -1.002 and is turned 270
     * degrees about Y.
     */
    public void renderEastFace(ResourceLocation texture,
                               double x,
                               double y,
                               double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // Draw face
        wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        // x runs 1 to 0 here, the reverse of the west face, so the texture's left edge sits at
        // x=1.
        wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(270, 0, 1, 0);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }

    /**
     * Drawn with a 0-degree rotation, so the north quad is placed in the translated frame exactly
     * as its vertices give it.
     */
    public void renderNorthFace(ResourceLocation texture,
                                double x,
                                double y,
                                double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // x runs 1 to 0 at depth -0.004, with the same texture mapping as the east face.
        wr.func_181662_b(1.0D, 0.0D, -0.004D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 1.0D, -0.004D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(1.0D, 1.0D, -0.004D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(0, 0, 1, 0);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }

    /**
     * Same quad shape as the west face but at depth -1.002, then turned 180 degrees about Y.
     */
    public void renderSouthFace(ResourceLocation texture,
                                double x,
                                double y,
                                double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // x runs 0 to -1 with the texture's left edge at x=0, the same mapping as the west face.
        wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(-1.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(-1.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(180, 0, 1, 0);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }

    /**
     * Only the top and bottom faces rotate about the X axis; the four side faces rotate about Y.
     */
    public void renderTopFace(ResourceLocation texture,
                              double x,
                              double y,
                              double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // These vertices repeat the east face's (x 1 to 0, depth -1.002); only the 90-degree X
        // rotation lays the quad flat.
        wr.func_181662_b(1.0D, 0.0D, -1.002D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 0.0D, -1.002D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 1.0D, -1.002D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(1.0D, 1.0D, -1.002D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(90, 1, 0, 0);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        GlStateManager.func_179121_F();
    }

    /**
     * Unlike the other five faces, the bottom quad spans y from -1 to 0, and it is turned 270
     * degrees about X.
     */
    public void renderBottomFace(ResourceLocation texture,
                                 double x,
                                 double y,
                                 double z) {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a()
                .func_178180_c();

        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        Minecraft.func_71410_x().func_110434_K()
                .func_110577_a(texture);

        // Depth is -0.004, and the second pair keeps the same upright mapping: the row at y=-1
        // gets 1 and the row at y=0 gets 0.
        wr.func_181662_b(1.0D, -1.0D, -0.004D).func_187315_a(0.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, -1.0D, -0.004D).func_187315_a(1.0D, 1.0D)
                .func_181675_d();
        wr.func_181662_b(0.0D, 0.0D, -0.004D).func_187315_a(1.0D, 0.0D)
                .func_181675_d();
        wr.func_181662_b(1.0D, 0.0D, -0.004D).func_187315_a(0.0D, 0.0D)
                .func_181675_d();

        // Rotate matrix to usual orientation
        GlStateManager.func_179114_b(270, 1, 0, 0);

        // Flushing after the 270-degree X rotation turns the hanging quad to lie under the block.
        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();

        // Closes the pair, so the X rotation cannot leak into later draws.
        GlStateManager.func_179121_F();
    }

}
