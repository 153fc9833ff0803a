// Stand-in for Minecraft's 1.16 BakedQuad: the packed vertex data and its sprite.
package net.minecraft.client.renderer.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class BakedQuad
{
	private final int[] vertexData;
	private final TextureAtlasSprite sprite;

	public BakedQuad(int[] vertexData, TextureAtlasSprite sprite)
	{
		this.vertexData = vertexData;
		this.sprite = sprite;
	}
}
