// Stand-in for JEI 7's IDrawable.
package mezz.jei.api.gui.drawable;

public interface IDrawable
{
}
