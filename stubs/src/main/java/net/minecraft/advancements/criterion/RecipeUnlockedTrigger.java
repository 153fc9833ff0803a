// Stand-in for Minecraft's RecipeUnlockedTrigger (the "recipe unlocked" advancement condition).
package net.minecraft.advancements.criterion;

import net.minecraft.advancements.ICriterionInstance;
import net.minecraft.util.ResourceLocation;

public class RecipeUnlockedTrigger {
	public static Instance func_235675_a_(ResourceLocation recipe) {
		return new Instance(recipe);
	}

	/**
	 * Unlike Minecraft's instance, this one cannot be serialized.
	 */
	public static class Instance implements ICriterionInstance {
		private final ResourceLocation recipe;

		Instance(ResourceLocation recipe) { this.recipe = recipe; }
	}
}
