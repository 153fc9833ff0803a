// Stand-in for JEI 7's VanillaTypes.
package mezz.jei.api.constants;

import mezz.jei.api.ingredients.IIngredientType;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public final class VanillaTypes
{
	public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;
	public static final IIngredientType<FluidStack> FLUID = () -> FluidStack.class;
}
