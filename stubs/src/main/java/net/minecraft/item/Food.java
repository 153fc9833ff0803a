// Stand-in for Minecraft 1.16's Food (hunger and saturation of a food item).
package net.minecraft.item;

public class Food {
	private final int healing;
	private final float saturation;

	public Food(int healing, float saturation) {
		this.healing = healing;
		this.saturation = saturation;
	}

	public int func_221466_a() {
		return healing;
	}

	public float func_221469_b() {
		return saturation;
	}
}
