/*
 * Static helpers that draw textured quads, boxes and GUI items in two ways. The older way begins a
 * Tessellator buffer, adds four corners through RenderCore.addVertex and draws at once, inside
 * RenderCore matrix and lighting calls and, for boxes, GL front-face changes. The newer way builds
 * each quad with a BakedQuadBuilder and passes it to RenderCore.addQuad together with a
 * MatrixStack entry, colour and light. In both, renderCube calls a positioned renderQuad six
 * times. That renderQuad wraps a push, translate and pop around a geometry renderQuad, which lays
 * out one quad at the origin in the plane chosen by its axis.
 */
package com.dorlaro.omegacraft.Utils.Client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Direction;
import net.minecraftforge.client.model.pipeline.BakedQuadBuilder;

import org.lwjgl.opengl.GL11;

public class RenderHelper {

    /**
     * Draws a screen rectangle from a region of a texture: x, y, width and height give the screen
     * corners, and textureX, textureY, texW and texH give the source region in texels, scaled by
     * 1/256. For example, textureX 16 and texW 32 give u from 0.0625 to 0.1875. zLevel is used
     * unchanged for all four corners.
     */
    public static void drawScaledRect(int x, int y, int width, int height, double zLevel, int textureX,
            int textureY, int texW, int texH) {

        // 1/256: maps texel coordinates onto a 256x256 texture
        float f = 0.00390625F;

        Tessellator tessellator = Tessellator.func_178181_a();
        BufferBuilder bufferbuilder = tessellator.func_178180_c();
        bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
        // Corners go (x, y+height), (x+width, y+height), (x+width, y), (x, y), each paired with
        // the matching texel corner so the region is not flipped; exactly four per rectangle must
        // be added before the draw call.
        RenderCore.addVertex(bufferbuilder, x, y + height, zLevel,textureX * f, (textureY + texH) * f);
        RenderCore.addVertex(bufferbuilder, x + width, y + height, zLevel, (textureX + texW) * f, (textureY + texH)* f);
        RenderCore.addVertex(bufferbuilder, x + width, y, zLevel, (textureX + texW) * f, textureY * f);
        RenderCore.addVertex(bufferbuilder, x, y, zLevel,textureX * f,textureY  * f);
        tessellator.func_78381_a();
    }

    public static void renderItemIntoGui(ItemStack stack, int x, int y) {
        // Same as the four-argument overload with highlight false.
        renderItemIntoGui(stack, x, y, false);
    }

    public static void renderItemIntoGui(ItemStack stack, int x, int y, boolean highlight) {
        Minecraft minecraft = Minecraft.func_71410_x();
        // The two static calls on the vanilla RenderHelper bracket both item-renderer calls and
        // must stay in this order around them; both calls use the same (x, y), and the second also
        // passes the client's field_71466_p.
        net.minecraft.client.renderer.RenderHelper.func_227780_a_();
        minecraft.func_175599_af().func_180450_b(stack, x, y);
        minecraft.func_175599_af().func_175030_a(minecraft.field_71466_p, stack, x, y);
        net.minecraft.client.renderer.RenderHelper.func_74518_a();
    }

    /**
     * Emits one quad with a corner at the current origin. Axis X puts it in the z = 0 plane (w
     * along x, l along y), Y in the y = 0 plane (w along x, l along z), and Z in the x = 0 plane
     * (w along z, l along y). UVs run from (textureXCentre, textureYCentre) at the origin corner
     * to that point plus the scales at the opposite corner, so the two Centre values act as a
     * corner, not a midpoint.
     */
    public static void renderQuad(Tessellator tes, float w, float l, Direction.Axis axis, float textureXCentre,
            float textureYCentre, float textureScaleX, float textureScaleY) {

        BufferBuilder wr = tes.func_178180_c();
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);


