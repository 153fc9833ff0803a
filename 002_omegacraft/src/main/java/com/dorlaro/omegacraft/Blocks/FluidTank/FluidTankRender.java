/*
 * Draws the liquid inside a fluid tank block as six textured quads, tinted with the fluid's colour
 * and scaled to how full the tank is. The entry method reads the fluid from the tile entity, looks
 * up the fluid's still sprite, works out a fill fraction and sets the tint with func_179131_c. It
 * then calls one helper per face, and calls func_179117_G after the last one. Every helper has the
 * same shape: func_179094_E, func_179137_b with the block's x, y, z, one quad built in the shared
 * Tessellator buffer, face-specific func_179114_b and func_179137_b calls, func_78381_a to submit,
 * and func_179121_F to close. Nothing is kept between frames; all values are recomputed from the
 * tile entity on each call.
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

public class FluidTankRender extends TileEntitySpecialRenderer<FluidTankTE> {


    @Override
    public void func_192841_a(FluidTankTE te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        // The stack is read before the amount check but is dereferenced only inside it.
        FluidStack fluid = te.fluidTank.getFluid();

        // Only a positive amount draws anything; an empty tank skips the sprite lookup, the tint
        // and all six faces.
        if (te.fluidTank.getFluidAmount() > 0) {

            // The sprite is found by the string form of the fluid's still-texture location, and
            // all six faces share it.
            TextureAtlasSprite fluidTexture = Minecraft.func_71410_x().func_147117_R().getTextureExtry(fluid.getFluid().getStill(fluid).toString());
            Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);

            // Fill fraction, computed in double so integer division does not truncate it: 4000 of
            // 16000 gives 0.25. A full tank gives 1.0, which the faces clamp to 0.9975.
            double fluidHeight = fluid.amount / (double) te.fluidTank.getCapacity();

            // Color(int) keeps only the low 24 bits as RGB, so any alpha bits from getColor are
            // dropped; alpha is fixed at 1 on the next line.
            Color c = new Color(fluid.getFluid().getColor());

            // Components are scaled from 0..255 to 0..1, so a red of 128 becomes about 0.502.
            GlStateManager.func_179131_c(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, 1f);

            // No state passes from one face to the next, because each helper opens and closes with
            // its own func_179094_E / func_179121_F pair.
            renderWestFace(fluidTexture, x, y, z, fluidHeight);
            renderEastFace(fluidTexture, x, y, z, fluidHeight);
            renderNorthFace(fluidTexture, x, y, z, fluidHeight);
            renderSouthFace(fluidTexture, x, y, z, fluidHeight);
            renderBottomFace(fluidTexture, x, y, z, fluidHeight);
            renderTopFace(fluidTexture, x, y, z, fluidHeight);

            // This pairs with the func_179131_c tint above and comes only after all six faces are
            // drawn.
            GlStateManager.func_179117_G();

        }
    }

    /**
     * Builds an upright quad on the plane z = 0, running from x 0.16 to 0.84 and from y 0.0025 up
     * to the clamped fill height. It then applies func_179114_b of 90 about (0, 1, 0) and
     * func_179137_b of (-1, 0, 0.84). East, north and south use the same quad and differ only in
     * that angle and offset.
     */
    public void renderWestFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);

        GlStateManager.func_179084_k();
        GlStateManager.func_179140_f();

        BufferBuilder wr = Tessellator.func_178181_a().func_178180_c();
        wr.func_181668_a(7, DefaultVertexFormats.field_181707_g);

        // textureX and textureY are one corner of the sprite in the atlas, and u and v are its
        // width and height, so textureX + u lies on the opposite edge.
        float textureX = fluidTexture.func_94209_e();
        float textureY = fluidTexture.func_94206_g();
        float u = fluidTexture.func_94212_f() - fluidTexture.func_94209_e();
        float v = fluidTexture.func_94210_h() - fluidTexture.func_94206_g();

        // The left vertices take textureX + u and the right ones textureX + 0, so the sprite runs
        // right to left across the quad. The bottom edge samples v scaled by the fill height and
        // the top edge samples 0, so the texture is cropped, not stretched: at 0.25 the bottom
        // vertices use textureY + 0.25v. The 0.0025 base and the 0.9975 cap keep the quad just
        // inside the block's floor and top.
        wr.func_181662_b(0.16D, 0.0025D, 0D).func_187315_a(textureX + u, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, 0.0025D, 0D).func_187315_a(textureX + 0, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + u, textureY + 0).func_181675_d();

        // These two calls come after the vertices are added but before func_78381_a submits them.
        GlStateManager.func_179114_b(90F, 0, 1f, 0);

        GlStateManager.func_179137_b(-1, 0, 0.84);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * Same quad as the west face, but with func_179114_b of 270 about (0, 1, 0) and func_179137_b
     * of (0, 0, -0.16).
     */
    public void renderEastFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){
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

        wr.func_181662_b(0.16D, 0.0025D, 0D).func_187315_a(textureX + u, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, 0.0025D, 0D).func_187315_a(textureX + 0, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + u, textureY + 0).func_181675_d();


        GlStateManager.func_179114_b(270F, 0, 1f, 0);

        GlStateManager.func_179137_b(0, 0, -0.16);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * Same quad again; the func_179114_b angle is 0, so only the func_179137_b offset of (0, 0,
     * 0.84) sets this side apart.
     */
    public void renderNorthFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){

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

        wr.func_181662_b(0.16D, 0.0025D, 0D).func_187315_a(textureX + u, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, 0.0025D, 0D).func_187315_a(textureX + 0, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + u, textureY + 0).func_181675_d();


        GlStateManager.func_179114_b(0.0F, 0, 1f, 0);

        GlStateManager.func_179137_b(0, 0, 0.84);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * Same quad, with func_179114_b of 180 about (0, 1, 0) and func_179137_b of (-1, 0, -0.16).
     */
    public void renderSouthFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){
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

        wr.func_181662_b(0.16D, 0.0025D, 0D).func_187315_a(textureX + u, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, 0.0025D, 0D).func_187315_a(textureX + 0, textureY + (v * Math.min(0.9975D, fluidHeight))).func_181675_d();
        wr.func_181662_b(0.84D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, Math.min(0.9975D, fluidHeight), 0D).func_187315_a(textureX + u, textureY + 0).func_181675_d();


        GlStateManager.func_179114_b(180.0F, 0, 1f, 0);

        GlStateManager.func_179137_b(-1, 0, -0.16);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * A flat quad at y = 0 covering x and z from 0.16 to 0.84 with the whole sprite, since the
     * floor does not depend on how full the tank is; fluidHeight is unused here.
     */
    public void renderBottomFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){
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

        wr.func_181662_b(0.16D, 0D, 0.16D).func_187315_a(textureX + u, textureY + v).func_181675_d();
        wr.func_181662_b(0.84D, 0D, 0.16D).func_187315_a(textureX + 0, textureY + v).func_181675_d();
        wr.func_181662_b(0.84D, 0D, 0.84D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, 0D, 0.84D).func_187315_a(textureX + u, textureY + 0).func_181675_d();

        // The 0.0025 lift in y matches the bottom edge of the four side quads.
        GlStateManager.func_179137_b(0, 0.0025D, 0);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }

    /**
     * Starts with the same flat quad as the bottom face. Here the fill height enters only through
     * the func_179137_b offset that follows the func_179114_b of 180 about (1, 0, 0): at fill 0.5
     * that offset is (0, -0.5, -1), and at full it is (0, -0.9975, -1).
     */
    public void renderTopFace(TextureAtlasSprite fluidTexture, double x, double y, double z, double fluidHeight){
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

        // Like the bottom face, the whole sprite is mapped with u reversed, so the top is never
        // cropped by the fill height.
        wr.func_181662_b(0.16D, 0, 0.16D).func_187315_a(textureX + u, textureY + v).func_181675_d();
        wr.func_181662_b(0.84D, 0, 0.16D).func_187315_a(textureX + 0, textureY + v).func_181675_d();
        wr.func_181662_b(0.84D, 0, 0.84D).func_187315_a(textureX + 0, textureY + 0).func_181675_d();
        wr.func_181662_b(0.16D, 0, 0.84D).func_187315_a(textureX + u, textureY + 0).func_181675_d();

        GlStateManager.func_179114_b(180.0F, 1, 0, 0);

        GlStateManager.func_179137_b(0, -Math.min(0.9975D, fluidHeight), -1D);

        Tessellator.func_178181_a().func_78381_a();

        GlStateManager.func_179145_e();
        GlStateManager.func_179121_F();
    }
}
