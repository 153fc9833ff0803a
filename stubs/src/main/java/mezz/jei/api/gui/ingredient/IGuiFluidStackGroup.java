// Stand-in for JEI 7's IGuiFluidStackGroup.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.ingredients.IIngredients;

import net.minecraftforge.fluids.FluidStack;

public interface IGuiFluidStackGroup
{
	/**
	 * The real fluid init also takes size, capacity and overlay.
	 */
	void init(int slot, boolean input, int x, int y);

	void set(IIngredients ingredients);

	void addTooltipCallback(ITooltipCallback<FluidStack> callback);
}
