// Stand-in for Minecraft 1.16's IFinishedRecipe: a generated recipe ready to be written as JSON.
package net.minecraft.data;

import com.google.gson.JsonObject;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.util.ResourceLocation;

public interface IFinishedRecipe {
	void func_218610_a(JsonObject json);

	ResourceLocation func_200442_b();

	IRecipeSerializer<?> func_218609_c();

	JsonObject func_200440_c();

	ResourceLocation func_200443_d();
}
