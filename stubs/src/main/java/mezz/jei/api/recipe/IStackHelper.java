// Stand-in for JEI 4's IStackHelper.
package mezz.jei.api.recipe;

import java.util.List;

import net.minecraft.item.ItemStack;

public interface IStackHelper
{
	List<ItemStack> toItemStackList(Object ingredient);
}
