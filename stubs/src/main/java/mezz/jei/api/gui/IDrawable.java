// Stand-in for JEI 4's IDrawable.
package mezz.jei.api.gui;

public interface IDrawable
{
}
