/*
 * Draws the field's outline shape around its block every frame, using a ForceFieldProjector set to
 * the pentakis dodecahedron shape and the tile's size. The current pose matrix is loaded into
 * RenderCore with blending, depth testing and culling set, then the projector draws through the
 * shared Tessellator.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import com.dorlaro.omegacraft.Forcefield.EForceFieldShape;
import com.dorlaro.omegacraft.Utils.Client.ForceFieldProjector;
import com.dorlaro.omegacraft.Utils.Client.RenderCore;
import com.dorlaro.omegacraft.Utils.Client.RenderingHelper;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.util.math.vector.Vector3d;

public class ForceFieldTESR extends TileEntityRenderer<ForceFieldTE> {

    public ForceFieldTESR(TileEntityRendererDispatcher rendererDispatcherIn) {
        super(rendererDispatcherIn);
    }

    @Override
    public void func_225616_a_(ForceFieldTE tileEntityIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int combinedLightIn, int combinedOverlayIn) {

        tileEntityIn.func_174877_v();

        // Centre in block-local space, since the matrix stack already sits at the block's corner.
        Vector3d p = new Vector3d(0.5, 0.5, 0.5);

        ForceFieldProjector projector = new ForceFieldProjector(tileEntityIn, EForceFieldShape.PENTAKIS_DODECAHEDRON,
                p, tileEntityIn.size);

        MatrixStack stack = matrixStackIn;
        stack.func_227860_a_();

        // Copies the matrix stack's current pose into RenderCore's matrix state for the
        // projector's drawing.
        RenderCore.pushMatrix();
        RenderCore.multMatrix(stack.func_227866_c_().func_227870_a_());

        RenderCore.enableBlend();
        RenderCore.enableDepthTest();
        // Culling is off so faces stay visible from both sides, inside and outside the shape.
        RenderCore.disableCull();

        Tessellator tessellator = Tessellator.func_178181_a();

        // Isolates whatever the projector changes in the matrix state.
        RenderCore.pushMatrix();
        projector.render(tessellator);
        RenderCore.popMatrix();

        // The stack pushed at the start is handed to this helper; this method itself pops only the
        // inner RenderCore push.
        RenderingHelper.cleanUpRenderWorldLast(stack);


    }

    /**
     * Returning true keeps the renderer running even when the block's own bounds are out of view,
     * since the shape spans size blocks.
     */
    @Override
    public boolean func_188185_a(ForceFieldTE te) {
        return true;
    }

}
