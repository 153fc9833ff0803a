// Stand-in for JEI 4's IDrawableStatic.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable
{
}
