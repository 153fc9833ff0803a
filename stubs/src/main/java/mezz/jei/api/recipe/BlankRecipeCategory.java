// Stand-in for JEI 4's BlankRecipeCategory.
package mezz.jei.api.recipe;

import net.minecraft.client.Minecraft;

public abstract class BlankRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T>
{
	@Override
	public String getModName()
	{
		return "";
	}

	public void drawAnimations(Minecraft minecraft) {}
}
