/*
 * Draws a tank's fluid as a textured, tinted cube whose height follows the fill level. It reads
 * the first tank of the block entity's FluidHandlerModule and takes the fluid's first sprite and
 * its colour. It then passes the sprite's UV span and a light value read from the world to
 * RenderHelper.renderCube. A tank with no module, or with zero fluid, draws nothing.
 */
package com.dorlaro.omegacraft.Blocks.Tanks;

import com.dorlaro.omegacraft.Blocks.TEModules.Fluid.FluidHandlerModule;
import com.dorlaro.omegacraft.Utils.Client.RenderHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.tileentity.TileEntityRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.fluid.Fluid;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fluids.FluidStack;

public class TankRenderer extends TileEntityRenderer<TankTE> {

   public TankRenderer(TileEntityRendererDispatcher instance) {
      super(instance);
   }

   @Override
   public void func_225616_a_(TankTE te, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer renderTypeBuffer, int combinedLight, int combinedOverlay) {

      FluidHandlerModule module = te.getModule(FluidHandlerModule.class);
      if (module != null) {
         FluidStack fluid = module.getTank(0).getFluid();
         if (fluid.getAmount() > 0) {
            Fluid f = fluid.getFluid();
            TextureAtlasSprite sprite = ForgeHooksClient.getFluidSprites(te.func_145831_w(), te.func_174877_v(), f.func_207188_f())[0];
            Minecraft.func_71410_x().func_110434_K().func_110577_a(AtlasTexture.field_110575_b);
            // The fluid's colour is ARGB, so its alpha byte sets alpha.
            Color color = new Color(f.getAttributes().getColor(te.func_145831_w(), te.func_174877_v()), true);
            int red = color.getRed();
            int green = color.getGreen();
            int blue = color.getBlue();
            int alpha = color.getAlpha();
            // This is the fill fraction, 0 to 1 while the amount stays within capacity. For
            // example, 4000 of 8000 gives 0.5, and the cube is drawn 0.498 tall so it stays just
            // inside the floor and the top.
            double fluidHeight = (double) fluid.getAmount() / (double) module.getTank(0).getCapacity();
            float minU = sprite.func_94209_e();
            float minV = sprite.func_94206_g();
            // u and v are the sprite's width and height in atlas coordinates, not its end points.
            float u = sprite.func_94212_f() - minU;
            float v = sprite.func_94210_h() - minV;

            IVertexBuilder builder = renderTypeBuffer.getBuffer(RenderType.func_228641_d_());
            int light = te.func_145831_w().func_201696_r(te.func_174877_v());

            // The cube is inset 0.17 from the block edge with a size of 0.66, so the fluid spans
            // 0.17 to 0.83. That sits inside TankBlock's outline of 2.5/16 to 13.5/16, about 0.156
            // to 0.844.
            RenderHelper.renderCube(builder, matrixStack, 0.17D, 0.001D, 0.17D, 0.66F, (float) (fluidHeight - 0.002D), 0.66F, minU, minV, u, v, red, green, blue, alpha, light, sprite);
         }
      }
   }

   @Override
   public boolean func_188185_a(TankTE te) {
      return true;
   }
}
