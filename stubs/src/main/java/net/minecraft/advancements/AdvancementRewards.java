// Stand-in for Minecraft's AdvancementRewards (only the recipes an advancement unlocks).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class AdvancementRewards {
	public static class Builder {
		private final List<ResourceLocation> recipes = new ArrayList<>();

		public static Builder func_200280_c(ResourceLocation recipe) {
			Builder builder = new Builder();
			builder.recipes.add(recipe);
			return builder;
		}

		JsonObject toJson() {
			JsonArray list = new JsonArray();
			for (ResourceLocation recipe : recipes) list.add(recipe.toString());
			JsonObject json = new JsonObject();
			json.add("recipes", list);
			return json;
		}
	}
}
