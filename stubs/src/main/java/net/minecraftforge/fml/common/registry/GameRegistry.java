// Stand-in for FML's GameRegistry: the 1.12 registrations (objects, tile entities, recipes, world generators) kept apart from the 1.16 registries, and 1.16 findRegistry.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class GameRegistry {
	/** 1.12 blocks and 1.12 items (two registries, so a block and its ItemBlock share a name), in registration order. */
	public static final Map<ResourceLocation, Object> BLOCKS = new LinkedHashMap<>(), ITEMS = new LinkedHashMap<>();
	/** 1.12 tile entity classes by their save id. */
	public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new LinkedHashMap<>();
	public static final List<IRecipe<?>> RECIPES = new ArrayList<>();
	/** World generators, lowest weight first. */
	public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
	private static final Map<IWorldGenerator, Integer> weights = new LinkedHashMap<>();

	public static <T> T register(T object) {
		ResourceLocation name = nameOf(object);
		if (name == null) throw new IllegalStateException("1.12 object without a registry name: " + object);
		Map<ResourceLocation, Object> registry = object instanceof Block ? BLOCKS : ITEMS;
		if (registry.containsKey(name)) throw new IllegalStateException("Duplicate 1.12 registry name " + name);
		registry.put(name, object);
		return object;
	}

	public static <T> T register(T object, ResourceLocation name) {
		try {
			object.getClass().getMethod("setRegistryName", ResourceLocation.class).invoke(object, name);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("not a registry entry: " + object, e);
		}
		return register(object);
	}

	private static ResourceLocation nameOf(Object object) {
		try {
			return (ResourceLocation) object.getClass().getMethod("getRegistryName").invoke(object);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("not a registry entry: " + object, e);
		}
	}

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
		if (TILE_ENTITIES.containsKey(id)) throw new IllegalStateException("Duplicate tile entity id " + id);
		TILE_ENTITIES.put(id, tileEntityClass);
		TileEntity.REGISTRY.put(tileEntityClass, new ResourceLocation(id));
	}

	public static void addRecipe(IRecipe<?> recipe) { RECIPES.add(recipe); }

	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) {
		weights.put(generator, modGenerationWeight);
		// A generator registered twice is listed twice here, under its latest weight; FML keeps
		// its generators in a set, so it holds a repeat only once.
		WORLD_GENERATORS.add(generator);
		WORLD_GENERATORS.sort(Comparator.comparingInt(weights::get));
	}

	/** 1.16: the registry of the given entry class. */
	public static <T> IForgeRegistry<T> findRegistry(Class<T> registryType) { return ForgeRegistries.get(registryType); }
}
