// Stand-in for Minecraft's 1.12 PropertyDirection.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.util.EnumFacing;

public class PropertyDirection extends net.minecraft.state.Property<EnumFacing> {
	protected PropertyDirection(String name, Collection<EnumFacing> values) { super(name, values); }

	public static PropertyDirection func_177714_a(String name) { return func_177712_a(name, f -> true); }

	public static PropertyDirection func_177712_a(String name, Predicate<EnumFacing> filter) {
		List<EnumFacing> l = new ArrayList<>();
		for (EnumFacing f : EnumFacing.values()) if (filter.test(f)) l.add(f);
		return new PropertyDirection(name, l);
	}
}
