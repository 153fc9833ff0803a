// Stand-in for Minecraft 1.16's Ingredient: a set of acceptable items (from stacks, items or an item tag).
package net.minecraft.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ITag;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.ResourceLocation;

/**
 * A tag ingredient re-reads the tag's items on every call, where vanilla resolves its stacks once
 * and caches them.
 */
public class Ingredient implements Predicate<ItemStack> {
	private final List<ItemStack> stacks;
	private final ITag.INamedTag<Item> tag;

	private Ingredient(List<ItemStack> stacks, ITag.INamedTag<Item> tag) {
		this.stacks = stacks;
		this.tag = tag;
	}

	public static Ingredient func_193369_a(ItemStack... stacks) {
		List<ItemStack> l = new ArrayList<>();
		for (ItemStack s : stacks) if (!s.func_190926_b()) l.add(s);
		return new Ingredient(l, null);
	}

	public static Ingredient func_199804_a(IItemProvider... items) {
		List<ItemStack> l = new ArrayList<>();
		for (IItemProvider i : items) l.add(new ItemStack(i));
		return new Ingredient(l, null);
	}

	public static Ingredient func_199805_a(ITag<Item> tag) {
		return new Ingredient(null, tag instanceof ITag.INamedTag ? (ITag.INamedTag<Item>) tag : null) {
			@Override
			public ItemStack[] func_193365_a() {
				List<ItemStack> l = new ArrayList<>();
				for (Item i : tag.func_230236_b_()) l.add(new ItemStack(i));
				return l.toArray(new ItemStack[0]);
			}
		};
	}

	/** The stacks this ingredient accepts (a tag's items are read when asked). */
	public ItemStack[] func_193365_a() {
		return stacks.toArray(new ItemStack[0]);
	}

	@Override
	public boolean test(ItemStack stack) {
		if (stack == null) return false;
		// An ingredient with no stacks accepts nothing here; vanilla's empty ingredient accepts an
		// empty stack.
		for (ItemStack s : func_193365_a()) if (s.func_77973_b() == stack.func_77973_b()) return true;
		return false;
	}

	public JsonElement func_200304_c() {
		if (tag != null) {
			JsonObject o = new JsonObject();
			o.addProperty("tag", tag.func_230234_a_().toString());
			return o;
		}
		JsonArray a = new JsonArray();
		for (ItemStack s : stacks) {
			JsonObject o = new JsonObject();
			o.addProperty("item", String.valueOf(s.func_77973_b().getRegistryName()));
			a.add(o);
		}
		return a.size() == 1 ? a.get(0) : a;
	}

	/** Reads {"item": id}, {"tag": id} or an array of those. */
	public static Ingredient func_199802_a(JsonElement json) {
		if (json.isJsonArray()) {
			List<ItemStack> l = new ArrayList<>();
			for (JsonElement e : json.getAsJsonArray()) l.addAll(java.util.Arrays.asList(func_199802_a(e).func_193365_a()));
			return new Ingredient(l, null);
		}
		JsonObject o = json.getAsJsonObject();
		if (o.has("tag")) return func_199805_a(net.minecraft.tags.ItemTags.func_199903_a().func_199910_a(new ResourceLocation(o.get("tag").getAsString())));
		Item i = itemNamed(o.get("item").getAsString());
		// An unknown item name gives an empty ingredient; vanilla throws JsonSyntaxException.
		return func_193369_a(i == null ? ItemStack.field_190927_a : new ItemStack(i));
	}

	static Item itemNamed(String name) {
		return net.minecraft.tags.ItemTags.itemNamed(name);
	}
}
