// Stand-in for Minecraft's 1.12 TextureMap: every name gets a sprite.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureMap
{
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");

	public TextureAtlasSprite getTextureExtry(String name)
	{
		return new TextureAtlasSprite(name);
	}
}
