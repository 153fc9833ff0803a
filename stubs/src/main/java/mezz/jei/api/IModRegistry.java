// Stand-in for JEI 4's IModRegistry.
package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;

import net.minecraft.item.ItemStack;

/**
 * Declares five of the real JEI 4 registry's many methods.
 */
public interface IModRegistry
{
	IJeiHelpers getJeiHelpers();

	void addRecipeCategories(IRecipeCategory... categories);

	void addRecipeHandlers(IRecipeHandler... handlers);

	void addRecipes(List recipes);

	void addRecipeCategoryCraftingItem(ItemStack stack, String... categoryUids);
}
