// Stand-in for Minecraft's AdvancementRewards (only the recipes an advancement unlocks).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

public class AdvancementRewards {
	public static class Builder {
		private ResourceLocation recipe;

		public static Builder func_200280_c(ResourceLocation recipe) {
			Builder builder = new Builder();
			builder.recipe = recipe;
			return builder;
		}

		JsonObject toJson() {
			JsonArray list = new JsonArray();
			list.add(recipe.toString());
			JsonObject json = new JsonObject();
			json.add("recipes", list);
			return json;
		}
	}
}
