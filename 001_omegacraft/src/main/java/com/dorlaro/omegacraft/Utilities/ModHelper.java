/*
 * Static helpers for machines and recipes: stack and ore-dictionary comparisons, recipe input-size
 * lookups, slot merging, splitting and removal, list cycling, number formatting, and addRecipe,
 * which unpacks varargs into a machine recipe class. Matching runs through
 * MainClass.compareItemStacks or the compareStacks pair here. Ore names resolve through the Forge
 * OreDictionary. The static fields rand, slashes and strBuilder are shared by all callers.
 */
package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.MainClass;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.AlloyRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.AlloySmelterRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.BlockCompactorRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.CombinerRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.CompactorRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.CrusherRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.DarkRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.HydroRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.OreWasherRecipe;
import com.dorlaro.omegacraft.Utilities.Recipes.Machines.PlateRecipe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.oredict.OreDictionary;

public class ModHelper
{
	/**
	 * True when the stacks share at least one ore dictionary ID; a stack with no IDs never
	 * matches.
	 */
	public static boolean oreMatches(ItemStack stack1, ItemStack stack2)
	{
		for (int i : OreDictionary.getOreIDs(stack1))
		{
			for (int j : OreDictionary.getOreIDs(stack2))
			{
				if (j == i)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns field_77994_a of the first key MainClass.compareItemStacks matches, or 0; HashMap
	 * order decides between several matches.
	 */
	public static int getStackSize(HashMap<ItemStack, ArrayList<Object>> recipeList, ItemStack input)
	{
		for (Map.Entry<ItemStack, ArrayList<Object>> entry : recipeList.entrySet())
		{
			if (MainClass.compareItemStacks(input,entry.getKey()))
			{
				return entry.getKey().field_77994_a;
			}
		}
		return 0;
	}
	/**
	 * Floor of the logarithm. Rounding and then checking base^r <= x keeps exact powers from
	 * losing a step to floating error. For example, log(8, 2) gives r = 3 and 8 <= 8, so it
	 * returns 3, while log(7, 2) gives d ≈ 2.807 and r = 3, and since 8 > 7 it returns 2.
	 */
	public static int log(int x, int base)
	{
	    double d = Math.log(x) / Math.log(base);
	    int r = (int) Math.round(d);
	    return Math.pow(base, r) <= x ? r : (int) d;
	}

	/**
	 * A key matches only when element 0 matches input1 and element 1 matches input2, so every key
	 * needs two stacks. Returns both field_77994_a values, or {0, 0}.
	 */
	public static int[] getStackSize(HashMap<ArrayList<ItemStack>, ArrayList<Object>> recipeList, ItemStack input1, ItemStack input2)
	{
		for (Map.Entry<ArrayList<ItemStack>, ArrayList<Object>> entry : recipeList.entrySet())
		{
			if (MainClass.compareItemStacks(input1,entry.getKey().get(0)))
			{
				if (MainClass.compareItemStacks(input2,entry.getKey().get(1)))
				{
					return new int[] {entry.getKey().get(0).field_77994_a, entry.getKey().get(1).field_77994_a};
				}
			}
		}
		return new int[2];
	}

	/**
	 * Same lookup as the single-input getStackSize, over a map of single output stacks.
	 */
	public static int getStackSizeNoSecond(Map<ItemStack, ItemStack> recipeList, ItemStack input)
	{
		for (Map.Entry<ItemStack, ItemStack> entry : recipeList.entrySet())
		{
			if (MainClass.compareItemStacks(input, entry.getKey()))
			{
				return entry.getKey().field_77994_a;
			}
		}
		return 0;
	}

	/**
	 * ItemStack entries are compared directly, and String entries are treated as ore names whose
	 * registered stacks are each compared; entries of any other type are skipped.
	 */
	public static boolean listContainsItemStack(ItemStack stack, List<Object> list)
	{
		for (Object o: list)
		{
			if (o instanceof ItemStack)
			{
				if (MainClass.compareItemStacks(stack,(ItemStack)o))
				{
					return true;
				}
			}
			else if (o instanceof String)
			{
				for (ItemStack s: OreDictionary.getOres((String)o))
				{
					if (MainClass.compareItemStacks(stack,s))
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Same matching as listContainsItemStack, returning the first matching position or -1.
	 */
	public static int getIndexInList(ItemStack stack, List<Object> list)
	{
		for (int i=0; i < list.size();i++)
		{
			Object o = list.get(i);
			if (o instanceof ItemStack)
			{
				if (MainClass.compareItemStacks(stack,(ItemStack)o))
				{
					return i;
				}
			}
			else if (o instanceof String)
			{
				for (ItemStack s: OreDictionary.getOres((String)o))
				{
					if (MainClass.compareItemStacks(stack,s))
					{
						return i;
					}
				}
			}
		}
		return -1;
	}

	public static Random rand = new Random();
	// path separator of the current OS
	static {
		// Backslash is the default; an os.name lacking "win" once lowercased switches to "/".
		slashes = "\\";
		if (!System.getProperty("os.name").toLowerCase().contains("win")) {
			slashes = "/";
		}
	}

	/**
	 * Joins with "_": ("ore", "tin") builds "ore_tin_" and the trailing "_" is cut to give
	 * "ore_tin". One string returns unchanged. With none, substring(0, -1) throws, which is
	 * caught, and null is returned.
	 */
	public static String flatten(String... strs) {
		try {
			if (strs.length == 1) {
				return strs[0];
			}
			strBuilder = new StringBuilder();
			for (String s : strs) {
				strBuilder.append(s);
				strBuilder.append("_");
			}
			return strBuilder.substring(0, strBuilder.length() - 1);
		}
		catch (Exception e) { }
		return null;
	}
	
	/**
	 * Wraps from the last element to the first. An absent t gives index -1, so the first element
	 * is returned; an empty list throws.
	 */
	public static <T> T next(List<T> list, T t) {
		int x = list.indexOf(t) + 1;
		if (x < list.size()) {
			return list.get(x);
		}
		return list.get(0);
	}
	
	/**
	 * Wraps from the first element to the last; an absent t gives -2, so the last element is
	 * returned.
	 */
	public static <T> T prev(List<T> list, T t) {
		int x = list.indexOf(t) - 1;
		if (x >= 0) {
			return list.get(x);
		}
		return list.get(list.size() - 1);
	}
	
	public static <T> List<T> wrap(T... objects) {
		List<T> list = new ArrayList<T>();
		Collections.addAll(list, objects);
		return list;
	}
	
	/**
	 * Half-open: x1 and y1 lie inside, x2 and y2 do not.
	 */
	public static boolean mouseInArea(int mouseX, int mouseY, int x1, int y1, int x2, int y2) {
		return mouseX >= x1 && mouseX < x2 && mouseY >= y1 && mouseY < y2;
	}
	
	/**
	 * With n from func_190916_E, the returned copy gets min(count, n) and the slot keeps max(0, n
	 * - count). For example, n = 10 and count = 15 returns 10 and resets the slot to
	 * field_190927_a. The emptiness check compares by reference.
	 */
	public static ItemStack decrStackSize(IInventory inv, int index, int count) {
        ItemStack stack = inv.func_70301_a(index);
		if (stack != ItemStack.field_190927_a) {
			ItemStack toReturn = stack.func_77946_l();
			toReturn.func_190920_e(Math.min(count, stack.func_190916_E()));
			stack.func_190920_e(Math.max(0, stack.func_190916_E() - count));
			if (stack.func_190916_E() <= 0) {
				inv.func_70299_a(index, ItemStack.field_190927_a);
			}
			else {
				inv.func_70299_a(index, stack);
			}
            return toReturn;
		}
		return ItemStack.field_190927_a;
	}
	
	/**
	 * Splits the combined count, with the odd unit going to the first stack: 5 and 2 of a matching
	 * item sum to 7, so the second gets 3 and the first 4. If one stack is func_190926_b, the
	 * other's count is split. When both are filled but compareStacks fails, or the total is 0, the
	 * pair is returned unchanged.
	 */
	public static List<ItemStack> splitStacks(ItemStack s1, ItemStack s2) {
		List<ItemStack> toReturn = new ArrayList<ItemStack>();
		toReturn.add(s1);
		toReturn.add(s2);
		int count = 0;
		ItemStack toUse = null;
		if (s1.func_190926_b()) {
			count = s2.func_190916_E();
			toUse = s2.func_77946_l();
		}
		else if (s2.func_190926_b()) {
			count = s1.func_190916_E();
			toUse = s1.func_77946_l();
		}
		else {
			if (compareStacks(s1, s2)) {
				count = s1.func_190916_E() + s2.func_190916_E();
				toUse = s1.func_77946_l();
			}
			else {
				return toReturn;
			}
		}
		if (count == 0) {
			return toReturn;
		}
		toUse.func_190920_e(count / 2);
		toReturn.set(1, toUse.func_77946_l());
		if (count % 2 != 0) {
			toUse.func_190920_e(toUse.func_190916_E() + 1);
		}
		toReturn.set(0, toUse.func_77946_l());
		return toReturn;
	}
	
	/**
	 * Puts a comma before every third digit from the right, where vir is the distance from the
	 * end: 1234567 becomes "1,234,567".
	 */
	public static String e2String(int energy) {
		String temp = energy + "";
		String toReturn = "";
		for (int i = temp.length() - 1; i >= 0; i--) {
			int vir = (temp.length() - 1) - i;
			if (vir % 3 == 0 && vir != 0) {
				toReturn = "," + toReturn;
			}
			toReturn = temp.charAt(i) + toReturn;
		}
		return toReturn;
	}
	
	public static String e2String(long energy) {
		String temp = energy + "";
		String toReturn = "";
		for (int i = temp.length() - 1; i >= 0; i--) {
			int vir = (temp.length() - 1) - i;
			if (vir % 3 == 0 && vir != 0) {
				toReturn = "," + toReturn;
			}
			toReturn = temp.charAt(i) + toReturn;
		}
		return toReturn;
	}
	
	/**
	 * Every slot starts as field_190927_a, so no element is null.
	 */
	public static ItemStack[] newInventory(int num) {
		ItemStack[] inventory = new ItemStack[num];
        for (int i = 0; i < num; i++) {
        	inventory[i] = ItemStack.field_190927_a;
        }
        return inventory;
	}
	
    /**
     * stack2 may be an ItemStack or a String ore name. Nulls, a func_190926_b stack1, or a stack2
     * that is field_190927_a compare by reference. Any non-ItemStack is cast to String, so other
     * types throw ClassCastException.
     */
    public static boolean compareStacks(ItemStack stack1, Object stack2){
		if (stack1 == null || stack2 == null) {
			return stack1 == stack2;
		}
		if (stack1.func_190926_b() || stack2 == ItemStack.field_190927_a) {
			return stack1 == stack2;
		}
		else if (stack2 instanceof ItemStack) {
			return compareStacks(stack1, (ItemStack)stack2);
		}
		else {
			return compareOreStack(stack1, (String)stack2);
		}
	}
	
	/**
	 * Needs equal func_77973_b, then compares func_77960_j values. 32767 on stack1 becomes 0;
	 * otherwise 32767 on stack2 does. So 32767 against 0 matches, 3 against 0 does not. Counts are
	 * ignored.
	 */
	public static boolean compareStacks(ItemStack stack1, ItemStack stack2) {
		if (stack1 == null || stack2 == null) {
			return stack1 == stack2;
		}
		if (stack1.func_190926_b() || stack2.func_190926_b()) {
			return stack1 == stack2;
		}
		if (stack1.func_77973_b().equals(stack2.func_77973_b())) {
			int comp1 = stack1.func_77960_j();
			int comp2 = stack2.func_77960_j();
			if (comp1 == 32767) {
				comp1 = 0;
			}
			else if (comp2 == 32767) {
				comp2 = 0;
			}
			return comp1 == comp2;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Drops each filled slot of an IInventory tile at the tile's coordinates, then calls
	 * func_175713_t on pos; with no tile entity nothing happens.
	 */
	public static void onMachineBroken(World world, BlockPos pos) {
        TileEntity te = world.func_175625_s(pos);
		if (te != null) {
            if (te instanceof IInventory) {
                for (int i = 0; i < ((IInventory)te).func_70302_i_(); i++) {
                    ItemStack itemstack = ((IInventory)te).func_70301_a(i);
                    if (!itemstack.func_190926_b()) {
                        InventoryHelper.func_180173_a(te.func_145831_w(), te.func_174877_v().func_177958_n(),
								te.func_174877_v().func_177956_o(), te.func_174877_v().func_177952_p(), itemstack);
                    }
                }
            }
			world.func_175713_t(pos);
		}
    }

	public static boolean compareOreStack(ItemStack stack1, String ore) {
		for (int i : OreDictionary.getOreIDs(stack1)) {
			if (i == OreDictionary.getOreID(ore)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Builds a recipe from positional params and does not keep the object. CRUSHER, HYDRO and
	 * ORE_WASHER take input and output, plus a second output and an Integer chance only at exactly
	 * four params. ALLOY and ALLOY_SMELTER take two inputs and an output, with extras at five
	 * params. COMBINER takes three inputs and an output, with extras at six. The remaining four
	 * types take input and output. Without extras, chance is 0 and the second output is null.
	 */
	public static void addRecipe(ERecipeTypes type, Object... params) {
		if (type.equals(ERecipeTypes.CRUSHER)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[1]);
			int chance = 0;
			if (params.length == 4) {
				list.add((ItemStack) params[2]);
				chance = (int) params[3];
			}
			new CrusherRecipe(params[0], chance, list.get(0), list.size() == 2 ? list.get(1) : null);
		}
		else if (type.equals(ERecipeTypes.PLATE)) {
			new PlateRecipe(params[0], (ItemStack) params[1]);
		}
		else if (type.equals(ERecipeTypes.DARK_FAB)) {
			new DarkRecipe(params[0], (ItemStack) params[1]);
		}
		else if (type.equals(ERecipeTypes.ALLOY)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[2]);
			int chance = 0;
			if (params.length == 5) {
				list.add((ItemStack) params[3]);
				chance = (int) params[4];
			}
			new AlloyRecipe(params[0], params[1], chance, list.get(0), list.size() == 2 ? list.get(1) : null );
		}
		else if (type.equals(ERecipeTypes.COMPACT)) {
			new CompactorRecipe(params[0], (ItemStack) params[1]);
		}
		else if (type.equals(ERecipeTypes.COMBINER)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[3]);
			int chance = 0;
			if (params.length == 6) {
				list.add((ItemStack) params[4]);
				chance = (int) params[5];
			}
			new CombinerRecipe(params[0], params[1], params[2], chance, list.get(0), list.size() == 2 ? list.get(1) : null );
		}
		else if (type.equals(ERecipeTypes.HYDRO)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[1]);
			int chance = 0;
			if (params.length == 4) {
				list.add((ItemStack) params[2]);
				chance = (int) params[3];
			}
			new HydroRecipe(params[0], chance, list.get(0), list.size() == 2 ? list.get(1) : null);
		}
		else if (type.equals(ERecipeTypes.ORE_WASHER)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[1]);
			int chance = 0;
			if (params.length == 4) {
				list.add((ItemStack) params[2]);
				chance = (int) params[3];
			}
			new OreWasherRecipe(params[0], chance, list.get(0), list.size() == 2 ? list.get(1) : null);
		}
		else if (type.equals(ERecipeTypes.COMPACTOR_BLOCK)) {
			new BlockCompactorRecipe(params[0], (ItemStack) params[1]);
		}
		else if (type.equals(ERecipeTypes.ALLOY_SMELTER)) {
			List<ItemStack> list = new ArrayList<ItemStack>();
			list.add((ItemStack) params[2]);
			int chance = 0;
			if (params.length == 5) {
				list.add((ItemStack) params[3]);
				chance = (int) params[4];
			}
			new AlloySmelterRecipe(params[0], params[1], chance, list.get(0), list.size() == 2 ? list.get(1) : null );
        }
    }

    /**
     * Returns what does not fit. An empty slot goes through insertItem, and its leftover is
     * returned. For a matching slot, 50 present plus 20 offered with func_77976_d 64 gives i = 70:
     * 6 overflow, 14 inserted, and the result is 6 plus whatever insertItem refused. A
     * non-matching slot returns stack itself.
     */
    public static ItemStack addStackToSlot(IItemHandler handler, int index, ItemStack stack) {
        ItemStack current = handler.getStackInSlot(index);
        ItemStack returnStack = stack.func_77946_l();
        if (current.func_190926_b()) {
            return handler.insertItem(index, stack.func_77946_l(), false);
        }
        else if (compareStacks(current, stack)) {
            ItemStack newStack = stack.func_77946_l();
            int i = newStack.func_190916_E() + current.func_190916_E();
            int returnCount = 0;
            if (i > newStack.func_77976_d()) {
                returnCount = i - newStack.func_77976_d();
                i = newStack.func_77976_d();
            }
            // insertItem adds to the slot's stack, so only the difference is inserted
            newStack.func_190920_e(i - current.func_190916_E());
            returnStack.func_190920_e(returnCount);

            returnStack.func_190920_e(returnCount + handler.insertItem(index, newStack, false).func_190916_E());
            return returnStack;
        }
        return stack;
    }

    /**
     * The slot is overwritten, not added to, so newStack takes the full total: 50 plus 20 with
     * limit 64 sets 64 and returns 6. An empty slot takes a copy and returns field_190927_a.
     */
    public static ItemStack addStackToSlot(IInventory inv, int index, ItemStack stack) {
        ItemStack current = inv.func_70301_a(index);
        ItemStack returnStack = stack.func_77946_l();
        if (current.func_190926_b()) {
            inv.func_70299_a(index, stack.func_77946_l());
            return ItemStack.field_190927_a;
        }
        else if (compareStacks(current, stack)) {
            ItemStack newStack = stack.func_77946_l();
            int i = newStack.func_190916_E() + current.func_190916_E();
            int returnCount = 0;
            if (i > newStack.func_77976_d()) {
                returnCount = i - newStack.func_77976_d();
                i = newStack.func_77976_d();
            }
            newStack.func_190920_e(i);
            returnStack.func_190920_e(returnCount);

            inv.func_70299_a(index, newStack);
            return returnStack;
        }
        return stack;
    }
	/**
	 * Has no initializer, so the value set by the earlier static block is kept.
	 */
	public static String slashes;
	/**
	 * Replaced on each multi-string flatten call.
	 */
	public static StringBuilder strBuilder;
}
