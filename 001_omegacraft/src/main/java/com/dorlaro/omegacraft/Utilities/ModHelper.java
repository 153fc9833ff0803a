package com.dorlaro.omegacraft.Utilities;

import com.dorlaro.omegacraft.MainClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class ModHelper
{
	/**
	 * True if the two stacks share at least one ore dictionary ID; false if either has none.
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
	 * Returns field_77994_a of a key that matches input, or 0 if none does. If several keys match,
	 * HashMap iteration order decides.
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
	 * Truncated integer logarithm, for example log(9, 2) = 3.
	 */
	public static int log(int x, int base)
	{
	    return (int) (Math.log(x) / Math.log(base));
	}

	/**
	 * Each key list needs at least two stacks. Returns both keys' field_77994_a, or {0, 0} when
	 * nothing matches.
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
	 * Single-input lookup for maps from one stack to one output; returns 0 if nothing matches.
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
	 * String entries are ore dictionary names and match any stack registered under them.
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
	 * Index of the first entry that matches, by the same rules as listContainsItemStack; -1 if
	 * none.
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
}
