// Stand-in for Minecraft 1.16's AbstractCookingRecipe: one ingredient cooked into one result.
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public abstract class AbstractCookingRecipe implements IRecipe<IInventory> {
	protected final IRecipeType<?> type;
	protected ResourceLocation id;
	protected final String group;
	protected final Ingredient ingredient;
	protected final ItemStack result;
	protected final float experience;
	protected final int cookTime;

	public AbstractCookingRecipe(IRecipeType<?> type, ResourceLocation id, String group, Ingredient ingredient, ItemStack result, float experience, int cookTime) {
		this.type = type;
		this.id = id;
		this.group = group;
		this.ingredient = ingredient;
		this.result = result;
		this.experience = experience;
		this.cookTime = cookTime;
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

	public float func_222138_b() {
		return experience;
	}

	public int func_222137_e() {
		return cookTime;
	}

	public ResourceLocation func_199560_c() {
		return id;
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
