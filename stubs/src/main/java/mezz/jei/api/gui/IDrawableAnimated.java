// Stand-in for JEI 4's IDrawableAnimated.
package mezz.jei.api.gui;

public interface IDrawableAnimated extends IDrawable
{
	enum StartDirection
	{
		LEFT
	}
}
