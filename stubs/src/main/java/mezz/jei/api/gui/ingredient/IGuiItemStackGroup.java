// Stand-in for JEI 7's IGuiItemStackGroup; it extends JEI 4's so one layout serves both eras.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiItemStackGroup extends mezz.jei.api.gui.IGuiItemStackGroup
{
	void set(IIngredients ingredients);
}
