// Stand-in for Minecraft's DefaultVertexFormats: the formats the project names.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
	public static final VertexFormat field_181707_g = new VertexFormat("position_tex");
	public static final VertexFormat field_227849_i_ = new VertexFormat("entity");
}
