// Stand-in for Minecraft 1.16's FluidTags: fluid tags from the data folders on the classpath (water and lava built in).
package net.minecraft.tags;

import net.minecraft.fluid.Fluid;
import net.minecraft.util.ResourceLocation;

public class FluidTags {
	private static final ITagCollection<Fluid> COLLECTION = new ITagCollection<>("fluids", n -> null, f -> {
		ResourceLocation n = f.getRegistryName();
		return n == null ? null : n.toString();
	});
	public static final ITag.INamedTag<Fluid> field_206959_a = COLLECTION.func_199910_a(new ResourceLocation("minecraft", "water"));

	public static ITagCollection<Fluid> func_226157_a_() {
		return COLLECTION;
	}
}
