// Stand-in for Minecraft's 1.12 EnumFacing: the six block faces, answered by the 1.16 Direction of the same order.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	private Direction d() { return Direction.values()[ordinal()]; }
	private static EnumFacing of(Direction d) { return values()[d.ordinal()]; }

	public int func_176745_a() { return ordinal(); }
	public EnumFacing func_176734_d() { return of(d().func_176734_d()); }
	public String func_176610_l() { return d().func_176610_l(); }
	public String toString() { return d().toString(); }
	public Axis func_176740_k() { return Axis.values()[d().func_176740_k().ordinal()]; }

	/** Clockwise around the Y axis seen from above (north, east, south, west). */
	public EnumFacing func_176746_e() { return of(d().func_176746_e()); }

	public enum Axis {
		X, Y, Z;
		public boolean func_176722_c() { return this != Y; }
	}

	public enum Plane implements java.util.function.Predicate<EnumFacing> {
		HORIZONTAL;
		public boolean test(EnumFacing f) { return f != null && f.func_176740_k() != Axis.Y; }
	}
}
