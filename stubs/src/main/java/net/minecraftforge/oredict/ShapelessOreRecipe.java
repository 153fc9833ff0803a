// Stand-in for Forge's 1.12 ShapelessOreRecipe: a set of ingredients (stacks or ore names) in any grid position.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ShapelessOreRecipe implements IRecipe<IInventory> {
	protected final ItemStack output;
	/** Each entry an ItemStack or a List of ItemStacks (an ore name). */
	protected final List<Object> input = new ArrayList<>();
	private ResourceLocation name;

	public ShapelessOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) { this(result, recipe); }

	public ShapelessOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		for (Object o : recipe) input.add(ShapedOreRecipe.ingredient(o));
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world) {
		List<Object> required = new ArrayList<>(input);
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack s = inv.func_70301_a(i);
			if (s.func_190926_b()) continue;
			boolean used = false;
			// Each grid stack takes the first ingredient it fits, so a grid can fail here that
			// Forge's full matching of stacks to ingredients accepts.
			for (int j = 0; j < required.size() && !used; j++) {
				if (ShapedOreRecipe.matches(required.get(j), s)) {
					required.remove(j);
					used = true;
				}
			}
			if (!used) return false;
		}
		return required.isEmpty();
	}

	@Override
	public ItemStack func_77571_b() { return output; }

	@Override
	public IRecipe<IInventory> setRegistryName(ResourceLocation name) {
		this.name = name;
		return this;
	}

	@Override
	public ResourceLocation getRegistryName() { return name; }
}
