// Stand-in for Minecraft 1.16's IRecipeType: the kinds of recipe the project names.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
	IRecipeType<FurnaceRecipe> field_222150_b = of("smelting");
	IRecipeType<AbstractCookingRecipe> field_222151_c = of("blasting");

	static <T extends IRecipe<?>> IRecipeType<T> of(String name) {
		return new IRecipeType<T>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
