// Stand-in for Minecraft 1.16's CookingRecipeBuilder (only its Result, a finished cooking recipe).
package net.minecraft.data;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Advancement;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.AbstractCookingRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

public class CookingRecipeBuilder {
	public static class Result implements IFinishedRecipe {
		private final ResourceLocation id, advancementId;
		private final String group;
		private final Ingredient ingredient;
		private final Item result;
		private final float experience;
		private final int cookingTime;
		private final Advancement.Builder advancement;
		private final IRecipeSerializer<? extends AbstractCookingRecipe> serializer;

		public Result(ResourceLocation id, String group, Ingredient ingredient, Item result, float experience, int cookingTime,
				Advancement.Builder advancement, ResourceLocation advancementId, IRecipeSerializer<? extends AbstractCookingRecipe> serializer) {
			this.id = id;
			this.group = group;
			this.ingredient = ingredient;
			this.result = result;
			this.experience = experience;
			this.cookingTime = cookingTime;
			this.advancement = advancement;
			this.advancementId = advancementId;
			this.serializer = serializer;
		}

		@Override
		public void func_218610_a(JsonObject json) {
			if (!group.isEmpty()) json.addProperty("group", group);
			json.add("ingredient", ingredient.func_200304_c());
			// The id comes from the item's registry name, and String.valueOf writes "null" when
			// there is none; Minecraft looks the item up in its item registry instead.
			json.addProperty("result", String.valueOf(result.getRegistryName()));
			json.addProperty("experience", experience);
			json.addProperty("cookingtime", cookingTime);
		}

		@Override public ResourceLocation func_200442_b() { return id; }
		@Override public IRecipeSerializer<?> func_218609_c() { return serializer; }
		@Override public JsonObject func_200440_c() { return advancement.func_200273_b(); }
		@Override public ResourceLocation func_200443_d() { return advancementId; }
	}
}
