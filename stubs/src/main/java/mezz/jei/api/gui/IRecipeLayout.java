// Stand-in for JEI's IRecipeLayout (JEI 4 and JEI 7; the item group is JEI 7's, which extends JEI 4's).
package mezz.jei.api.gui;

import mezz.jei.api.gui.ingredient.IGuiFluidStackGroup;

public interface IRecipeLayout
{
	mezz.jei.api.gui.ingredient.IGuiItemStackGroup getItemStacks();

	IGuiFluidStackGroup getFluidStacks();
}
