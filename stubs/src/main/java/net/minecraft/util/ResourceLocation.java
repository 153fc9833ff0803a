// Stand-in for Minecraft's ResourceLocation (namespace:path identifier, both eras).
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
	protected final String field_110626_a;
	protected final String field_110625_b;

	public ResourceLocation(String namespace, String path) {
		// Both parts are lowercased and no character is checked, as in 1.12; Minecraft 1.16 keeps
		// the case and throws on any character it does not allow, uppercase included.
		this.field_110626_a = namespace == null || namespace.isEmpty() ? "minecraft" : namespace.toLowerCase(java.util.Locale.ROOT);
		this.field_110625_b = path.toLowerCase(java.util.Locale.ROOT);
	}

	public ResourceLocation(String location) { this(split(location)[0], split(location)[1]); }

	private static String[] split(String s) {
		int i = s.indexOf(':');
		return i < 0 ? new String[] {"minecraft", s} : new String[] {s.substring(0, i), s.substring(i + 1)};
	}

	public String func_110623_a() { return field_110625_b; }
	public String func_110624_b() { return field_110626_a; }
	public String getPath() { return field_110625_b; }

	@Override public String toString() { return field_110626_a + ":" + field_110625_b; }
	@Override public boolean equals(Object o) {
		return o instanceof ResourceLocation && ((ResourceLocation) o).field_110626_a.equals(field_110626_a) && ((ResourceLocation) o).field_110625_b.equals(field_110625_b);
	}
	@Override public int hashCode() { return 31 * field_110626_a.hashCode() + field_110625_b.hashCode(); }
	@Override public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
