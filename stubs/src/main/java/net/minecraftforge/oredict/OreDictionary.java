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

	static { // the vanilla entries Forge registers, for the vanilla items the project's recipes name
		registerOre("ingotIron", net.minecraft.item.Items.field_151042_j);
		registerOre("ingotGold", net.minecraft.item.Items.field_151043_k);
		registerOre("gemDiamond", net.minecraft.item.Items.field_151045_i);
		registerOre("oreIron", net.minecraft.block.Blocks.field_150366_p);
		registerOre("oreGold", net.minecraft.block.Blocks.field_150352_o);
		registerOre("stone", net.minecraft.block.Blocks.field_150348_b);
		registerOre("sand", net.minecraft.block.Blocks.field_150354_m);
		registerOre("blockGlass", net.minecraft.block.Blocks.field_150359_w);
		registerOre("blockQuartz", net.minecraft.block.Blocks.field_150371_ca);
	}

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
