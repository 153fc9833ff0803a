// Stand-in for Forge's 1.16 EntityAttributeCreationEvent (posted on the mod bus): a mod gives the attributes of its living entity types.
package net.minecraftforge.event.entity;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	public void put(EntityType<? extends LivingEntity> entity, AttributeModifierMap map) {
		if (AttributeModifierMap.BY_TYPE.putIfAbsent(entity, map) != null) throw new IllegalStateException("Duplicate attributes for " + entity.getRegistryName());
	}
}
