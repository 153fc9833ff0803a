// Stand-in for Forge's 1.16 EntityAttributeCreationEvent (posted on the mod bus; the mod adds no entity attributes).
package net.minecraftforge.event.entity;

import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
}
