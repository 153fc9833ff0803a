// Stand-in for Minecraft 1.16's CookingRecipeSerializer: reads "ingredient", "result", "experience", "cookingtime".
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Builds cooking recipes from JSON; an unknown result item gives an empty result, where vanilla
 * throws.
 */
public class CookingRecipeSerializer<T extends AbstractCookingRecipe> extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<T> {
	private final IFactory<T> factory;
	private final int defaultTime;

	public CookingRecipeSerializer(IFactory<T> factory, int defaultTime) {
		this.factory = factory;
		this.defaultTime = defaultTime;
	}

	@Override
	public T func_199425_a(ResourceLocation id, JsonObject json) {
		String group = json.has("group") ? json.get("group").getAsString() : "";
		Ingredient ing = Ingredient.func_199802_a(json.get("ingredient"));
		Item item = Ingredient.itemNamed(json.get("result").isJsonObject() ? json.getAsJsonObject("result").get("item").getAsString() : json.get("result").getAsString());
		float xp = json.has("experience") ? json.get("experience").getAsFloat() : 0;
		int time = json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultTime;
		return factory.create(id, group, ing, item == null ? ItemStack.field_190927_a : new ItemStack(item), xp, time);
	}

	public interface IFactory<T extends AbstractCookingRecipe> {
		T create(ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime);
	}
}
