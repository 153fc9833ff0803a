// Stand-in for Minecraft's 1.12 ModelBakery: item model variants are accepted and dropped (no models are baked).
package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery
{
	public static void registerItemVariants(Item item, ResourceLocation... names) {}
}
