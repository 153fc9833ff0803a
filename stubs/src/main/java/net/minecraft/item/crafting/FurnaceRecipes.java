// Stand-in for Minecraft 1.12's FurnaceRecipes: the smelting list (vanilla entries plus those mods add).
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
	private static FurnaceRecipes instance;
	private final Map<ItemStack, ItemStack> list = new LinkedHashMap<>();

	public static FurnaceRecipes func_77602_a() {
		if (instance == null) {
			instance = new FurnaceRecipes();
			for (ItemStack[] r : vanilla()) instance.func_151394_a(r[0], r[1], 0.1F);
		}
		return instance;
	}

	/** The few vanilla smelting pairs (input, output) the game starts with. */
	static List<ItemStack[]> vanilla() {
		List<ItemStack[]> l = new ArrayList<>();
		l.add(new ItemStack[] { new ItemStack(net.minecraft.block.Blocks.field_150366_p), new ItemStack(Items.field_151042_j) });
		l.add(new ItemStack[] { new ItemStack(net.minecraft.block.Blocks.field_150352_o), new ItemStack(Items.field_151043_k) });
		l.add(new ItemStack[] { new ItemStack(Blocks.field_150347_e), new ItemStack(Blocks.field_150348_b) });
		l.add(new ItemStack[] { new ItemStack(Blocks.field_150354_m), new ItemStack(Blocks.field_150359_w) });
		l.add(new ItemStack[] { new ItemStack(Items.field_151119_aD), new ItemStack(Items.field_151118_aC) });
		return l;
	}

	/** addSmelting for a stack (its meta counts; meta 32767 matches any); the experience is not kept. */
	public void func_151394_a(ItemStack input, ItemStack output, float xp) {
		list.put(input, output);
	}

	/** The smelting result for a stack, or the empty stack. */
	public ItemStack func_151395_a(ItemStack input) {
		for (Map.Entry<ItemStack, ItemStack> e : list.entrySet())
			if (matches(input, e.getKey())) return e.getValue();
		return ItemStack.field_190927_a;
	}

	private static boolean matches(ItemStack stack, ItemStack key) {
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
	}

	public Map<ItemStack, ItemStack> func_77599_b() {
		return list;
	}
}
