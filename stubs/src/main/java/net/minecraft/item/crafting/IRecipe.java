// Stand-in for Minecraft's IRecipe (1.12 registry entry and 1.16 typed recipe in one interface).
package net.minecraft.item.crafting;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipe<C extends IInventory> {
	boolean func_77569_a(C inv, World world);

	ItemStack func_77571_b();

	IRecipe<C> setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	default IRecipeType<?> func_222127_g() {
		return null;
	}
}
