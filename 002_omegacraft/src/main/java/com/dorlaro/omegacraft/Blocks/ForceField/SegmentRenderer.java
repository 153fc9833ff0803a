/*
 * Draws each force field segment as one translucent triangle with its texture, whose opacity
 * follows the segment's health. The triangle is sent as a quad whose last corner repeats, so the
 * fourth vertex collapses onto the third.
 */
package com.dorlaro.omegacraft.Blocks.ForceField;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.OmegaCraftRenderTypes;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.util.math.vector.Vector4f;

public class SegmentRenderer extends EntityRenderer<ForceFieldSegment> {

    /**
     * One UV per emitted vertex: apex at top centre, the other two corners at the bottom; the last
     * row repeats for the duplicated third corner.
     */
    private static float[][] uvs = new float[][] {
            new float[] {0.5f, 1.0f},
            new float[] {0.0f, 0.0f},
            new float[] {1.0f, 0.0f},
            new float[] {1.0f, 0.0f}
    };

    public SegmentRenderer(EntityRendererManager renderManager) {
        super(renderManager);
        field_76987_f = 0f;
        field_76989_e = 0f;
    }

    @Override
    public void func_225623_a_(ForceFieldSegment entityIn, float entityYaw, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        Vector3d pos1 = entityIn.t1;
        Vector3d pos2 = entityIn.t2;
        Vector3d pos3 = entityIn.t3;
        // Corners are null on an entity that has not yet received its spawn data or save data;
        // such segments are skipped.
        if (pos1 != null && pos2 != null && pos3 != null) {
            matrixStackIn.func_227860_a_();
            IVertexBuilder builder = bufferIn.getBuffer(OmegaCraftRenderTypes.getEntityTranslucent(func_110775_a(entityIn)));
            Vector3d v1 = pos2.func_178788_d(pos1);
            Vector3d v2 = pos3.func_178788_d(pos1);
            // Face normal from the cross product of the two edges out of pos1, transformed by the
            // stack's normal matrix below.
            Vector3d faceNormal = v1.func_72431_c(v2).func_72432_b();
            Vector3f normal = new Vector3f((float) faceNormal.field_72450_a, (float) faceNormal.field_72448_b, (float) faceNormal.field_72449_c);
            normal.func_229188_a_(matrixStackIn.func_227866_c_().func_227872_b_());
            int i = 0;
            for (Vector3d vec : new Vector3d[]{pos1, pos2, pos3, pos3}) {
                // Corners are stored in world coordinates but the stack is positioned at the
                // entity, so each is made relative to the entity's position first.
                Vector4f vector4f = new Vector4f((float) (vec.field_72450_a - entityIn.func_213303_ch().field_72450_a), (float) (vec.field_72448_b - entityIn.func_213303_ch().field_72448_b), (float) (vec.field_72449_c - entityIn.func_213303_ch().field_72449_c), 1.0F);
                vector4f.func_229372_a_(matrixStackIn.func_227866_c_().func_227870_a_());
                // Alpha is current over maximum health: 50 of 100 draws at 0.5, full health fully
                // opaque.
                float h = entityIn.func_110143_aJ()/entityIn.func_110138_aP();
                builder.func_225588_a_(vector4f.func_195910_a(), vector4f.func_195913_b(), vector4f.func_195914_c(), 1f, 1F, 1F, h, uvs[i][0], uvs[i][1], 0, packedLightIn, normal.func_195899_a(), normal.func_195900_b(), normal.func_195902_c());
                i ++;
            }
            matrixStackIn.func_227865_b_();
        }
        super.func_225623_a_(entityIn, entityYaw, partialTicks, matrixStackIn, bufferIn, packedLightIn);
    }

    @Override
    public ResourceLocation func_110775_a(ForceFieldSegment entity) {
        return new ResourceLocation("omegacraft", "textures/blocks/forcefield.png");
    }

    @Override
    protected int func_239381_b_(ForceFieldSegment entity, BlockPos pos) {
        // Both light overrides return 15, the highest level, so the segment is drawn fully lit.
        return 15;
    }

    @Override
    protected int func_225624_a_(ForceFieldSegment entityIn, BlockPos pos) {
        return 15;
    }
}
