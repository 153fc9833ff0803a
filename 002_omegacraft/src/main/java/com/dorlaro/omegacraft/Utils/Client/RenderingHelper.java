/*
 * Sets up and tears down render state for world drawing, and emits position-texture geometry
 * through a Tessellator. Each setup call must be paired with cleanUpRenderWorldLast on the same
 * MatrixStack, with drawing in between.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.math.vector.Vector3d;

public class RenderingHelper {

    /**
     * Offsets the stack by the negated projectedView coordinates, then multiplies the stack's
     * current matrix onto a pushed RenderCore matrix, so later Tessellator drawing is placed
     * relative to that view position.
     */
    public static Tessellator setupRenderWorldLast(MatrixStack matrixStack, Vector3d projectedView) {
        matrixStack.func_227860_a_();
        matrixStack.func_227861_a_(-projectedView.field_72450_a, -projectedView.field_72448_b,
                -projectedView.field_72449_c);

        RenderCore.pushMatrix();
        RenderCore.multMatrix(matrixStack.func_227866_c_().func_227870_a_());

        RenderCore.enableBlend();
        RenderCore.enableDepthTest();
        RenderCore.disableCull();

        return Tessellator.func_178181_a();
    }
	
    /**
     * Same state changes as the other setup, but with no offset and no matrix copied to
     * RenderCore.
     */
    public static void setupRenderWorldLastNoTess(MatrixStack matrixStack) {
        matrixStack.func_227860_a_();

        RenderCore.pushMatrix();

        RenderCore.enableBlend();
        RenderCore.enableDepthTest();
        RenderCore.disableCull();
    }
    
    /**
     * Each setup makes one func_227860_a_ call and one RenderCore push, matched here by one pop
     * and one func_227865_b_ call. It leaves cull on and depth test and blend off, whatever they
     * were before.
     */
    public static void cleanUpRenderWorldLast(MatrixStack matrixStack) {
        RenderCore.enableCull();
        RenderCore.disableDepthTest();
        RenderCore.disableBlend();

        RenderCore.popMatrix();

        matrixStack.func_227865_b_();
    }
	
	
    public static void addVertex(BufferBuilder builder, double x, double y, double z, float u, float v) {
        builder.func_225582_a_(x,y,z).func_225583_a_(u,v).func_181675_d();
    }
    
    public static void drawTessellator(Tessellator tessellator) {
        tessellator.func_78381_a();
     }
    
    /**
     * Draws a rectangle at z 0 rotated about its centre, Y rotation before Z. For x 10, y 20,
     * width 4, height 6 the pivot is (12, 23).
     */
    public static void drawSquare(Tessellator tessellator, double x, double y, double width, double height,
            float uMin, float uMax, float vMin, float vMax, float rotateY, float rotateZ) {

        double rotateCentreX = x + width / 2;
        double rotateCentreY = y + height / 2;

        RenderCore.pushMatrix();

        RenderCore.translated(rotateCentreX, rotateCentreY, 0);

        RenderCore.rotatef(rotateY, 0, 1, 0);
        RenderCore.rotatef(rotateZ, 0, 0, 1);

        RenderCore.translated(-rotateCentreX, -rotateCentreY, 0);

        BufferBuilder wr = tessellator.func_178180_c();
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        addVertex(wr, x,y,0, uMin, vMin);
        addVertex(wr, x,y+height,0, uMin, vMax);

        addVertex(wr, x+width,y+height,0, uMax, vMax);
        addVertex(wr, x+width,y,0, uMax, vMin);
        
        drawTessellator(tessellator);

        RenderCore.popMatrix();
    }
}
