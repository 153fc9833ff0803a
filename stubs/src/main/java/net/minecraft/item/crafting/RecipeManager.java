// Stand-in for Minecraft 1.16's RecipeManager: recipes by type, found by matching an inventory.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class RecipeManager {
	private final List<IRecipe<?>> recipes = new ArrayList<>();

	/** Starts with the vanilla smelting recipes of FurnaceRecipes' table. */
	public RecipeManager() {
		int n = 0;
		for (ItemStack[] r : FurnaceRecipes.vanilla())
			recipes.add(new FurnaceRecipe(new ResourceLocation("minecraft", "smelting_" + n++), "", Ingredient.func_193369_a(r[0]), r[1], 0.1F, 200));
	}

	public void add(IRecipe<?> recipe) {
		recipes.add(recipe);
	}

	@SuppressWarnings("unchecked")
	public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
		for (IRecipe<?> r : recipes)
			if (r.func_222127_g() == type && ((T) r).func_77569_a(inv, world)) return Optional.of((T) r);
		return Optional.empty();
	}
}
