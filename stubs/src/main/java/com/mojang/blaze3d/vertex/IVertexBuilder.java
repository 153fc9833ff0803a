// Stand-in for Mojang's IVertexBuilder (1.16): vertices are accepted and dropped.
package com.mojang.blaze3d.vertex;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.BakedQuad;

/**
 * Every method has a body here; the real interface leaves the vertex, texture and end calls
 * abstract.
 */
public interface IVertexBuilder
{
	default IVertexBuilder func_225582_a_(double x, double y, double z)
	{
		return this;
	}

	default IVertexBuilder func_225583_a_(float u, float v)
	{
		return this;
	}

	default void func_181675_d() {}

	default void func_225588_a_(float x, float y, float z, float r, float g, float b, float a, float u, float v, int overlay, int light, float nx, float ny, float nz) {}

	default void addVertexData(MatrixStack.Entry entry, BakedQuad quad, float r, float g, float b, float a, int light, int overlay, boolean readExistingColor) {}
}
