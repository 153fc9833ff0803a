// Stand-in for Forge's 1.16 RenderingRegistry: entity renderer factories by entity type; nothing is drawn.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	public static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
		ENTITY_RENDERERS.put(entityClass, renderFactory);
	}
}
