// Stand-in for Minecraft 1.16's IRecipeSerializer: reads a recipe from its JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.util.ResourceLocation;

/**
 * Blasting recipes are anonymous AbstractCookingRecipe subclasses, not vanilla's BlastingRecipe.
 */
public interface IRecipeSerializer<T extends IRecipe<?>> {
	CookingRecipeSerializer<FurnaceRecipe> field_222171_o = new CookingRecipeSerializer<>(FurnaceRecipe::new, 200);
	CookingRecipeSerializer<AbstractCookingRecipe> field_222172_p = new CookingRecipeSerializer<>(
			(id, group, ing, result, xp, time) -> new AbstractCookingRecipe(IRecipeType.field_222151_c, id, group, ing, result, xp, time) {}, 100);

	T func_199425_a(ResourceLocation id, JsonObject json);
}
