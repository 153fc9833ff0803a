// Stand-in for Minecraft 1.16's AttributeModifierMap: attribute values per entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.EntityType;

public class AttributeModifierMap {
	/** Maps given through EntityAttributeCreationEvent.put, by entity type. */
	public static final Map<EntityType<?>, AttributeModifierMap> BY_TYPE = new HashMap<>();

	private final Map<Attribute, Double> values;

	private AttributeModifierMap(Map<Attribute, Double> values) {
		this.values = values;
	}

	public double func_233804_a_(Attribute a) {
		// A missing attribute gives its default here, whereas Minecraft throws
		// IllegalArgumentException.
		return values.getOrDefault(a, a.func_111110_b());
	}

	public static double valueFor(EntityType<?> type, Attribute a) {
		AttributeModifierMap m = type == null ? null : BY_TYPE.get(type);
		return m == null ? a.func_111110_b() : m.func_233804_a_(a);
	}

	public static MutableAttribute func_233803_a_() {
		return new MutableAttribute();
	}

	public static class MutableAttribute {
		private final Map<Attribute, Double> values = new HashMap<>();

		public MutableAttribute func_233815_a_(Attribute a, double value) {
			values.put(a, value);
			return this;
		}

		public AttributeModifierMap func_233813_a_() {
			return new AttributeModifierMap(new HashMap<>(values));
		}
	}
}
