// Stand-in for Minecraft's 1.16 Mirror (block state mirroring).
package net.minecraft.util;

public enum Mirror {
	NONE, LEFT_RIGHT, FRONT_BACK;

	public Rotation func_185800_a(Direction d) {
		return this != NONE && ((this == FRONT_BACK) == (d.func_176740_k() == Direction.Axis.X)) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
	}
}
