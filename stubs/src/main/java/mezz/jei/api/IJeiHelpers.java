// Stand-in for JEI 4's IJeiHelpers.
package mezz.jei.api;

import mezz.jei.api.recipe.IStackHelper;

public interface IJeiHelpers
{
	IGuiHelper getGuiHelper();

	IStackHelper getStackHelper();
}
