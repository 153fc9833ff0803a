// Stand-in for Minecraft 1.16's EntityType: makes entities of one kind.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	private final IFactory<T> factory;

	public EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) { this.factory = factory; }

		/** create: a builder for entities made by the factory (the spawn group is not kept). */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(factory); }

		/** build: the entity type (the id names its data fixer; the registry name is set apart). */
		public EntityType<T> func_206830_a(String id) { return new EntityType<>(factory); }
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
