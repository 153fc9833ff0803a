// Stand-in for Minecraft 1.16's EntityType: names one kind of entity.
package net.minecraft.entity;

import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static class Builder<T extends Entity> {
		/** create: a builder for entities made by the factory (neither the factory nor the spawn group is kept). */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) { return new Builder<>(); }

		/** build: the entity type (the id names its data fixer; the registry name is set apart). */
		public EntityType<T> func_206830_a(String id) { return new EntityType<>(); }
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}
}
