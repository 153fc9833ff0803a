// Stand-in for Minecraft's 1.16 AtlasTexture: the block atlas name.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class AtlasTexture
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
}
