// Stand-in for Minecraft's 1.12 WorldProvider (the dimension of a world).
package net.minecraft.world;

public class WorldProvider {
	private final int dimension;

	public WorldProvider(int dimension) { this.dimension = dimension; }

	public int getDimension() { return dimension; }
	public boolean func_76569_d() { return dimension == 0; }
}
