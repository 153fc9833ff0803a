// Stand-in for JEI 7's IGuiHelper.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;

import net.minecraft.util.ResourceLocation;

public interface IGuiHelper
{
	IDrawable createDrawable(ResourceLocation location, int u, int v, int width, int height);

	<V> IDrawable createDrawableIngredient(V ingredient);
}
