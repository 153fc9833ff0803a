// Stand-in for JEI 7's IRecipeCatalystRegistration.
package mezz.jei.api.registration;

import net.minecraft.util.ResourceLocation;

public interface IRecipeCatalystRegistration
{
	void addRecipeCatalyst(Object ingredient, ResourceLocation... categoryUids);
}
