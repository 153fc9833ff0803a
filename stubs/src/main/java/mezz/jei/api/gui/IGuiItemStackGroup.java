// Stand-in for JEI 4's IGuiItemStackGroup.
package mezz.jei.api.gui;

import java.util.List;

import net.minecraft.item.ItemStack;

/**
 * Lacks the real group's set(IIngredients) and tooltip methods.
 */
public interface IGuiItemStackGroup
{
	void init(int slot, boolean input, int x, int y);

	void set(int slot, ItemStack stack);

	void set(int slot, List<ItemStack> stacks);
}
