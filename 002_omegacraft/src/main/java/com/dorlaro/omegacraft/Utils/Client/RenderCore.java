/*
 * Static rendering helpers built on RenderSystem. Because the class extends it, calls such as
 * RenderCore.pushMatrix() and depthMask elsewhere reach RenderSystem's own static methods, while
 * the overloads here take an explicit MatrixStack. The other helpers write vertex data and turn a
 * built quad plus a colour into vertices.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.math.vector.Quaternion;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.client.model.pipeline.BakedQuadBuilder;

public class RenderCore extends RenderSystem
{
    public static void addVertex(IVertexBuilder vertexBuilder, double x, double y, double z, float u, float v)
    {
        vertexBuilder.func_225582_a_(x, y, z).func_225583_a_(u, v).func_181675_d();
    }

    public static void addVertexData(BakedQuadBuilder builder, float x, float y, float z, float u, float v)
    {
        // Fills vertex elements 0 to 5 in order: position in 0, u and v in 2, and zeros in every
        // other element, so the builder's format needs that element layout.
        builder.put(0, x, y, z);
        builder.put(1, 0, 0,0,0);
        builder.put(2, u, v);
        builder.put(3, 0, 0);
        builder.put(4, 0, 0, 0);
        builder.put(5, 0);
    }

    public static void addQuad(MatrixStack.Entry entry, IVertexBuilder vertexBuilder, BakedQuadBuilder qBuilder, int r, int g, int b, int a, int light)
    {
        BakedQuad quad = qBuilder.build();
        Color c = new Color(r, g, b, a);
        float r1 = r;
        float g1 = g;
        float b1 = b;
        float a1 = a;
        r1 /= 255.0F;
        g1 /= 255.0F;
        b1 /= 255.0F;
        a1 /= 255.0F;
        // light, in the range 0-15, scales only the colour channels, not alpha: r = 255 with light
        // 15 gives 1.0, and with light 7 gives ≈ 0.467.
        float adj = light / 15.0F;
        r1 *= adj;
        g1 *= adj;
        b1 *= adj;
        // The light value handed to the vertex builder is the fixed 220, so the light parameter
        // affects the result only through the colour scaling above.
        vertexBuilder.addVertexData(entry, quad, r1, g1, b1, a1, 220, OverlayTexture.field_229196_a_, false);
    }

    public static void pushMatrix(MatrixStack stack)
    {
        stack.func_227860_a_();
    }

    public static void popMatrix(MatrixStack stack)
    {
        stack.func_227865_b_();
    }

    public static void translated(MatrixStack stack, double x, double y, double z)
    {
        stack.func_227861_a_(x, y, z);
    }

    public static void rotatef(MatrixStack stack, float rotatef, float x, float y, float z)
    {
        // The true flag makes rotatef an angle in degrees about the axis (x, y, z).
        Quaternion q = new Quaternion(new Vector3f(x, y, z), rotatef, true);
        stack.func_227863_a_(q);
    }
}
