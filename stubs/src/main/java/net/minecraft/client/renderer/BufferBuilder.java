// Stand-in for Minecraft's BufferBuilder (1.12 and 1.16 members): vertices are accepted and dropped.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public class BufferBuilder extends VertexBuffer implements IVertexBuilder
{
	@Override
	public BufferBuilder func_181662_b(double x, double y, double z)
	{
		return this;
	}

	@Override
	public BufferBuilder func_187315_a(double u, double v)
	{
		return this;
	}

	@Override
	public void func_181675_d() {}
}
