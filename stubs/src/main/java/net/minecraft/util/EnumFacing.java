// Stand-in for Minecraft's 1.12 EnumFacing: the six block faces with offsets and opposites.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(1, "down", 0, -1, 0), UP(0, "up", 0, 1, 0), NORTH(3, "north", 0, 0, -1),
	SOUTH(2, "south", 0, 0, 1), WEST(5, "west", -1, 0, 0), EAST(4, "east", 1, 0, 0);

	private final int opposite, dx, dy, dz;
	private final String name;

	EnumFacing(int opposite, String name, int dx, int dy, int dz) { this.opposite = opposite; this.name = name; this.dx = dx; this.dy = dy; this.dz = dz; }

	public int func_176745_a() { return ordinal(); }
	public EnumFacing func_176734_d() { return values()[opposite]; }
	public int func_82601_c() { return dx; }
	public int func_96559_d() { return dy; }
	public int func_82599_e() { return dz; }
	public String func_176610_l() { return name; }
	public String toString() { return name; }
	public Axis func_176740_k() { return dx != 0 ? Axis.X : dy != 0 ? Axis.Y : Axis.Z; }
	public AxisDirection func_176743_c() { return dx + dy + dz > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE; }

	/** Clockwise around the Y axis seen from above (north, east, south, west). */
	public EnumFacing func_176746_e() {
		switch (this) { case NORTH: return EAST; case EAST: return SOUTH; case SOUTH: return WEST; case WEST: return NORTH; default: throw new IllegalStateException("Unable to get Y-rotated facing of " + this); }
	}

	public enum Axis {
		X, Y, Z;
		public boolean func_176722_c() { return this != Y; }
	}

	public enum AxisDirection { POSITIVE, NEGATIVE }

	public enum Plane implements java.util.function.Predicate<EnumFacing> {
		HORIZONTAL;
		public boolean test(EnumFacing f) { return f != null && f.func_176740_k() != Axis.Y; }
	}
}
