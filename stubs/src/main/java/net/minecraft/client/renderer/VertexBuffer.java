// Stand-in for Minecraft's 1.11-era VertexBuffer: vertices are accepted and dropped.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.VertexFormat;

public class VertexBuffer
{
	public void func_181668_a(int mode, VertexFormat format) {}

	public VertexBuffer func_181662_b(double x, double y, double z)
	{
		return this;
	}

	public VertexBuffer func_187315_a(double u, double v)
	{
		return this;
	}

	public void func_181675_d() {}
}