        // Example: w 1, l 2 on axis Y gives corners (0,0,0), (1,0,0), (1,0,2), (0,0,2). Every
        // branch keeps the same UV at matching corners, so only the plane changes.
        switch (axis) {
        case X:

            RenderCore.addVertex(wr, 0, 0, 0, textureXCentre, textureYCentre);
            RenderCore.addVertex(wr, w, 0, 0, textureXCentre + textureScaleX, textureYCentre);
            RenderCore.addVertex(wr, w, l, 0, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
            RenderCore.addVertex(wr, 0, l, 0, textureXCentre, textureYCentre + textureScaleY);

            break;
        case Y:

            RenderCore.addVertex(wr, 0, 0, 0, textureXCentre, textureYCentre);
            RenderCore.addVertex(wr, w, 0, 0, textureXCentre + textureScaleX, textureYCentre);
            RenderCore.addVertex(wr, w, 0, l, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
            RenderCore.addVertex(wr, 0, 0, l, textureXCentre, textureYCentre + textureScaleY);

            break;
        case Z:

            RenderCore.addVertex(wr, 0, 0, 0, textureXCentre, textureYCentre);
            RenderCore.addVertex(wr, 0, 0, w, textureXCentre + textureScaleX, textureYCentre);
            RenderCore.addVertex(wr, 0, l, w, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
            RenderCore.addVertex(wr, 0, l, 0, textureXCentre, textureYCentre + textureScaleY);

            break;
        default:
            break;
        }

        // Runs even when no branch added vertices, so the buffer begun above is always followed by
        // this call.
        tes.func_78381_a();
    }

    /**
     * Draws a box as six positioned renderQuad calls, each applying and then restoring its own
     * translation and rotations. Rotations pivot around each face's own origin plus 0.5, not
     * around the box's centre. The first three faces lie at low y, high z and low x; the last
     * three lie on the opposite sides.
     */
    public static void renderCube(double x, double y, double z, float sizeX,
            float sizeY, float sizeZ, float rotationX, float rotationY, float rotationZ,
            boolean isTranslucent, float textureXCentre, float textureYCentre,
            float textureScaleX, float textureScaleY) {

        renderQuad(x, y, z, sizeX, sizeZ, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.Y, textureXCentre,
                textureYCentre, textureScaleX, textureScaleY);

        renderQuad(x, y, z + sizeZ, sizeX, sizeY, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.X, textureXCentre,
                textureYCentre, textureScaleX, textureScaleY);
        renderQuad(x, y, z, sizeZ, sizeY, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.Z, textureXCentre,
                textureYCentre, textureScaleX, textureScaleY);

        // the opposite faces are drawn with the same winding, so flip the front face for them
        GL11.glFrontFace(GL11.GL_CW);
        renderQuad(x, y + sizeY, z, sizeX, sizeZ, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.Y,
                textureXCentre, textureYCentre, textureScaleX, textureScaleY);
        renderQuad(x, y, z, sizeX, sizeY, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.X, textureXCentre,
                textureYCentre, textureScaleX, textureScaleY);
        renderQuad(x + sizeX, y, z, sizeZ, sizeY, rotationX, rotationY, rotationZ, isTranslucent, Direction.Axis.Z,
                textureXCentre, textureYCentre, textureScaleX, textureScaleY);

        // Restoring counter-clockwise front faces is required; left clockwise, culling would
        // change for everything drawn afterwards.
        GL11.glFrontFace(GL11.GL_CCW);

    }
    
    /**
     * Builds the six faces of a box into the given builder, using renderQuad's push, translate and
     * pop so the stack is unchanged on return. DOWN and UP sit at y and y + sizeY; the X-axis
     * faces WEST and EAST sit at z + sizeZ and z; the Z-axis faces NORTH and SOUTH sit at x and x
     * + sizeX. Positive directions are already wound in reverse, so no front-face change is
     * needed, and all six share colour, light and sprite.
     */
    public static void renderCube(IVertexBuilder builder, MatrixStack stack, double x, double y, double z, float sizeX,float sizeY,float sizeZ, float textureXCentre, float textureYCentre, float textureScaleX, float textureScaleY, int r, int g, int b, int a, int lightmapSkyLight, TextureAtlasSprite sprite) {
        renderQuad(builder, stack, x, y, z, sizeX, sizeZ, Direction.DOWN, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);

        renderQuad(builder, stack, x, y, z + sizeZ, sizeX, sizeY, Direction.WEST, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);
        renderQuad(builder, stack, x, y, z, sizeZ, sizeY, Direction.NORTH, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);

        renderQuad(builder, stack, x, y + sizeY, z, sizeX, sizeZ, Direction.UP, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);
        renderQuad(builder, stack, x, y, z, sizeX, sizeY, Direction.EAST, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);
        renderQuad(builder, stack, x + sizeX, y, z, sizeZ, sizeY, Direction.SOUTH, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);
    }

    /**
     * Pushes a RenderCore matrix, moves to (x, y, z) plus 0.5, rotates about X, then Y, then Z,
     * and moves back by 0.5. With all rotations 0 the net move is just (x, y, z). Afterwards
     * lighting is enabled and, for translucent faces, blend disabled, whatever their state before
     * the call, and the matrix is popped.
     */
    public static void renderQuad(double x, double y, double z, float w, float l,
            float rotationX, float rotationY, float rotationZ, boolean isTranslucent, Direction.Axis axis, float textureXCentre,
            float textureYCentre, float textureScaleX, float textureScaleY) {

        RenderCore.pushMatrix();
        RenderCore.translated(x + 0.5, y + 0.5, z + 0.5);

        RenderCore.rotatef(rotationX, 1, 0, 0);
        RenderCore.rotatef(rotationY, 0, 1, 0);
        RenderCore.rotatef(rotationZ, 0, 0, 1);

        RenderCore.translated(-0.5, -0.5, -0.5);

        if (isTranslucent)
            RenderCore.enableBlend();

        RenderCore.disableLighting();

        Tessellator tes = Tessellator.func_178181_a();

        renderQuad(tes, w, l, axis, textureXCentre, textureYCentre, textureScaleX, textureScaleY);

        RenderCore.enableLighting();

        if (isTranslucent)
            RenderCore.disableBlend();

        RenderCore.popMatrix();
    }
    
    
    public static void renderQuad(IVertexBuilder builder, MatrixStack stack, double x, double y, double z, float w, float l, Direction direction, float textureXCentre, float textureYCentre, float textureScaleX, float textureScaleY, int r, int g, int b, int a, int lightmapSkyLight, TextureAtlasSprite sprite) {

        // The push before and pop after keep this offset from reaching later quads drawn with the
        // same stack.
        RenderCore.pushMatrix(stack);
        RenderCore.translated(stack, x, y, z);

        renderQuad(builder, stack, w, l, direction, textureXCentre, textureYCentre, textureScaleX, textureScaleY, r, g, b, a, lightmapSkyLight, sprite);

        RenderCore.popMatrix(stack);
    }    
    
    /**
     * Builds one quad for the sprite with corners placed as in the Tessellator renderQuad; the
     * axis of direction picks the plane, its sign picks the winding, and the whole direction is
     * set as the quad orientation. The result goes to RenderCore.addQuad with the colour and light
     * values.
     */
    public static void renderQuad(IVertexBuilder wr, MatrixStack stack, float w, float l, Direction direction, float textureXCentre, float textureYCentre, float textureScaleX, float textureScaleY, int r, int g, int b, int a, int lightmapSkyLight, TextureAtlasSprite sprite) {
        
        // The stack's current entry is read before any vertex is added, so callers must translate
        // first, as the positioned overload does.
        MatrixStack.Entry entry = stack.func_227866_c_();

        BakedQuadBuilder builder = new BakedQuadBuilder(sprite);
        
        Direction.Axis axis = direction.func_176740_k();
        
        builder.setQuadOrientation(direction);

        // positive-facing quads are wound in reverse so they face outwards
        switch (axis) {
        case X:
            if(direction.func_176743_c() == Direction.AxisDirection.POSITIVE) {
                RenderCore.addVertexData(builder, 0.0F, l, 0.0F, textureXCentre, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, w, l, 0.0F, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, w, 0.0F, 0.0F, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
            }
            else {
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
                RenderCore.addVertexData(builder, w, 0.0F, 0.0F, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, w, l, 0.0F, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, 0.0F, l, 0.0F, textureXCentre, textureYCentre + textureScaleY);
            }
            break;
        case Y:
            // Example with w 1, l 1: a positive direction gives (0,0,1), (1,0,1), (1,0,0), (0,0,0)
            // and a negative one (0,0,0), (1,0,0), (1,0,1), (0,0,1). Each corner keeps its UV in
            // both orders, so reversing turns the face without mirroring the texture.
            if(direction.func_176743_c() == Direction.AxisDirection.POSITIVE) {
                RenderCore.addVertexData(builder, 0.0F, 0.0F, l, textureXCentre, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, w, 0.0F, l, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, w, 0.0F, 0.0F, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
            }
            else {
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
                RenderCore.addVertexData(builder, w, 0.0F, 0.0F, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, w, 0.0F, l, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, l, textureXCentre, textureYCentre + textureScaleY);
            }
            break;
        case Z:
            if(direction.func_176743_c() == Direction.AxisDirection.POSITIVE) {
                RenderCore.addVertexData(builder, 0.0F, l, 0.0F, textureXCentre, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, 0.0F, l, w, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, w, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
            }
            else {
                RenderCore.addVertexData(builder, 0.0F, 0.0F, 0.0F, textureXCentre, textureYCentre);
                RenderCore.addVertexData(builder, 0.0F, 0.0F, w, textureXCentre + textureScaleX, textureYCentre);
                RenderCore.addVertexData(builder, 0.0F, l, w, textureXCentre + textureScaleX, textureYCentre + textureScaleY);
                RenderCore.addVertexData(builder, 0.0F, l, 0.0F, textureXCentre, textureYCentre + textureScaleY);
            }
            break;
        default:
            break;
        }
        
        // The quad reaches wr only through this call, transformed by the entry captured at the
        // start.
        RenderCore.addQuad(entry, wr, builder, r, g, b, a, lightmapSkyLight);
        
    }
}
