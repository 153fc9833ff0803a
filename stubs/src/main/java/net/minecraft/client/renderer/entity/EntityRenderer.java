// Stand-in for Minecraft's 1.16 EntityRenderer: the base render draws nothing.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class EntityRenderer<T extends Entity>
{
	protected float field_76987_f;
	protected float field_76989_e = 1.0F;

	protected EntityRenderer(EntityRendererManager manager)
	{
	}

	public abstract ResourceLocation func_110775_a(T entity);

	public void func_225623_a_(T entity, float yaw, float partialTicks, MatrixStack stack, IRenderTypeBuffer buffer, int packedLight) {}

	/**
	 * Always 0 in this stub; Minecraft reads the world's block light at the position.
	 */
	protected int func_225624_a_(T entity, BlockPos pos)
	{
		return 0;
	}

	protected int func_239381_b_(T entity, BlockPos pos)
	{
		return 0;
	}
}
