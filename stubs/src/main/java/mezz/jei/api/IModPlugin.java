// Stand-in for JEI's IModPlugin (JEI 4 and JEI 7 methods, all default so plugins of either era compile).
package mezz.jei.api;

import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.util.ResourceLocation;

public interface IModPlugin
{
	default void register(IModRegistry registry) {}

	default ResourceLocation getPluginUid()
	{
		return new ResourceLocation("jei", "unnamed_plugin");
	}

	default void registerCategories(IRecipeCategoryRegistration registration) {}

	default void registerRecipes(IRecipeRegistration registration) {}

	default void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {}
}
