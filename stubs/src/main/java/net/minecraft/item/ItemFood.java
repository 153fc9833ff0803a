// Stand-in for Minecraft 1.12's ItemFood.
package net.minecraft.item;

/**
 * The wolfFood flag is ignored; vanilla ItemFood stores it.
 */
public class ItemFood extends Item {
	public ItemFood(int amount, float saturation, boolean wolfFood) {
		this.food = new Food(amount, saturation);
	}

	public int func_150905_g(ItemStack stack) {
		return food.func_221466_a();
	}

	public float func_150906_h(ItemStack stack) {
		return food.func_221469_b();
	}
}
