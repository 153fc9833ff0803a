// Stand-in for JEI 4's IGuiHelper.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;

import net.minecraft.util.ResourceLocation;

/**
 * Only two helper methods are declared; the real JEI 4 helper has more, such as blank drawables.
 */
public interface IGuiHelper
{
	IDrawableStatic createDrawable(ResourceLocation location, int u, int v, int width, int height);

	IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection start, boolean inverted);
}
