// Stand-in for Minecraft 1.16's AbstractCookingRecipe: one ingredient cooked into one result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Group, experience and cook time are dropped; vanilla keeps them for getGroup, getExperience and
 * getCookTime.
 */
public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
	protected final IRecipeType<?> type;
	protected ResourceLocation id;
	protected final Ingredient ingredient;
	protected final ItemStack result;

	public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
		this.type = type;
		this.id = id;
		this.ingredient = ingredient;
		this.result = result;
	}

	@Override
	public boolean func_77569_a(IInventory inv, World world) {
		return ingredient.test(inv.func_70301_a(0));
	}

	@Override
	public ItemStack func_77571_b() {
		return result;
	}

	public NonNullList<Ingredient> func_192400_c() {
		NonNullList<Ingredient> l = NonNullList.func_191196_a();
		l.add(ingredient);
		return l;
	}

	@Override
	public IRecipeType<?> func_222127_g() {
		return type;
	}

	@Override
	public AbstractCookingRecipe setRegistryName(ResourceLocation name) {
		this.id = name;
		return this;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return id;
	}
}
