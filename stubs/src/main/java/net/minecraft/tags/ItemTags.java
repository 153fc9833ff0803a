// Stand-in for Minecraft 1.16's ItemTags: item tags from the data folders on the classpath.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ItemTags {
	private static final ITagCollection<Item> COLLECTION = new ITagCollection<>("items", ItemTags::itemNamed, i -> {
		ResourceLocation n = i.getRegistryName();
		return n == null ? null : n.toString();
	});

	public static ITagCollection<Item> func_199903_a() {
		return COLLECTION;
	}

	/** The item of a registry name, preferring one made with the 1.16 API. */
	public static Item itemNamed(String name) {
		return Item.byName(name);
	}
}
