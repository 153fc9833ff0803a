// Stand-in for Minecraft's TextureManager: binding a texture only remembers it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
	public ResourceLocation bound;

	public void func_110577_a(ResourceLocation location)
	{
		this.bound = location;
	}
}
