// Stand-in for Forge's 1.12 OreDictionary: ore names mapped to the stacks registered under them (meta counts).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class OreDictionary {
	/** A registered stack with this meta matches every meta of its item. */
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;

	private static final List<String> names = new ArrayList<>();
	private static final Map<String, Integer> ids = new HashMap<>();
	private static final List<List<ItemStack>> stacks = new ArrayList<>();

	public static int getOreID(String name) {
		Integer id = ids.get(name);
		if (id == null) {
			id = names.size();
			names.add(name);
			ids.put(name, id);
			stacks.add(new ArrayList<>());
		}
		return id;
	}

	public static String getOreName(int id) { return id >= 0 && id < names.size() ? names.get(id) : "Unknown"; }

	/** The stacks registered under the name (a live list; empty if none). */
	public static List<ItemStack> getOres(String name) { return stacks.get(getOreID(name)); }

	/** The ids of every ore name the stack is registered under. */
	public static int[] getOreIDs(ItemStack stack) {
		if (stack == null || stack.func_190926_b()) return new int[0];
		List<Integer> found = new ArrayList<>();
		for (int id = 0; id < stacks.size(); id++) {
			for (ItemStack s : stacks.get(id)) {
				if (s.func_77973_b() == stack.func_77973_b() && (s.func_77960_j() == WILDCARD_VALUE || s.func_77960_j() == stack.func_77960_j())) {
					found.add(id);
					break;
				}
			}
		}
		return found.stream().mapToInt(Integer::intValue).toArray();
	}

	public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore)); }

	public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore)); }

	public static void registerOre(String name, ItemStack ore) {
		if (name == null || name.isEmpty() || ore == null || ore.func_190926_b()) return;
		stacks.get(getOreID(name)).add(ore.func_77946_l());
	}
}
