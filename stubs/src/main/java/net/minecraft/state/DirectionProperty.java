// Stand-in for Minecraft's 1.16 DirectionProperty.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
	protected DirectionProperty(String name, Collection<Direction> values) { super(name, values); }

	public static DirectionProperty func_177714_a(String name) { return func_177712_a(name, d -> true); }

	public static DirectionProperty func_177712_a(String name, Predicate<Direction> filter) {
		List<Direction> l = new ArrayList<>();
		for (Direction d : Direction.values()) if (filter.test(d)) l.add(d);
		return new DirectionProperty(name, l);
	}

}
