// Stand-in for JEI 7's IRecipeRegistration.
package mezz.jei.api.registration;

import java.util.Collection;

import net.minecraft.util.ResourceLocation;

public interface IRecipeRegistration
{
	void addRecipes(Collection<?> recipes, ResourceLocation categoryUid);
}
