// Stand-in for Minecraft's 1.16 IRenderTypeBuffer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.IVertexBuilder;

public interface IRenderTypeBuffer
{
	IVertexBuilder getBuffer(RenderType type);
}
