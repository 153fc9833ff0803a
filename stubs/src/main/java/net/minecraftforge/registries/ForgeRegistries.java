// Stand-in for Forge's 1.16 ForgeRegistries: one registry per kind of game object, found by its entry class.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.fluid.Fluid;

public class ForgeRegistries {
	private static final Map<Class<?>, ForgeRegistry<?>> BY_TYPE = new ConcurrentHashMap<>();

	public static final IForgeRegistry<Block> BLOCKS = get(Block.class);
	public static final IForgeRegistry<Fluid> FLUIDS = get(Fluid.class);

	/** The registry holding entries of the given class (made on first use). */
	@SuppressWarnings("unchecked")
	public static <T> ForgeRegistry<T> get(Class<T> type) {
		return (ForgeRegistry<T>) BY_TYPE.computeIfAbsent(type, ForgeRegistry::new);
	}
}
