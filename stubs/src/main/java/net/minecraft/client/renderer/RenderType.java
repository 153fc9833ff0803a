// Stand-in for Minecraft's 1.16 RenderType: named layers only (their GL setup is never run).
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;

public class RenderType
{
	private static final RenderType CUTOUT = new RenderType("cutout", DefaultVertexFormats.field_181707_g, 7, 131072, true, false, () -> {}, () -> {});
	private final String name;

	/**
	 * Only the name is kept; Minecraft also keeps the format, draw mode and size.
	 */
	public RenderType(String name, VertexFormat format, int drawMode, int bufferSize, boolean useDelegate, boolean needsSorting, Runnable setup, Runnable clear)
	{
		this.name = name;
	}

	public static RenderType func_228641_d_()
	{
		return CUTOUT;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
