// Stand-in for Forge's 1.12 ShapedOreRecipe: a crafting grid pattern whose keys may be ore names.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ShapedOreRecipe implements IRecipe<IInventory> {
	protected final ItemStack output;
	/** Row-major, width x height; each entry null (empty), an ItemStack, or a List of ItemStacks (an ore name). */
	protected final Object[] input;
	protected int width, height;
	protected boolean mirrored = true;
	private ResourceLocation name;

	public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe) { this(result, recipe); }

	/** recipe: [mirrored,] pattern rows..., then char/ingredient pairs; a nested Object[] after the flag is the rest. */
	public ShapedOreRecipe(ItemStack result, Object... recipe) {
		output = result.func_77946_l();
		int i = 0;
		if (recipe.length > 0 && recipe[0] instanceof Boolean) {
			mirrored = (Boolean) recipe[0];
			if (recipe.length > 1 && recipe[1] instanceof Object[]) recipe = (Object[]) recipe[1];
			else i = 1;
		}
		List<String> rows = new ArrayList<>();
		for (; i < recipe.length && recipe[i] instanceof String; i++) rows.add((String) recipe[i]);
		height = rows.size();
		width = rows.isEmpty() ? 0 : rows.get(0).length();
		Map<Character, Object> keys = new HashMap<>();
		for (; i + 1 < recipe.length; i += 2) keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
		input = new Object[width * height];
		for (int r = 0; r < height; r++)
			for (int c = 0; c < width; c++) input[r * width + c] = keys.get(rows.get(r).charAt(c));
	}

	static Object ingredient(Object o) {
		if (o instanceof ItemStack) return ((ItemStack) o).func_77946_l();
		if (o instanceof Item) return new ItemStack((Item) o);
		if (o instanceof Block) return new ItemStack((Block) o);
		if (o instanceof String) return OreDictionary.getOres((String) o);
		throw new IllegalArgumentException("Invalid recipe ingredient: " + o);
	}

	/** Whether the stack fits the ingredient (an exact stack ignores count; an ore list matches any of its stacks). */
	static boolean matches(Object ingredient, ItemStack stack) {
		if (ingredient == null) return stack.func_190926_b();
		if (stack.func_190926_b()) return false;
		List<?> options = ingredient instanceof List ? (List<?>) ingredient : Arrays.asList(ingredient);
		for (Object o : options) {
			ItemStack s = (ItemStack) o;
			if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == OreDictionary.WILDCARD_VALUE || s.func_77960_j() == stack.func_77960_j())) return true;
		}
		return false;
	}

	/** The inventory is read as a square crafting grid. */
	@Override
	public boolean func_77569_a(IInventory inv, World world) {
		int size = (int) Math.round(Math.sqrt(inv.func_70302_i_()));
		for (int x = 0; x <= size - width; x++)
			for (int y = 0; y <= size - height; y++)
				if (fits(inv, size, x, y, false) || (mirrored && fits(inv, size, x, y, true))) return true;
		return false;
	}

	private boolean fits(IInventory inv, int size, int x0, int y0, boolean mirror) {
		for (int x = 0; x < size; x++)
			for (int y = 0; y < size; y++) {
				int sx = x - x0, sy = y - y0;
				Object want = sx >= 0 && sy >= 0 && sx < width && sy < height ? input[sy * width + (mirror ? width - 1 - sx : sx)] : null;
				if (!matches(want, inv.func_70301_a(y * size + x))) return false;
			}
		return true;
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
