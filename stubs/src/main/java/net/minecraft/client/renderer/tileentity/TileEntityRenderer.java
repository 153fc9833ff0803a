// Stand-in for Minecraft's 1.16 TileEntityRenderer.
package net.minecraft.client.renderer.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.tileentity.TileEntity;

public abstract class TileEntityRenderer<T extends TileEntity>
{
	/**
	 * The dispatcher is dropped here, while Minecraft keeps it in a field.
	 */
	public TileEntityRenderer(TileEntityRendererDispatcher dispatcher)
	{
	}

	public abstract void func_225616_a_(T te, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int light, int overlay);

	public boolean func_188185_a(T te)
	{
		return false;
	}
}
